// Plain stand-in for AdMob's interstitial (see MobileAds.java): every load answers that no ad was
// filled, so there is never an ad to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // The callback runs before load returns, unlike AdMob, which answers asynchronously.
        callback.onAdFailedToLoad(new LoadAdError("No ad to show for " + adUnitId + "."));
    }

    public abstract void show(Activity activity);
}
