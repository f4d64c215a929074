package com.selrelio.player

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.selrelio.player.databinding.ActivityPrivacyBinding

/**
 * Shows the bundled Privacy.html from assets in a WebView, with an up button in the toolbar.
 */
class PrivacyActivity : BaseActivity() {
    private lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the supportActionBar calls; otherwise supportActionBar is null and the
        // ?. calls do nothing.
        setSupportActionBar(binding.privacyToolbar)
        // An empty title leaves only the up arrow in the toolbar.
        supportActionBar?.title = ""
        //Show Back Toolbar Button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // To access the privacy WebView
        val mMyWebView: WebView = binding.privacyWebView
        //To load page from an HTML file stored in the assets folder
        mMyWebView.loadUrl("file:///android_asset/Privacy.html")

        // To access WebSettings of WebView
        val mWebSettings: WebSettings = mMyWebView.settings
        //To enable Javascript
        mWebSettings.javaScriptEnabled = true
        // To let JavaScript open windows automatically
        mWebSettings.javaScriptCanOpenWindowsAutomatically = true
    }
}
