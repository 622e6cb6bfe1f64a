/*
 * Supplies one ViewPager page per full story text. instantiateItem inflates a page, fills it and
 * adds it to the container, and destroyItem removes that same view again.
 */
package com.selnenix.mastram2;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

class  PagerAdapterObject extends PagerAdapter {
    LayoutInflater mlayoutinflater;
    List<String> stories;

    public PagerAdapterObject(Context context, List<String> stories){
        //actually LayoutInflater is abstract
        mlayoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.stories=stories;

    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        // The page view itself is the key returned by instantiateItem, so an identity comparison
        // matches a page to its view.
        return v==object;
    }

    @Override
    public int getCount() {
        return stories.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated unattached so the page view itself is returned, then added to the container
        // below.
        View v = mlayoutinflater
                .inflate(R.layout.viewpageradapter, container, false);
        TextView txt_insideviewpager=v.findViewById(R.id.messageinsideviewpager);
        txt_insideviewpager.setText(stories.get(position));
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }


}
