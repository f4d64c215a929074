// Plain stand-in for the StartApp SDK, which Maven Central does not serve: it reaches no ad server.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {}

    public static void init(Context context, String appId, boolean returnAdsEnabled) {}
}
