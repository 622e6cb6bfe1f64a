/*
 * Loads the stories from asset JSON files into the shared Helper collections, then lists their
 * titles in a RecyclerView. onCreate must load the data before building the Adapter, which holds
 * Helper.titlearraylist itself. A tapped row opens detailstory with its title and 1-based number,
 * and the StartApp SDK is initialised before any ad is shown.
 */
package com.selnenix.mastram2;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.io.InputStream;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    Typeface typ;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState);
        startAppAd.showAd();
        setContentView(R.layout.activity_main);
        // Must run before the Adapter below; the lists are cleared and refilled rather than
        // replaced, so the adapter and Helper share the same list object.
        initializeHashmap();

        new Banner(this).showBanner();
        //set toolbar and fonts
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        typ = Typeface.createFromAsset(getAssets(), "hindi.ttf");
        //recycle view creating
        RecyclerView recobj = findViewById(R.id.recyclerview);
        recobj.setLayoutManager(new LinearLayoutManager(this));

        //iniliazing the adapter and listener for adapter

        Adapter adp = new Adapter(Helper.titlearraylist, typ, new Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {

                //setting intent and passing pos with intent (pos(position of minterface is 1 less) )
                Intent intent = new Intent(MainActivity.this, detailstory.class);
                intent.putExtra("title", Helper.titlearraylist.get(pos));
                // The adapter reports a 0-based pos and this extra is 1-based: row 3 gives pos 2
                // and clickedvalue 3, and detailstory subtracts 1 to pick the page.
                intent.putExtra("clickedvalue", pos + 1);
                startAppAd.showAd();
                startAppAd.loadAd();
                startActivity(intent);
            }
        });
        //recycleseter
        recobj.setAdapter(adp);
        recobj.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
    }

    public void initializeHashmap() {
        Helper.Stories = getStoriesfromJson();
    }

    /**
     * Reads story0.json through story13.json in order, each a JSON array of objects with "title"
     * and "fullstory", and appends to both lists and the returned map. If a file is missing or
     * fails to parse, the catch ends that file and the loop moves to the next one, keeping entries
     * already added. Duplicate titles get two list entries but one map entry, the later story
     * winning.
     */
    public LinkedHashMap<String, String> getStoriesfromJson() {
        LinkedHashMap<String, String> stories = new LinkedHashMap<>();
        //avoid duplicate entries when the activity is recreated
        Helper.titlearraylist.clear();
        Helper.fullstorylist.clear();
        for (int i=0;i<14;i++) {
            try {
                InputStream jsonstream = getAssets().open("story" + i + ".json");
                String json = getstringfrominputstream(jsonstream);
                JSONArray jsonarray = new JSONArray(json);
                for (int j = 0; j < jsonarray.length(); j++) {
                JSONObject jsonobjct = jsonarray.getJSONObject(j);
                Log.d("JSONtitle", jsonobjct.getString("title"));
                Helper.titlearraylist.add(jsonobjct.getString("title"));
                Helper.fullstorylist.add(jsonobjct.getString("fullstory"));
                stories.put(jsonobjct.getString("title"), jsonobjct.getString("fullstory"));
                } }catch (Exception e) {
            }
        }

        return stories;
    }

    public String getstringfrominputstream(InputStream inputStream) {
        try {

            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            inputStream.close();
            return new String(b,"UTF-8");

        }
        catch (Exception e) {
            // On a read failure the text "null" comes back; new JSONArray then throws on it, so
            // that file is skipped.
            return "null";}
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_settings) {
            // Settings is consumed with no action; returning true stops further handling of the
            // item.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
