/*
 * Drives the app's first screens under Robolectric from the launcher intent, advancing the main
 * looper by hand wherever the code waits. launchMainScreen repeats the splash step of the first
 * test, so the other tests start on MainActivity. Most tests check the intent a click starts
 * rather than running the started activity; only the privacy page is actually built.
 */
package com.selrelio.player

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.selrelio.player.databinding.ActivityMainBinding
import com.selrelio.player.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Launch through the splash, the main screen's Play, and the privacy page. */
@RunWith(RobolectricTestRunner::class)
class MainFlowTest {

    private fun launchMainScreen(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Three seconds covers the splash delay, which the first test checks exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Binds to the views the activity has already inflated, through its root view, so the tests
     * reach the fields without the activity handing out its own binding.
     */
    private fun ActivityMainBinding(activity: MainActivity) =
        ActivityMainBinding.bind(activity.findViewById(R.id.main_root))

    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        // Searches depth-first and returns the first TextView whose text matches exactly, or null
        // when there is none.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun launcherShowsSplashForThreeSecondsThenMainScreen() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        // The manifest has no ad meta-data: the splash's writes find none and it goes on.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Building the splash alone already sets the app-wide night mode to off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The two idles bracket the delay: nothing has started at 2.9 s, and MainActivity has
        // started by 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The splash finishes itself, so it is not left under the main screen.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun playSendsUrlAgentAndTitleToThePlayer() {
        val main = launchMainScreen()
        val binding = ActivityMainBinding(main)
        binding.videoUrl.editText!!.setText("http://127.0.0.1:8080/live.m3u8")
        binding.videoAgent.editText!!.setText("TestAgent/1.0")
        binding.buttonPlay.performClick()

        val player = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        // The title comes from the app itself, not from the form; only the URL and the agent are
        // typed.
        assertEquals("WAY Player", player.getStringExtra(Constant.SERVER_ONE_TITLE))
        assertEquals("http://127.0.0.1:8080/live.m3u8", player.getStringExtra(Constant.SERVER_ONE_URL))
        assertEquals("TestAgent/1.0", player.getStringExtra(Constant.SERVER_ONE_AGENT))
        // A valid URL leaves no error on the field.
        assertTrue(!binding.videoUrl.isErrorEnabled)
    }

    @Test
    fun emptyUrlShowsFieldErrorAndSnackbarAndStartsNothing() {
        val main = launchMainScreen()
        val binding = ActivityMainBinding(main)
        binding.buttonPlay.performClick()
        // Idling lets the Snackbar reach the window before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(main.getString(R.string.enter_url), binding.videoUrl.error)
        // The snackbar is found by its text anywhere under the decor view.
        assertNotNull(findText(main.window.decorView, main.getString(R.string.error_url_snackbar)))
    }

    @Test
    fun privacyLinkOpensPrivacyHtmlAndUpReturnsToMain() {
        val main = launchMainScreen()
        ActivityMainBinding(main).privacy.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)

        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        val webView = privacy.findViewById<android.webkit.WebView>(R.id.privacy_web_view)
        // The page is loaded from the app's assets, and the next line checks the asset's own text
        // too.
        assertEquals("file:///android_asset/Privacy.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(privacy.assets.open("Privacy.html").bufferedReader().readText().contains("Privacy Policy"))

        // The toolbar's up button navigates to the parent the manifest names.
        val options = privacy.supportActionBar!!.displayOptions
        assertTrue(options and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertEquals(MainActivity::class.java.name, privacy.supportParentActivityIntent!!.component!!.className)
    }
}
