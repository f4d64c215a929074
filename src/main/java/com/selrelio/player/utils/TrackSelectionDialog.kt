package com.selrelio.player.utils

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/** The player's track selection dialog; the track selection issue completes it. */
class TrackSelectionDialog : DialogFragment() {
    companion object {
        fun willHaveContent(trackSelector: DefaultTrackSelector?) = false

        fun createForTrackSelector(
            trackSelector: DefaultTrackSelector?,
            onDismissListener: DialogInterface.OnDismissListener
        ) = TrackSelectionDialog()
    }
}
