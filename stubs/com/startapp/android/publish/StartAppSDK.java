// Stand-in for the StartApp ad SDK, which no reachable registry serves: it shows no ads and
// reaches no network. Only the members that the app calls.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
