// Stand-in for the StartApp ad SDK, which no reachable registry serves: it shows no ads and
// reaches no network. Only the members that the app calls.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {
    // The activities build this in a field initializer, before they have a context: keep none.
    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public void showAd() {
    }

    public void loadAd() {
    }

    public void onBackPressed() {
    }
}
