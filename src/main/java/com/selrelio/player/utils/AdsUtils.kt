/*
 * Picks at most one ad network per call from remote flags: AdMob if its status is on, otherwise
 * StartApp if its status is on, else nothing.
 */
package com.selrelio.player.utils

import android.content.Context

object AdsUtils {
    fun loadAdWithCurrentStatus(context: Context) {
        if (RemoteConfigUtils.getAdmobAdsStatus()) {
            try {
                AdMobUtils.loadAd(context)
            }catch (e: Exception){
            }
        }
        else if (RemoteConfigUtils.getStartAdsStatus()) {
            try {
                StartAdsUtils.showAd(context)
            }catch (e: Exception){
            }
        }
    }
}
