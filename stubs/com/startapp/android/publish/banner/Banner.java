// Stand-in for the StartApp ad SDK, which no reachable registry serves: it shows no ads and
// reaches no network. Only the members that the app calls.
package com.startapp.android.publish.banner;

import android.content.Context;

public class Banner {
    public Banner(Context context) {
    }

    public void showBanner() {
    }
}
