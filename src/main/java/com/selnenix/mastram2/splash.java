package com.selnenix.mastram2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class splash extends AppCompatActivity {
    private Handler handler;
    private Runnable openList;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        handler= new Handler();
        openList = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(splash.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splash.this.startActivity(intent);
                splash.this.finish();
            }
        };
        // Opens MainActivity after 1000 ms and finishes this activity, so pressing back in
        // MainActivity does not return here. Leaving this screen first cancels it until it is back.
        handler.postDelayed(openList,1000);



    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(openList);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(openList,1000);
    }
}
