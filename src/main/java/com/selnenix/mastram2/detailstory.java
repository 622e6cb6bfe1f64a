/*
 * Shows the full stories as swipeable pages, starting at the story tapped in MainActivity. It
 * needs the "title" and "clickedvalue" extras, builds the header from them and then pages through
 * Helper.fullstorylist. As pages change it keeps the header and toolbar in step with
 * Helper.titlearraylist. The copy button copies the current page's story, the share button sends
 * fixed text through a chooser, and ads are shown on opening and on back.
 */
package com.selnenix.mastram2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class detailstory extends AppCompatActivity {

    Bundle bundle;
    TextView detailmessagetitle;
    ImageButton copybuton, sharebuton, favbuton;
    public ViewPager pagerobject;

    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        startAppAd.showAd();
        setContentView(R.layout.detailmessage);
        new Banner(this).showBanner();

        //setting toolbar
        Toolbar toolobject = findViewById(R.id.toolbardetailmessage);
        // getExtras() is used directly here and below, so this activity must be started with
        // extras, as MainActivity does.
        toolobject.setTitle(getIntent().getExtras().getString("title"));
        setSupportActionBar(toolobject);

        //initilizing textview
        pagerobject = findViewById(R.id.pager);
        detailmessagetitle = findViewById(R.id.messagetitleofdetailmessage);
        // Set from the extras so the header shows before any page change; clickedvalue is the
        // 1-based number sent by MainActivity.
        detailmessagetitle.setText(getIntent().getExtras().getInt("clickedvalue")+"  " + getIntent().getExtras().getString("title")+" ");


        // copy button listener
        copybuton = findViewById(R.id.copy_detail_message);
        copybuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setPressed(!v.isPressed());
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // getCurrentItem indexes the same list the pager adapter shows, so the copied text
                // is the story on screen.
                ClipData clip = ClipData.newPlainText("label", Helper.fullstorylist.get(pagerobject.getCurrentItem()));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(v.getContext(), "Message copied", Toast.LENGTH_SHORT).show();

            }
        });

        // share button listener
        sharebuton = findViewById(R.id.share_detail_message);
        sharebuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // The subject comes from the starting extras, so it stays the title of the story
                // first opened even after swiping.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getIntent().getExtras().getString("title"));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Example Apps \u00A9"+"\n\n" +"Find us on Playstore :"+"\n" + "https://play.google.com/store/apps/details?id=com.selnenix.mastram2");
                startActivity(Intent.createChooser(emailIntent, "Share via"));

            }
        });

        // adapter for viewpager
        PagerAdapterObject pageradapterobject = new PagerAdapterObject(this, Helper.fullstorylist);
        pagerobject.setAdapter(pageradapterobject);

        // Turns off the edge glow when swiping past the first or last story.
        pagerobject.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //This listener changes title according to scroll.
        pagerobject.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Uses the same 1-based numbering as the list rows: page 4 shows "5 " before its
                // title.
                detailmessagetitle.setText((position + 1) + " " + Helper.titlearraylist.get(position));
                toolobject.setTitle(Helper.titlearraylist.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //to set which story to start when open from main activity
        pagerobject.setCurrentItem(getIntent().getExtras().getInt("clickedvalue")-1);


    }
    @Override
    public void onBackPressed() {
        // The ad object gets the back press before the activity handles it.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }


}
