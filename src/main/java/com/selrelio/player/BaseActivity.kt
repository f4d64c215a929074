package com.selrelio.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.safetynet.SafetyNetAppCheckProviderFactory
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.selrelio.player.utils.AdMobUtils
import com.selrelio.player.utils.RemoteConfigUtils

/**
 * Every activity that extends this repeats the Firebase, App Check, Remote Config and ad SDK setup
 * in its own onCreate, before its subclass code runs.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize Firebase
        FirebaseApp.initializeApp(this)
        // Initialize Firebase App Check
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        // FirebaseAppCheck.getInstance() uses the default FirebaseApp, so it must come after
        // initializeApp above.
        firebaseAppCheck
            .installAppCheckProviderFactory(
                SafetyNetAppCheckProviderFactory.getInstance(),
            )
        // Initialize Remote Config
        RemoteConfigUtils.init()
        // StartAppSDK.init below reads RemoteConfigUtils.getStartAppId(), so RemoteConfigUtils.init()
        // has to run first.
        AdMobUtils.init(this)
        //Disable Splash Ads
        StartAppAd.disableSplash();
        //Disable Auto Ads
        StartAppAd.disableAutoInterstitial();
        //Initialize StartApp
        StartAppSDK.init(this, RemoteConfigUtils.getStartAppId(), false)
    }
}
