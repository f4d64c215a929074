/*
 * Starts the Google Mobile Ads SDK and loads interstitials whose unit ID comes from
 * RemoteConfigUtils, showing each one as soon as it loads. Errors thrown while starting either
 * call are caught and dropped.
 */
package com.selrelio.player.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdMobUtils {
    /**
     * Holds the latest loaded ad; a failed load resets it to null.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var TAG = "MainActivity"
    fun init(context: Context){
        try {
            MobileAds.initialize(context) {}
        }catch (e: Exception){
        }
    }
    fun loadAd(context: Context) {
        try {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, RemoteConfigUtils.getAdmobInterstitialID(), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    mInterstitialAd = null
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    if (mInterstitialAd != null) {
                        // show needs an Activity, so loadAd's context must be one; the callback
                        // runs after the try has returned, so a failed cast is not caught there.
                        mInterstitialAd?.show(context as Activity)
                    } else {
                        Log.d(TAG, "The interstitial ad wasn't ready yet.")
                    }
                }
            })
        }catch (e: Exception){
        }
    }
    fun showAd(context: Context) {
    }
}
