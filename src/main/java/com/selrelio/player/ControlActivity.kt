/*
 * Plays a link on a UPnP renderer picked on another screen and keeps this screen in step with it.
 * The renderer comes from ControlActivity.device, a static field that DlnaActivity sets before it
 * starts this screen; when that field is null, onCreate ends through finish(). Every IController
 * call is queued on the single worker, so the opening play always reaches the renderer before any
 * pause, seek or poll. Each answer comes back through runOnUiThread, the only place where views
 * change, and the poll reposts itself on the main looper until onDestroy removes it.
 */
package com.selrelio.player

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import com.selrelio.player.cyberlink.DeviceController
import com.selrelio.player.cyberlink.inter.IController
import com.selrelio.player.databinding.ActivityControlBinding
import org.cybergarage.upnp.Device
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Plays the link on the renderer chosen in DlnaActivity and drives it. Every controller call is a
 * network round trip, so they run in order on one background thread and the screen changes on the
 * UI thread; the position and duration are asked for once a second.
 */
class ControlActivity : BaseActivity() {
    private lateinit var binding: ActivityControlBinding
    private val controller: IController = DeviceController()
    private val worker = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Bottom of the renderer's volume range. The volume bar starts at 0, so its progress is always
     * the volume minus this value. Example: a range of 10 to 60 gives a bar max of 50, and a
     * volume of 30 shows as progress 20.
     */
    private var minVolume = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityControlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val device = device ?: return finish()
        val link = intent.getStringExtra("EXO_CHANNEL_DLNA_LINK").toString()
        binding.tvTitle.text = device.friendlyName
        worker.execute {
            val playing = controller.play(device, link)
            val min = controller.getMinVolumeValue(device)
            val max = controller.getMaxVolumeValue(device)
            val volume = controller.getVolume(device)
            // Only an answer of exactly "1" shows as muted; null, from a failed query, shows as
            // unmuted.
            val muted = controller.getMute(device) == "1"
            runOnUiThread {
                minVolume = min
                binding.sbVoice.max = max - min
                binding.sbVoice.progress = volume - min
                showPlaying(playing)
                showMuted(muted)
            }
        }
        binding.ivPause.setOnClickListener {
            worker.execute { if (controller.pause(device)) runOnUiThread { showPlaying(false) } }
        }
        binding.ivPlay.setOnClickListener {
            // The position is read here, on the UI thread, before the task is queued. resume then
            // seeks the renderer to that time and sends Play, so playback carries on from the time
            // on screen.
            val position = binding.tvCurrent.text.toString()
            worker.execute { if (controller.resume(device, position)) runOnUiThread { showPlaying(true) } }
        }
        binding.ivBackFast.setOnClickListener { seek(device, binding.sbProgress.progress - STEP_SECONDS) }
        binding.ivGoFast.setOnClickListener { seek(device, binding.sbProgress.progress + STEP_SECONDS) }
        binding.sbProgress.setOnSeekBarChangeListener(onStopTracking { seek(device, it.progress) })
        binding.sbVoice.setOnSeekBarChangeListener(onStopTracking {
            val volume = it.progress + minVolume
            worker.execute { controller.setVolume(device, volume) }
        })
        binding.ivVolume.setOnClickListener {
            worker.execute { if (controller.setMute(device, "1")) runOnUiThread { showMuted(true) } }
        }
        binding.ivMute.setOnClickListener {
            worker.execute { if (controller.setMute(device, "0")) runOnUiThread { showMuted(false) } }
        }
        // The first tick runs at once and then every 1000 ms. Only the queuing happens on the main
        // thread; both queries run on the worker, and either may come back null.
        handler.post(object : Runnable {
            override fun run() {
                worker.execute {
                    val position = controller.getPositionInfo(device)
                    val duration = controller.getMediaDuration(device)
                    runOnUiThread { showTimes(position, duration) }
                }
                handler.postDelayed(this, 1000)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The repeating poll is removed before the worker stops, so no later tick queues work on a
        // shut-down executor. shutdown still lets the tasks already queued run to their end.
        handler.removeCallbacksAndMessages(null)
        worker.shutdown()
    }

    private fun seek(device: Device, seconds: Int) {
        // Clamped to the bar's range, which runs from 0 to the duration in seconds. Example: at
        // progress 5 a back step gives -5, which clamps to 0, or "00:00:00"; with max 1800, a
        // forward step from 1795 gives 1800, or "00:30:00".
        val target = time(seconds.coerceIn(0, binding.sbProgress.max))
        worker.execute { if (controller.seek(device, target)) runOnUiThread { showTimes(target, null) } }
    }

    private fun showPlaying(playing: Boolean) {
        binding.ivPause.visibility = if (playing) View.VISIBLE else View.GONE
        binding.ivPlay.visibility = if (playing) View.GONE else View.VISIBLE
    }

    private fun showMuted(muted: Boolean) {
        binding.ivMute.visibility = if (muted) View.VISIBLE else View.GONE
        binding.ivVolume.visibility = if (muted) View.GONE else View.VISIBLE
    }

    /** Either time may be null when the renderer did not answer; that one stays as it is. */
    private fun showTimes(position: String?, duration: String?) {
        if (duration != null) {
            binding.tvTotal.text = duration
            // The max is set before the progress so that a new position is not clamped to an
            // older, smaller max.
            binding.sbProgress.max = seconds(duration)
        }
        if (position != null) {
            binding.tvCurrent.text = position
            binding.sbProgress.progress = seconds(position)
        }
    }

    private fun onStopTracking(action: (SeekBar) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) = action(seekBar)
    }

    companion object {
        private const val STEP_SECONDS = 10

        /** The renderer chosen in DlnaActivity. */
        var device: Device? = null

        /** "H:MM:SS" (a fraction after the seconds is dropped) to seconds; 0 when unreadable. */
        fun seconds(time: String): Int {
            // map is inline, so the return inside it leaves seconds itself, and any part that is
            // not a number gives 0. Example: "01:02:03.500" becomes "01:02:03", then parts [1, 2,
            // 3], then 3723.
            val parts = time.substringBefore('.').split(":").map { it.toIntOrNull() ?: return 0 }
            return if (parts.size == 3) parts[0] * 3600 + parts[1] * 60 + parts[2] else 0
        }

        /**
         * The inverse of seconds: 3723 gives "01:02:03". Hours do not wrap, so 360000 prints as
         * "100:00:00".
         */
        fun time(seconds: Int) =
            String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
