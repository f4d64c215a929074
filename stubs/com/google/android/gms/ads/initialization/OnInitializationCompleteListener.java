// Plain stand-in for AdMob's initialization callback (see MobileAds.java).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
