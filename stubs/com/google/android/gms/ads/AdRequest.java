// Plain stand-in for AdMob's ad request (see MobileAds.java).
package com.google.android.gms.ads;

public final class AdRequest {
    /** AdMob's code for a request that no ad filled. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
