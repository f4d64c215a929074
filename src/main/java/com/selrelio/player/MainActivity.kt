/*
 * Reads a URL and an agent string from two fields; on play, a non-empty URL goes with the fixed
 * title "WAY Player" to PlayerActivity as extras keyed by Constant's SERVER_ONE names, while an
 * empty one sets a field error and shows a snackbar. The privacy button opens PrivacyActivity.
 * BaseActivity's Firebase and ad setup runs in super.onCreate first.
 */
package com.selrelio.player

import android.content.Intent
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.selrelio.player.databinding.ActivityMainBinding
import com.selrelio.player.utils.Constant

class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //Get URL by button
        binding.buttonPlay.setOnClickListener {
            // If editText is null, the ?. call gives null and toString turns it into the text
            // "null", which passes the empty check.
            val videoServerUrl = binding.videoUrl.editText?.text.toString()
            val videoServerAgent = binding.videoAgent.editText?.text.toString()
            // Only emptiness is checked: spaces pass, and the agent is sent even when empty.
            if (videoServerUrl.isNotEmpty()) {
                binding.videoUrl.isErrorEnabled = false
                val bundle = Bundle()
                bundle.putString(Constant.SERVER_ONE_TITLE, "WAY Player")
                bundle.putString(Constant.SERVER_ONE_URL, videoServerUrl)
                bundle.putString(Constant.SERVER_ONE_AGENT, videoServerAgent)
                val intent = Intent(this, PlayerActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                binding.videoUrl.isErrorEnabled = true
                binding.videoUrl.error = getString(R.string.enter_url)
                //Show invalid URL snackbar
                Snackbar.make(this, binding.mainRoot, getString( R.string.error_url_snackbar), Snackbar.LENGTH_SHORT).show()
            }
        }
        //Go to the privacy page
        binding.privacy.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            startActivity(intent)
        }
    }
}
