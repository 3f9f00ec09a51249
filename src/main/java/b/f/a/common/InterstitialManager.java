package b.f.a.common;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads one interstitial ad for the activity and shows it on request.
 */
public class InterstitialManager {
    public final InterstitialAd interstitialAd;

    public InterstitialManager(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the ad if one has loaded; otherwise, with reload set, asks for the next one. */
    public void showInterstitial(boolean reload) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (reload) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
