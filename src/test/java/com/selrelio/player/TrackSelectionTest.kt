/*
 * Tests the track-selection dialog against a static DASH manifest served by LoopbackServer. The
 * manifest has two video representations and two text sets, English and French, and no audio. Its
 * media files have no bodies, but the manifest alone gives the player its tracks. The tests press
 * the controller's track button, pick a track row by its label, then press OK or Cancel. They read
 * the result from the DefaultTrackSelector's overrides.
 */
package com.selrelio.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.selrelio.player.utils.TrackSelectionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

/** The track button's dialog over a stream with two video and two text tracks. */
@RunWith(RobolectricTestRunner::class)
class TrackSelectionTest {
    /**
     * The manifest body is registered before any test opens the player, so the first request is
     * served.
     */
    private val server = LoopbackServer().apply {
        bodies["/multi.mpd"] = """<?xml version="1.0"?>
            <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT10S" minBufferTime="PT1S">
              <Period>
                <AdaptationSet mimeType="video/mp4" codecs="avc1.42e00a">
                  <Representation id="v1" bandwidth="500000" width="640" height="360"><BaseURL>v1.mp4</BaseURL></Representation>
                  <Representation id="v2" bandwidth="900000" width="1280" height="720"><BaseURL>v2.mp4</BaseURL></Representation>
                </AdaptationSet>
                <AdaptationSet mimeType="text/vtt" lang="en"><Representation id="en" bandwidth="100"><BaseURL>en.vtt</BaseURL></Representation></AdaptationSet>
                <AdaptationSet mimeType="text/vtt" lang="fr"><Representation id="fr" bandwidth="100"><BaseURL>fr.vtt</BaseURL></Representation></AdaptationSet>
              </Period>
            </MPD>"""
    }

    @After
    fun tearDown() = server.close()

    /**
     * Idling runs the fragment transaction. The result is null when no TrackSelectionDialog
     * fragment was added, or when more than one was.
     */
    private fun PlayerActivity.clickTrackButton(): TrackSelectionDialog? {
        findViewById<PlayerView>(R.id.video_view).findViewById<View>(R.id.exo_track_selection_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<TrackSelectionDialog>().singleOrNull()
    }

    /**
     * Idles after the click so dismissal and selector changes have landed before the test checks.
     */
    private fun TrackSelectionDialog.click(id: Int) {
        dialog!!.findViewById<Button>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search for the first CheckedTextView whose text contains the name, starting from
     * the dialog window's decor view; null when none matches.
     */
    private fun findTrack(view: View, name: String): View? = when {
        view is CheckedTextView && view.text.contains(name) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findTrack(view.getChildAt(it), name) }
        else -> null
    }

    @Test
    fun okMakesTheChosenTrackTheOverrideAndCancelChangesNothing() {
        val player = openPlayerFromMain(server.url("/multi.mpd"), "TestAgent")
        val exoPlayer = player.findViewById<PlayerView>(R.id.video_view).player as ExoPlayer
        val selector = exoPlayer.trackSelector as DefaultTrackSelector
        // The dialog only makes sense once the player knows the tracks, which arrive after the
        // manifest is parsed on background threads.
        idleUntil { !exoPlayer.currentTracks.isEmpty }

        var dialog = player.clickTrackButton()!!
        val tabs = dialog.dialog!!.findViewById<TabLayout>(R.id.track_selection_dialog_tab_layout)
        // The manifest has no audio set, so only Video and Text tabs appear, in that order.
        assertEquals(listOf("Video", "Text"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        findTrack(dialog.dialog!!.window!!.decorView, "French")!!.performClick()
        dialog.click(R.id.track_selection_dialog_cancel_button)
        // Cancel drops the pending French choice, so the selector keeps no overrides.
        assertTrue(selector.parameters.overrides.isEmpty())

        // The dismiss listener lets the dialog open again.
        dialog = player.clickTrackButton()!!
        findTrack(dialog.dialog!!.window!!.decorView, "French")!!.performClick()
        dialog.click(R.id.track_selection_dialog_ok_button)
        // OK leaves exactly one override, whose track group's format has language fr.
        assertEquals("fr", selector.parameters.overrides.values.single().mediaTrackGroup.getFormat(0).language)
    }

    @Test
    fun noDialogBeforeTheStreamGivesTracks() {
        // Holding the manifest response keeps the player without tracks.
        server.holdResponses = CountDownLatch(1)
        val player = openPlayerFromMain(server.url("/multi.mpd"), "TestAgent")
        server.awaitRequest("/multi.mpd")
        // Pressing the track button before tracks are known opens no dialog.
        assertEquals(null, player.clickTrackButton())
    }
}
