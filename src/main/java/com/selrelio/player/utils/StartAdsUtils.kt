/*
 * Shows a StartApp ad on demand, after turning off the SDK's automatic interstitials.
 */
package com.selrelio.player.utils

import android.content.Context
import com.startapp.sdk.adsbase.StartAppAd

object StartAdsUtils {

    fun showAd(context: Context) {
        StartAppAd.disableAutoInterstitial()
        StartAppAd.showAd(context)
    }
}
