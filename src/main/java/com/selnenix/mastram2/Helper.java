/*
 * Static story data filled by MainActivity; the two lists share indexes, so title i belongs to
 * full story i.
 */
package com.selnenix.mastram2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Helper {

    //Hashmap containing all story and its titles
    public static LinkedHashMap<String, String> Stories = new LinkedHashMap<>();
    public static ArrayList<String> titlearraylist= new ArrayList<>();
    public static ArrayList<String> fullstorylist= new ArrayList<>();
}
