// Stand-in for AdMob's MobileAds: nothing to set up, no ads are served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
