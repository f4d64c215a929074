/*
 * Finds renderers with a cyberlink ControlPoint and hands the chosen one to ControlActivity
 * through its static device field. That field is set just before the start, so the new screen
 * finds it in onCreate. The control point runs from onCreate to onDestroy, but a search only goes
 * out when the button is tapped.
 */
package com.selrelio.player

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import com.selrelio.player.databinding.ActivityDlnaBinding
import com.selrelio.player.databinding.ItemLvMainBinding
import org.cybergarage.upnp.ControlPoint
import org.cybergarage.upnp.Device
import org.cybergarage.upnp.device.DeviceChangeListener
import kotlin.concurrent.thread

/**
 * Searches the network for DLNA media renderers and lists them by name. Choosing one opens the
 * control screen with the link the player handed on under "EXO_CHANNEL_DLNA_LINK".
 */
class DlnaActivity : BaseActivity() {
    private lateinit var binding: ActivityDlnaBinding
    private val controlPoint = ControlPoint()
    /**
     * The adapter reads this list and the listener changes it, both only on the UI thread, so the
     * count and the rows always agree.
     */
    private val devices = ArrayList<Device>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDlnaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val link = intent.getStringExtra("EXO_CHANNEL_DLNA_LINK")
        val adapter = object : BaseAdapter() {
            override fun getCount() = devices.size
            override fun getItem(position: Int) = devices[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A recycled row is bound again rather than inflated anew.
                val item = convertView?.let { ItemLvMainBinding.bind(it) }
                    ?: ItemLvMainBinding.inflate(layoutInflater, parent, false)
                item.wayTvNameItem.text = devices[position].friendlyName
                return item.root
            }
        }
        binding.lvMain.adapter = adapter
        binding.lvMain.setOnItemClickListener { _, _, position, _ ->
            ControlActivity.device = devices[position]
            val intent = Intent(this, ControlActivity::class.java)
            // The link is passed on as it arrived, null included.
            intent.putExtra("EXO_CHANNEL_DLNA_LINK", link)
            startActivity(intent)
        }
        // Devices are found on the control point's thread; the list changes on the UI thread.
        controlPoint.addDeviceChangeListener(object : DeviceChangeListener {
            override fun deviceAdded(dev: Device) = runOnUiThread {
                devices.add(dev)
                adapter.notifyDataSetChanged()
            }

            override fun deviceRemoved(dev: Device) = runOnUiThread {
                devices.remove(dev)
                adapter.notifyDataSetChanged()
            }
        })
        controlPoint.start()
        binding.btnMain.setOnClickListener {
            Toast.makeText(this, getString(R.string.loading_devices), Toast.LENGTH_SHORT).show()
            // search goes out over the network, so it runs on a new thread. Answers come back
            // through the listener above, not from this call.
            thread { controlPoint.search(MEDIA_RENDERER) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        controlPoint.stop()
    }

    companion object {
        private const val MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1"
    }
}
