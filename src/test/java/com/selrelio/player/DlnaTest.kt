/*
 * JUnit builds a new instance for each test, so each test gets a fresh LoopbackServer and
 * StandInRenderer, and tearDown stops both. The first test goes through the screens as a user
 * would and waits each time until the renderer and the screen agree. The second calls
 * DeviceController directly on a device found by its own ControlPoint.
 */
package com.selrelio.player

import android.view.View
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import com.selrelio.player.cyberlink.DeviceController
import org.cybergarage.upnp.ControlPoint
import org.cybergarage.upnp.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renderer.StandInRenderer

/** DLNA: from the player's DLNA button to the stand-in renderer on loopback, and the controller. */
@RunWith(RobolectricTestRunner::class)
class DlnaTest {
    private val server = LoopbackServer()
    private val renderer = StandInRenderer(0).apply { start() }

    init {
        // Runs after both fields are built, so the renderer's address is known, and before any
        // test makes a ControlPoint.
        System.setProperty(ControlPoint.SEARCH_ADDRESS_PROPERTY, renderer.searchAddress())
    }

    @After
    fun tearDown() {
        renderer.stop()
        server.close()
    }

    @Test
    fun dlnaButtonFindsTheRendererAndTheControlScreenPlaysAndDrivesTheLink() {
        val link = server.url("/live.m3u8")
        val player = openPlayerFromMain(link, "TestAgent")
        player.findViewById<PlayerView>(R.id.video_view).findViewById<View>(R.id.exo_dlna).performClick()
        val dlna = Robolectric.buildActivity(DlnaActivity::class.java, shadowOf(player).nextStartedActivity).setup().get()

        dlna.findViewById<View>(R.id.btn_main).performClick()
        val list = dlna.findViewById<ListView>(R.id.lv_main)
        // The search runs on its own thread and devices arrive through the listener, so the test
        // waits for the count instead of checking it once.
        idleUntil { list.adapter.count == 1 }
        val item = list.adapter.getView(0, null, list)
        assertEquals("Stand-in Renderer", item.findViewById<TextView>(R.id.way_tv_name_item).text.toString())
        list.performItemClick(item, 0, 0)
        val control = Robolectric.buildActivity(ControlActivity::class.java, shadowOf(dlna).nextStartedActivity).setup().get()
        fun <T : View> view(id: Int) = control.findViewById<T>(id)

        // The total reads "00:30:00" only after the poll has fetched the duration, so this wait
        // also shows that the once-a-second poll runs.
        idleUntil { renderer.transportState == "PLAYING" && view<TextView>(R.id.tv_total).text == "00:30:00" }
        assertEquals(link, renderer.uri)
        assertEquals("Stand-in Renderer", view<TextView>(R.id.tv_title).text.toString())

        view<View>(R.id.iv_pause).performClick()
        idleUntil { renderer.transportState == "PAUSED_PLAYBACK" && view<View>(R.id.iv_play).visibility == View.VISIBLE }
        view<View>(R.id.iv_go_fast).performClick()
        // The forward step is 0 + 10 seconds, sent as "00:00:10". Playback is paused, so the
        // position holds at 10 long enough for the screen to show it.
        idleUntil { renderer.positionSeconds() >= 10 && view<TextView>(R.id.tv_current).text == "00:00:10" }
        // Play resumes from the shown "00:00:10": first a seek, then Play.
        view<View>(R.id.iv_play).performClick()
        idleUntil { renderer.transportState == "PLAYING" && view<View>(R.id.iv_pause).visibility == View.VISIBLE }

        val volume = view<SeekBar>(R.id.sb_voice)
        assertEquals(StandInRenderer.MAX_VOLUME - StandInRenderer.MIN_VOLUME, volume.max)
        volume.progress = 42
        // Setting progress in code does not reach the stop-tracking callback, so it is called
        // directly, as a finished drag would call it.
        shadowOf(volume).onSeekBarChangeListener.onStopTrackingTouch(volume)
        // The bar's 42 is sent plus the renderer's minimum, so reading back 42 needs a minimum of
        // 0.
        idleUntil { renderer.volume == 42 }
        view<View>(R.id.iv_volume).performClick()
        idleUntil { renderer.mute && view<View>(R.id.iv_mute).visibility == View.VISIBLE }
        view<View>(R.id.iv_mute).performClick()
        idleUntil { !renderer.mute && view<View>(R.id.iv_volume).visibility == View.VISIBLE }
    }

    private fun findRenderer(): Device {
        val controlPoint = ControlPoint()
        controlPoint.start()
        controlPoint.search("upnp:rootdevice")
        idleUntil { controlPoint.deviceList.size == 1 }
        controlPoint.stop()
        return controlPoint.deviceList[0]
    }

    @Test
    fun controllerActionsAndTheirFailures() {
        val controller = DeviceController()
        val device = findRenderer()

        // Before any link the renderer refuses to play, pause or seek: each reports false.
        assertFalse(controller.pause(device))
        assertFalse(controller.seek(device, "00:00:05"))
        // resume fails at its seek, so it never sends Play.
        assertFalse(controller.resume(device, "00:00:05"))
        assertEquals("NO_MEDIA_PRESENT", controller.getTransportState(device))

        // The & characters in the query must reach the renderer whole, as the next line checks.
        assertTrue(controller.play(device, "http://127.0.0.1/a.m3u8?x=1&y=2"))
        assertEquals("http://127.0.0.1/a.m3u8?x=1&y=2", renderer.uri)
        assertEquals("PLAYING", controller.getTransportState(device))
        assertEquals(StandInRenderer.DURATION, controller.getMediaDuration(device))
        assertTrue(controller.pause(device))
        assertTrue(controller.resume(device, "00:01:05"))
        assertEquals("PLAYING", controller.getTransportState(device))
        assertTrue(ControlActivity.seconds(controller.getPositionInfo(device)!!) >= 65)
        assertTrue(controller.seek(device, "00:00:30"))
        // The range 30 to 31 leaves room for a second of playback between the seek and the query.
        assertTrue(ControlActivity.seconds(controller.getPositionInfo(device)!!) in 30..31)
        assertTrue(controller.stop(device))
        assertEquals("STOPPED", controller.getTransportState(device))

        assertEquals(StandInRenderer.MIN_VOLUME, controller.getMinVolumeValue(device))
        assertEquals(StandInRenderer.MAX_VOLUME, controller.getMaxVolumeValue(device))
        assertTrue(controller.setVolume(device, 100))
        // 101 lies above the renderer's range and is refused, so the volume read next is still
        // 100.
        assertFalse(controller.setVolume(device, 101))
        assertEquals(100, controller.getVolume(device))
        assertTrue(controller.setMute(device, "1"))
        assertEquals("1", controller.getMute(device))

        // A renderer that no longer answers: actions fail, queries give nothing.
        renderer.stop()
        assertFalse(controller.setMute(device, "0"))
        assertNull(controller.getPositionInfo(device))
        assertEquals(-1, controller.getVolume(device))
    }
}
