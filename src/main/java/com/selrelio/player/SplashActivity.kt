package com.selrelio.player

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.selrelio.player.utils.RemoteConfigUtils

/**
 * Shows the splash layout for 3000 ms, then replaces itself with MainActivity.
 */
class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Force the light (day) theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Both IDs come from Remote Config and are written under the ad SDKs' manifest meta-data
        // keys.
        changeAdMobId(RemoteConfigUtils.getAdmobAppID())
        changeStartId(RemoteConfigUtils.getStartAppId())
        // Posted to the main looper, so goToMainActivity runs on the UI thread after 3 s.
        Handler(Looper.getMainLooper()).postDelayed({
            goToMainActivity()
        }, 3000)
    }
    private fun changeAdMobId(appID: String) {
        try {
            // metaData is null when the manifest declares no meta-data; the resulting
            // NullPointerException is caught below.
            val appInfo = packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
            appInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", appID)
        } catch (e: PackageManager.NameNotFoundException) {
            // Package or meta-data not available; leave the ID unchanged
        } catch (e: NullPointerException) {
            // Package or meta-data not available; leave the ID unchanged
        }
    }
    private fun changeStartId(appID: String) {
        try {
            val appInfo = packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
            appInfo.metaData.putString("com.startapp.sdk.APPLICATION_ID", appID)
        } catch (e: PackageManager.NameNotFoundException) {
            // Package or meta-data not available; leave the ID unchanged
        } catch (e: NullPointerException) {
            // Package or meta-data not available; leave the ID unchanged
        }
    }
    private fun goToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing the splash keeps Back from returning to it.
        finish()
    }
}
