package com.selnenix.mastram2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class splash extends AppCompatActivity {
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        Handler h1= new Handler();
        Runnable r1 = new Runnable() {
            @Override
            public void run() {
                Intent int1 = new Intent(splash.this, MainActivity.class);
                int1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splash.this.startActivity(int1);
                splash.this.finish();
            }
        };
        // Opens MainActivity after 1000 ms and finishes this activity, so pressing back in
        // MainActivity does not return here.
        h1.postDelayed(r1,1000);



    }
}
