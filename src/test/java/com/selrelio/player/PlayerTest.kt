/*
 * Tests PlayerActivity under Robolectric against a LoopbackServer. The player is opened either
 * through MainActivity's form (openPlayerFromMain) or directly with server-card extras
 * (twoServers). Each test then checks what reaches the server, what the controller views show, and
 * which activities or dialogs follow. Remote-config flags go into the stub's static serverValues
 * map before an open and take effect for that open. Ad behaviour is seen only through log lines,
 * read back with ShadowLog.
 */
package com.selrelio.player

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrelio.player.utils.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CountDownLatch

/** The player screen as the main screen opens it. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own port, request queue and
     * bodies.
     */
    private val server = LoopbackServer()

    @After
    fun tearDown() {
        // Closing releases any handler still held on holdResponses and stops the server.
        server.close()
        // serverValues lives in a companion object and outlives this instance, so without clearing
        // it, flags set by one test would be fetched by the next.
        FirebaseRemoteConfig.serverValues.clear()
    }

    /**
     * Looks the id up only inside the PlayerView's hierarchy, where the server cards, cast and
     * sound buttons are found.
     */
    private fun PlayerActivity.view(id: Int): View = findViewById<PlayerView>(R.id.video_view).findViewById(id)

    /**
     * The shadow records which resource a drawable was inflated from, so backgrounds and icons can
     * be compared as R.drawable ids.
     */
    private fun drawableId(view: View, drawable: android.graphics.drawable.Drawable?) =
        shadowOf(drawable).createdFromResId

    /**
     * No bodies are registered for /one or /two, so both answer 404; the test only needs the
     * requests. There are no extras for servers three and five, so their cards are expected to be
     * GONE.
     */
    private fun twoServers() = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
        .putExtra(Constant.SERVER_ONE_TITLE, "One").putExtra(Constant.SERVER_ONE_URL, server.url("/one"))
        .putExtra(Constant.SERVER_ONE_AGENT, "AgentOne")
        .putExtra(Constant.SERVER_TWO_TITLE, "Two").putExtra(Constant.SERVER_TWO_URL, server.url("/two"))
        .putExtra(Constant.SERVER_TWO_AGENT, "AgentTwo")

    @Test
    fun playsTheUrlWithTheAgentShowsTheSpinnerThenTheError() {
        // With a count of one, every response waits until the test counts down, which keeps the
        // player loading long enough to see the spinner.
        server.holdResponses = CountDownLatch(1)
        val player = openPlayerFromMain(server.url("/live.m3u8"), "TestAgent/1.0")

        // awaitRequest runs the main looper meanwhile, so the player's start can send its request.
        val request = server.awaitRequest("/live.m3u8")
        assertEquals("TestAgent/1.0", request.userAgent)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.exo_loading_progress).visibility)

        // The HLS master playlist leads to its variant, fetched with the same agent; that one is missing.
        server.bodies["/live.m3u8"] = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=500000,CODECS=\"avc1.42e00a\"\nvariant.m3u8\n"
        // The handler reads bodies only after its await, so the master playlist set after the
        // request arrived is still what gets served.
        server.holdResponses.countDown()
        // variant.m3u8 has no body, so this request gets a 404.
        assertEquals("TestAgent/1.0", server.awaitRequest("/variant.m3u8").userAgent)
        val error = player.findViewById<TextView>(R.id.exo_error)
        // The error comes from the player's loading threads, so the main looper must keep running
        // until the view changes.
        idleUntil { error.visibility == View.VISIBLE }
        // 2004 is ExoPlayer's error code for a bad HTTP status, here the 404. The text is passed
        // as the message so a failure shows it.
        assertTrue(error.text.toString(), error.text.contains("Code: 2004"))
        assertNotEquals(View.VISIBLE, player.findViewById<View>(R.id.exo_loading_progress).visibility)
    }

    @Test
    fun serverCardsShowTheirTitlesAndAClickSwitchesUrlAgentAndHighlight() {
        // setup() takes the activity through create, start and resume, which starts playback on
        // server one.
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, twoServers()).setup()
        val player = controller.get()
        server.awaitRequest("/one")
        assertEquals("Two", (player.view(R.id.serverTwo) as TextView).text.toString())
        assertEquals(View.GONE, player.view(R.id.serverThree).visibility)
        assertEquals(View.GONE, player.view(R.id.serverFive).visibility)
        // Kept to show that choosing a card builds a new player instead of reusing this one.
        val firstPlayer = player.findViewById<PlayerView>(R.id.video_view).player

        player.view(R.id.cardTwo).performClick()
        val request = server.awaitRequest("/two")
        assertEquals("AgentTwo", request.userAgent)
        // A different instance proves the player was rebuilt for the new URL and agent.
        assertNotEquals(firstPlayer, player.findViewById<PlayerView>(R.id.video_view).player)
        // The chosen card's background becomes the clicked drawable, and the other card's
        // background goes back to the plain one.
        assertEquals(R.drawable.exo_player_clicked_server_background, drawableId(player.view(R.id.two), player.view(R.id.two).background))
        assertEquals(R.drawable.exo_player_server_background, drawableId(player.view(R.id.one), player.view(R.id.one).background))

        // Back from the background, the rebuilt player stays on the highlighted server.
        controller.pause().stop().restart().start().resume()
        // The player rebuilt after restart must carry server two's URL, not the one the intent
        // started with.
        val playing = player.findViewById<PlayerView>(R.id.video_view).player!!.currentMediaItem!!
        assertEquals(server.url("/two"), playing.playbackProperties!!.uri.toString())
        // awaitRequest drops queued requests for other paths, so this waits for a fresh request to
        // /two.
        assertEquals("AgentTwo", server.awaitRequest("/two").userAgent)
        assertEquals(R.drawable.exo_player_clicked_server_background, drawableId(player.view(R.id.two), player.view(R.id.two).background))
    }

    @Test
    fun muteButtonTogglesVolumeAndIcon() {
        // An empty agent is typed; this test only looks at volume and icon.
        val player = openPlayerFromMain(server.url("/live.m3u8"), "")
        val exoPlayer = player.findViewById<PlayerView>(R.id.video_view).player!!
        val sound = player.view(R.id.exo_sound) as ImageView

        // The first click mutes (volume 0, sound-off icon) and the second restores volume 1 with
        // the sound-on icon.
        sound.performClick()
        assertEquals(0f, exoPlayer.volume)
        assertEquals(R.drawable.ic_sound_off, drawableId(sound, sound.drawable))
        sound.performClick()
        assertEquals(1f, exoPlayer.volume)
        assertEquals(R.drawable.ic_sound_one, drawableId(sound, sound.drawable))
    }

    @Test
    fun castHandsTheLinkToTheCasterAppWhenInstalled() {
        val app = RuntimeEnvironment.getApplication()
        val caster = ComponentName("com.instantbits.cast.webvideo", "com.instantbits.cast.webvideo.VideoActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(caster)
        shadowOf(app.packageManager).addIntentFilterForActivity(caster,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataType("video/*") })
        // With checking on, startActivity throws when nothing resolves the intent, so success
        // shows the intent matched the registered filter.
        shadowOf(app).checkActivities(true)
        val player = openPlayerFromMain(server.url("/live.m3u8"), "")

        player.view(R.id.exo_cast).performClick()
        val cast = shadowOf(player).nextStartedActivity
        assertEquals("com.instantbits.cast.webvideo", cast.`package`)
        assertEquals(server.url("/live.m3u8"), cast.dataString)
        assertEquals("video/*", cast.type)
        // When the caster app resolves, no install dialog is shown.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun castWithoutTheCasterAppOffersItsStorePage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val player = openPlayerFromMain(server.url("/live.m3u8"), "")

        player.view(R.id.exo_cast).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Checking is turned off before Yes because nothing in the test resolves the store-page
        // link, and starting it would otherwise throw.
        shadowOf(app).checkActivities(false)
        dialog.findViewById<Button>(R.id.button_yes).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo",
            shadowOf(player).nextStartedActivity.dataString)
        // No only closes the dialog.
        dialog.findViewById<Button>(R.id.button_no).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun adsFollowTheRemoteConfigFlags() {
        // Opening the player loads an ad (WAY_OPEN_PLAYER_AD is on by default); AdMob wins.
        FirebaseRemoteConfig.serverValues.putAll(mapOf("WAY_ADMOB_STATUS" to true, "WAY_START_STATUS" to true))
        // The InterstitialAd stub fails every load with a message containing "No ad", so one
        // matching MainActivity log line means exactly one AdMob load.
        openPlayerFromMain(server.url("/live.m3u8"), "")
        assertEquals(1, ShadowLog.getLogsForTag("MainActivity").count { it.msg.contains("No ad") })
        // With AdMob on, StartApp is not asked for an ad.
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty())

        // StartApp only when AdMob is off; server two's card loads one too (WAY_SERVER_TWO_AD).
        FirebaseRemoteConfig.serverValues["WAY_ADMOB_STATUS"] = "false"
        val player = openPlayer(twoServers())
        // Every StartAppAd.showAd call writes one line under that tag. ShadowLog keeps lines for
        // the whole test, so the counts add up: one for the open, one for card two, none for card
        // one.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size)
        player.view(R.id.cardTwo).performClick()
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size)
        player.view(R.id.cardOne).performClick()
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size)
    }

    @Test
    fun vpnOnTheDefaultNetworkShowsADialogThatClosesThePlayer() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // Marks the active network's capabilities as VPN transport, which the player checks when
        // it opens.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val player = openPlayerFromMain(server.url("/live.m3u8"), "")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(player.getString(R.string.vpn_dialog_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Not cancelable, so only the button can dismiss it.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs the click's effect, which finishes the activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isFinishing)

        // With the flag off there is no check.
        FirebaseRemoteConfig.serverValues["vpnCheck"] = false
        openPlayerFromMain(server.url("/live.m3u8"), "")
        // The VPN capability is still set, so the latest dialog staying the old one shows that the
        // second open showed none.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aRemoteVersionAboveFiveAsksForTheUpdate() {
        // The stub's getLong parses toString(), so the Int 5 and the String "6" below both become
        // Longs. 5 is not above five, so no dialog appears.
        FirebaseRemoteConfig.serverValues["wayPlayerVersion"] = 5
        openPlayerFromMain(server.url("/live.m3u8"), "")
        assertNull(ShadowDialog.getLatestDialog())

        FirebaseRemoteConfig.serverValues["wayPlayerVersion"] = "6"
        val player = openPlayerFromMain(server.url("/live.m3u8"), "")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(player.getString(R.string.update_dialog_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The positive button opens the store page of the app's own package.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://play.google.com/store/apps/details?id=com.selrelio.player",
            shadowOf(player).nextStartedActivity.dataString)
    }
}
