/*
 * Lets the user pick or disable video, audio and text tracks and writes the picks back to a
 * DefaultTrackSelector. createForTrackSelector builds the fragment: it stores the selector and the
 * listener and fills tabs before anything is shown. onCreateView then makes one TrackSelectionView
 * per tab, each starting from the selector's current parameters. OK replaces, for each shown type,
 * the disabled flag and the overrides with what its view holds.
 */
package com.selrelio.player.utils

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.selrelio.player.R
import com.selrelio.player.databinding.TrackSelectionDialogBinding

/**
 * Lists the current tracks of a DefaultTrackSelector by type, one tab each, in ExoPlayer's
 * TrackSelectionView. OK writes the choice into the selector's parameters; Cancel leaves them.
 */
class TrackSelectionDialog : DialogFragment() {
    private lateinit var trackSelector: DefaultTrackSelector
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Maps each track type to its groups, in the order video, audio, text, with empty types left
     * out. views holds the matching TrackSelectionView at the same index.
     */
    private val tabs = ArrayList<Pair<Int, List<Tracks.Group>>>()
    private val views = ArrayList<TrackSelectionView>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppCompatDialog(requireActivity(), R.style.TrackSelectionDialogThemeOverlay).apply {
            setTitle(R.string.track_selection_title)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrackSelectionDialogBinding.inflate(inflater, container, false)
        val parameters = trackSelector.parameters
        for ((type, groups) in tabs) {
            views += TrackSelectionView(requireContext()).apply {
                // filterOverrides keeps only the overrides whose groups belong to this tab, so a
                // view never shows a pick made for another type.
                init(groups, parameters.disabledTrackTypes.contains(type),
                    TrackSelectionView.filterOverrides(parameters.overrides, groups, false), null, null)
            }
        }
        binding.trackSelectionDialogViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = views.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            // getValue cannot miss, because tabs only ever holds types that are keys of
            // TAB_TITLES.
            override fun getPageTitle(position: Int) = getString(TAB_TITLES.getValue(tabs[position].first))
            override fun instantiateItem(container: ViewGroup, position: Int) =
                views[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                container.removeView(item as View)
        }
        binding.trackSelectionDialogTabLayout.setupWithViewPager(binding.trackSelectionDialogViewPager)
        // With a single type the tab strip has nothing to switch between, so it is hidden.
        binding.trackSelectionDialogTabLayout.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        binding.trackSelectionDialogCancelButton.setOnClickListener { dismiss() }
        binding.trackSelectionDialogOkButton.setOnClickListener {
            val builder = trackSelector.buildUponParameters()
            tabs.forEachIndexed { i, (type, _) ->
                builder.setTrackTypeDisabled(type, views[i].isDisabled).clearOverridesOfType(type)
                views[i].overrides.values.forEach { builder.addOverride(it) }
            }
            trackSelector.setParameters(builder)
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller's listener hears every dismissal, after OK and after Cancel alike.
        onDismissListener?.onDismiss(dialog)
    }

    companion object {
        private val TAB_TITLES = mapOf(
            C.TRACK_TYPE_VIDEO to com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_video,
            C.TRACK_TYPE_AUDIO to com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_audio,
            C.TRACK_TYPE_TEXT to com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_text
        )

        /** The selector's current tracks, grouped by the types the dialog shows; empty before any. */
        private fun tabsOf(trackSelector: DefaultTrackSelector?): List<Pair<Int, List<Tracks.Group>>> {
            val info = trackSelector?.currentMappedTrackInfo ?: return emptyList()
            // Each renderer is given an empty selection, so the groups come from what the selector
            // mapped, not from what is playing. Example: one video group, two audio groups and no
            // text give two tabs, video with one group and audio with two.
            val groups = TrackSelectionUtil.buildTracks(info, Array<List<TrackSelection>>(info.rendererCount) { emptyList() }).groups
            return TAB_TITLES.keys.map { type -> type to groups.filter { it.type == type } }
                .filter { it.second.isNotEmpty() }
        }

        fun willHaveContent(trackSelector: DefaultTrackSelector?) = tabsOf(trackSelector).isNotEmpty()

        fun createForTrackSelector(
            trackSelector: DefaultTrackSelector?,
            onDismissListener: DialogInterface.OnDismissListener
        ) = TrackSelectionDialog().apply {
            // A null selector throws here. willHaveContent answers false for null, so checking it
            // first keeps null out.
            this.trackSelector = trackSelector!!
            this.onDismissListener = onDismissListener
            tabs += tabsOf(trackSelector)
        }
    }
}
