// Plain stand-in for the StartApp SDK's ads, which Maven Central does not serve: it shows no ad and
// only logs each request.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public final class StartAppAd {
    private StartAppAd() {}

    public static void disableSplash() {}

    public static void disableAutoInterstitial() {}

    public static boolean showAd(Context context) {
        Log.d("StartAppAd", "showAd: no ad to show");
        return false;
    }
}
