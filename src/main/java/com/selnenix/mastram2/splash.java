package com.selnenix.mastram2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class splash extends AppCompatActivity {
    private Handler h1;
    private Runnable r1;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        h1= new Handler();
        r1 = new Runnable() {
            @Override
            public void run() {
                Intent int1 = new Intent(splash.this, MainActivity.class);
                int1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splash.this.startActivity(int1);
                splash.this.finish();
            }
        };
        // Opens MainActivity after 1000 ms and finishes this activity, so pressing back in
        // MainActivity does not return here. Leaving this screen first cancels it until it is back.
        h1.postDelayed(r1,1000);



    }

    @Override
    protected void onStop() {
        super.onStop();
        h1.removeCallbacks(r1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        h1.postDelayed(r1,1000);
    }
}
