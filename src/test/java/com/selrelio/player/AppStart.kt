/*
 * Runs as a JUnit test under Robolectric with no assertions; its result is the printed log. It
 * starts the launcher activity and advances the main looper three seconds so that a delayed start
 * can fire. If the launcher started another activity, it builds that one and prints its visible
 * view tree, two spaces deeper per level.
 */
package com.selrelio.player

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start on this machine, with Robolectric as its host (see README): creates the launcher
 * activity the manifest names, lets it run its course, and prints the screen it opens. The name
 * keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = open(intent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A launcher that starts nothing ends the run with only its own name printed.
        intent = shadowOf(launcher).nextStartedActivity ?: return
        val screen = open(intent)
        println("== ${screen.javaClass.simpleName} shows:")
        print(screen.findViewById(android.R.id.content), "")
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("== started ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun print(view: View, indent: String) {
        // The walk stops here, so an invisible view also hides all of its children.
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) " #" + view.resources.getResourceEntryName(view.id) else ""
        val text = when (view) {
            is TextInputLayout -> " hint=\"${view.hint}\" helper=\"${view.helperText ?: ""}\""
            is TextView -> " \"${view.text}\""
            else -> ""
        }
        println("$indent${view.javaClass.simpleName}$id$text")
        // The input field is printed as one line with its hint, so the views inside it are not
        // walked.
        if (view is ViewGroup && view !is TextInputLayout) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
        }
    }
}
