/*
 * Wraps Firebase Remote Config as one shared holder of ad switches, ad unit IDs, a VPN-check flag
 * and a version number. init builds the instance once, installs the in-app defaults and starts a
 * fetch that it does not wait for. Every getter then reads its key from that shared instance.
 * Until that fetch activates, getters return DEFAULTS or values activated in an earlier run, so
 * init must come before any getter.
 */
package com.selrelio.player.utils

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfigUtils {

    private const val TAG = "RemoteConfigUtils"
    private const val START_ADS_STATUS = "WAY_START_STATUS"
    private const val ADMOB_ADS_STATUS = "WAY_ADMOB_STATUS"
    private const val ADMOB_APP_ID = "WAY_ADMOB_APP_ID"
    private const val ADMOB_BANNER_ID = "WAY_ADMOB_BANNER"
    private const val ADMOB_INTERSTITIAL_ID = "WAY_ADMOB_INTERSTITIAL"
    private const val START_APP_ID = "WAY_START_APP_ID"
    private const val CURRENT_VERSION = "wayPlayerVersion"
    private const val VPN_STATUS = "vpnCheck"
    private const val SERVER_ONE_AD_STATUS = "WAY_SERVER_ONE_AD"
    private const val SERVER_TWO_AD_STATUS = "WAY_SERVER_TWO_AD"
    private const val SERVER_THREE_AD_STATUS = "WAY_SERVER_THREE_AD"
    private const val SERVER_FOUR_AD_STATUS = "WAY_SERVER_FOUR_AD"
    private const val SERVER_FIVE_AD_STATUS = "WAY_SERVER_FIVE_AD"

    private const val OPEN_PLAYER_AD_STATUS = "WAY_OPEN_PLAYER_AD"

    /**
     * These are the in-app fallback values, keyed by the same strings the getters read. Each
     * value's type must suit its getter, so CURRENT_VERSION is a number for getLong and the ad
     * switches are Booleans.
     */
    private val DEFAULTS: HashMap<String, Any> = hashMapOf(
        START_ADS_STATUS to false,
        ADMOB_ADS_STATUS to false,
        ADMOB_APP_ID to "YOUR_ADMOB_APP_ID",
        ADMOB_BANNER_ID to "YOUR_ADMOB_BANNER_ID",
        ADMOB_INTERSTITIAL_ID to "YOUR_ADMOB_INTERSTITIAL_ID",
        START_APP_ID to "YOUR_START_APP_ID",
        SERVER_ONE_AD_STATUS to false,
        SERVER_TWO_AD_STATUS to true,
        SERVER_THREE_AD_STATUS to false,
        SERVER_FOUR_AD_STATUS to false,
        SERVER_FIVE_AD_STATUS to false,
        OPEN_PLAYER_AD_STATUS to true,
        VPN_STATUS to true,
        CURRENT_VERSION to 4
    )

    /**
     * Only init sets this, so any getter called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig


    fun init() {
        remoteConfig = getFirebaseRemoteConfig()
    }

    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        // An interval of 0 makes each fetch ask the server rather than reuse a cached result.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 0 })
        remoteConfig.setDefaultsAsync(DEFAULTS)

        // The fetch runs in the background and the instance is returned at once; the listener only
        // logs, so callers get no signal when new values become active.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            Log.d(TAG, "addOnCompleteListener")
        }
        return remoteConfig
    }

    fun getStartAdsStatus(): Boolean {
        return remoteConfig.getBoolean(START_ADS_STATUS)
    }

    fun getAdmobAdsStatus(): Boolean {
        return remoteConfig.getBoolean(ADMOB_ADS_STATUS)
    }

    fun getVpnCheckStatus(): Boolean {
        return remoteConfig.getBoolean(VPN_STATUS)
    }


    fun getCurrentVersionCode(): Int {
        // Remote Config stores numbers as Long, and toInt keeps only the low 32 bits, so the
        // default 4 comes back as 4 but values outside Int range wrap.
        return remoteConfig.getLong(CURRENT_VERSION).toInt()
    }


    fun getServerOneAdsStatus(): Boolean {
        return remoteConfig.getBoolean(SERVER_ONE_AD_STATUS)
    }

    fun getServerTwoAdsStatus(): Boolean {
        return remoteConfig.getBoolean(SERVER_TWO_AD_STATUS)
    }

    fun getServerThreeAdsStatus(): Boolean {
        return remoteConfig.getBoolean(SERVER_THREE_AD_STATUS)
    }

    fun getServerFourAdsStatus(): Boolean {
        return remoteConfig.getBoolean(SERVER_FOUR_AD_STATUS)
    }

    fun getServerFiveAdsStatus(): Boolean {
        return remoteConfig.getBoolean(SERVER_FIVE_AD_STATUS)
    }


    fun getOpenPlayerAdsStatus(): Boolean {
        return remoteConfig.getBoolean(OPEN_PLAYER_AD_STATUS)
    }

    fun getAdmobAppID(): String {
        return remoteConfig.getString(ADMOB_APP_ID)
    }

    fun getAdmobBannerID(): String {
        return remoteConfig.getString(ADMOB_BANNER_ID)
    }

    fun getAdmobInterstitialID(): String {
        return remoteConfig.getString(ADMOB_INTERSTITIAL_ID)
    }

    fun getStartAppId(): String {
        return remoteConfig.getString(START_APP_ID)
    }
}
