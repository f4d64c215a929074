/*
 * Hosts a full-screen landscape ExoPlayer screen that streams from up to five servers, whose
 * titles, URLs and user agents are read from the launching intent's extras. Picking a server card
 * releases the current player and builds a new one on that URL and agent. The saved position,
 * window and play-when-ready flag are carried from the released player into the new one. Lifecycle
 * callbacks release and rebuild the player in the pairs ExoPlayer uses around API 24, resuming on
 * the last server played. After the extras are read, remote-config flags decide whether ads load,
 * whether a VPN blocks playback and whether an update prompt appears.
 */
package com.selrelio.player

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.selrelio.player.databinding.ActivityPlayerBinding
import com.selrelio.player.utils.AdMobUtils
import com.selrelio.player.utils.AdsUtils
import com.selrelio.player.utils.Constant
import com.selrelio.player.utils.RemoteConfigUtils
import com.selrelio.player.utils.Tools
import com.selrelio.player.utils.TrackSelectionDialog

/**
 * Registers itself as the Player.Listener of every player that initializePlayer builds, so the
 * playback-state, loading and error callbacks below drive the spinner and the error text.
 */
class PlayerActivity : BaseActivity(), Player.Listener {
    /**
     * Null from releasePlayer until the next initializePlayer; onResume rebuilds the player when
     * it finds this null.
     */
    private var player: SimpleExoPlayer? = null
    private lateinit var binding: ActivityPlayerBinding

    /**
     * Replaced with a fresh selector on each initializePlayer, so changeTrack always works on the
     * selector of the current player.
     */
    private var trackSelector: DefaultTrackSelector? = null

    /**
     * Copied from the old player by releasePlayer and applied to the next player by
     * initializePlayer, so switching server or restarting keeps the play/pause state and position.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0

    /**
     * Set while a track dialog is open and cleared by its dismiss callback, so repeated taps
     * cannot stack dialogs.
     */
    private var isShowingTrackSelectionDialog = false

    /**
     * Five parallel slots, each with a title, URL and agent read from the intent extras; card N
     * plays slot N's URL with slot N's agent.
     */
    private var serverOneUrl: String? = null
    private var serverTwoUrl: String? = null
    private var serverThreeUrl: String? = null
    private var serverFourUrl: String? = null
    private var serverFiveUrl: String? = null

    private var serverOneAgent: String? = null
    private var serverTwoAgent: String? = null
    private var serverThreeAgent: String? = null
    private var serverFourAgent: String? = null
    private var serverFiveAgent: String? = null

    private var serverOneTitle: String? = null
    private var serverTwoTitle: String? = null
    private var serverThreeTitle: String? = null
    private var serverFourTitle: String? = null
    private var serverFiveTitle: String? = null

    /**
     * Exactly one of these is true after onCreate or any card click; setServersBackground
     * highlights the card whose flag is true.
     */
    private var isServerOnePlaying = true
    private var isServerTwoPlaying = false
    private var isServerThreePlaying = false
    private var isServerFourPlaying = false
    private var isServerFivePlaying = false

    // The URL and agent the last player was built on, so a restart stays on that server
    private var playingUrl: String? = null
    private var playingAgent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding must exist before setUpServers and hideSystemUi run, because both reach
        // views through binding.videoView.
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdMobUtils.init(this)
        // Hides the bars, keeps the screen on and locks landscape; the flags are set more than
        // once, and the later systemUiVisibility assignment replaces the earlier one.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // On API 28 and later, the video may draw into the display cutout and past the window
        // limits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

// Get servers data from the launching intent
        val bundle = intent.extras
        // With no extras, every server field stays null and only a short error toast is shown.
        if (bundle != null) {
            // Server Names
            serverOneTitle = (bundle.getString(Constant.SERVER_ONE_TITLE) as String?).toString()
            serverTwoTitle = (bundle.getString(Constant.SERVER_TWO_TITLE) as String?).toString()
            serverThreeTitle = (bundle.getString(Constant.SERVER_THREE_TITLE) as String?).toString()
            serverFourTitle = (bundle.getString(Constant.SERVER_FOUR_TITLE) as String?).toString()
            serverFiveTitle = (bundle.getString(Constant.SERVER_FIVE_TITLE) as String?).toString()

            //Server Urls
            serverOneUrl = (bundle.getString(Constant.SERVER_ONE_URL) as String?).toString()
            serverTwoUrl = (bundle.getString(Constant.SERVER_TWO_URL) as String?).toString()
            serverThreeUrl = (bundle.getString(Constant.SERVER_THREE_URL) as String?).toString()
            serverFourUrl = (bundle.getString(Constant.SERVER_FOUR_URL) as String?).toString()
            serverFiveUrl = (bundle.getString(Constant.SERVER_FIVE_URL) as String?).toString()

            // Server Agent


            serverOneAgent = (bundle.getString(Constant.SERVER_ONE_AGENT) as String?).toString()
            serverTwoAgent = (bundle.getString(Constant.SERVER_TWO_AGENT) as String?).toString()
            serverThreeAgent = (bundle.getString(Constant.SERVER_THREE_AGENT) as String?).toString()
            serverFourAgent = (bundle.getString(Constant.SERVER_FOUR_AGENT) as String?).toString()
            serverFiveAgent = (bundle.getString(Constant.SERVER_FIVE_AGENT) as String?).toString()
        } else {
            Toast.makeText(this, "Error !", Toast.LENGTH_SHORT).show()
        }
        // Runs after the extras are read, because it puts the titles into the views and hides the
        // empty ones right away.
        setUpServers()

        // Starts with server one marked as playing, matching the server that onStart and onResume
        // fall back to.
        isServerOnePlaying = true
        isServerTwoPlaying = false
        isServerThreePlaying = false
        isServerFourPlaying = false
        isServerFivePlaying = false


        // Any exception from the ad code is swallowed, so an ad failure cannot stop the screen
        // from opening.
        try {
            if (RemoteConfigUtils.getOpenPlayerAdsStatus()) {
                AdsUtils.loadAdWithCurrentStatus(this)
            }
        } catch (_: Exception) {
        }

        // Two separate VPN checks run; either one, when the remote VPN flag is on, opens the
        // blocking dialog.
        if (RemoteConfigUtils.getVpnCheckStatus() && Tools.isVpn()) {
            showVpnDialog()
        }
        if (RemoteConfigUtils.getVpnCheckStatus() && Tools.vpnActive(this)) {
            showVpnDialog()
        }
        // The remote config supplies the newest version code to compare against.
        checkForUpdates(RemoteConfigUtils.getCurrentVersionCode())
    }

    // Asks for an update when the remote version code is newer than this build's VERSION_CODE (5)
    private fun checkForUpdates(currentVersion: Int) {
        // Only a strictly greater remote code triggers the prompt; equal or lower codes do
        // nothing.
        if (BuildConfig.VERSION_CODE < currentVersion) {
            showUpdateDialog()
        }
    }

    /**
     * The dialog cannot be cancelled; its only button opens the app's store page through
     * ACTION_VIEW.
     */
    private fun showUpdateDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.update_dialog_title))
            .setMessage(getString(R.string.update_dialog_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.update_ok)) { _, _ ->
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.selrelio.player")
                )
                startActivity(intent)
            }.create().show()
    }

    /**
     * The dialog cannot be cancelled; its only button finishes the activity, so playback cannot
     * continue past it.
     */
    private fun showVpnDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.vpn_dialog_title))
            .setMessage(getString(R.string.vpn_dialog_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                finish()
            }.create().show()
    }

    /**
     * Puts titles on the server views, hides unused ones, and wires the five server cards plus the
     * sound, track, DLNA and cast buttons inside the player view.
     */
    private fun setUpServers() {


        //    Set Servers Names
        binding.videoView.findViewById<TextView>(R.id.serverOne).text = serverOneTitle
        binding.videoView.findViewById<TextView>(R.id.serverTwo).text = serverTwoTitle
        binding.videoView.findViewById<TextView>(R.id.serverThree).text = serverThreeTitle
        binding.videoView.findViewById<TextView>(R.id.serverFour).text = serverFourTitle
        binding.videoView.findViewById<TextView>(R.id.serverFive).text = serverFiveTitle


        //    Hide Servers names if null or empty
        if (serverOneTitle.isNullOrEmpty() || serverOneTitle == "null") {
            binding.videoView.findViewById<TextView>(R.id.serverOne).visibility = View.GONE
        }
        if (serverTwoTitle.isNullOrEmpty() || serverTwoTitle == "null") {
            binding.videoView.findViewById<TextView>(R.id.serverTwo).visibility = View.GONE
        }
        if (serverThreeTitle.isNullOrEmpty() || serverThreeTitle == "null") {
            binding.videoView.findViewById<TextView>(R.id.serverThree).visibility = View.GONE
        }
        if (serverFourTitle.isNullOrEmpty() || serverFourTitle == "null") {
            binding.videoView.findViewById<TextView>(R.id.serverFour).visibility = View.GONE
        }
        if (serverFiveTitle.isNullOrEmpty() || serverFiveTitle == "null") {
            binding.videoView.findViewById<TextView>(R.id.serverFive).visibility = View.GONE
        }

//    setup Servers onClicks
        binding.videoView.findViewById<CardView>(R.id.cardOne).setOnClickListener {

            isServerOnePlaying = true
            isServerTwoPlaying = false
            isServerThreePlaying = false
            isServerFourPlaying = false
            isServerFivePlaying = false
            releasePlayer()
            initializePlayer(serverOneUrl.toString(), serverOneAgent.toString())
            hideSystemUi()
            try {
                if (RemoteConfigUtils.getServerOneAdsStatus()) {
                    AdsUtils.loadAdWithCurrentStatus(this)
                }
            } catch (_: Exception) {
            }
        }
        binding.videoView.findViewById<CardView>(R.id.cardTwo).setOnClickListener {


            isServerOnePlaying = false
            isServerTwoPlaying = true
            isServerThreePlaying = false
            isServerFourPlaying = false
            isServerFivePlaying = false

            releasePlayer()
            initializePlayer(serverTwoUrl.toString(), serverTwoAgent.toString())
            hideSystemUi()
            try {
                if (RemoteConfigUtils.getServerTwoAdsStatus()) {
                    AdsUtils.loadAdWithCurrentStatus(this)
                }
            } catch (_: Exception) {
            }
        }
        binding.videoView.findViewById<CardView>(R.id.cardThree).setOnClickListener {

            isServerOnePlaying = false
            isServerTwoPlaying = false
            isServerThreePlaying = true
            isServerFourPlaying = false
            isServerFivePlaying = false
            releasePlayer()
            initializePlayer(serverThreeUrl.toString(), serverThreeAgent.toString())
            hideSystemUi()
            try {
                if (RemoteConfigUtils.getServerThreeAdsStatus()) {
                    AdsUtils.loadAdWithCurrentStatus(this)
                }
            } catch (_: Exception) {
            }
        }
        binding.videoView.findViewById<CardView>(R.id.cardFour).setOnClickListener {

            isServerOnePlaying = false
            isServerTwoPlaying = false
            isServerThreePlaying = false
            isServerFourPlaying = true
            isServerFivePlaying = false
            releasePlayer()
            initializePlayer(serverFourUrl.toString(), serverFourAgent.toString())
            hideSystemUi()
            try {
                if (RemoteConfigUtils.getServerFourAdsStatus()) {
                    AdsUtils.loadAdWithCurrentStatus(this)
                }
            } catch (_: Exception) {
            }
        }
        binding.videoView.findViewById<CardView>(R.id.cardFive).setOnClickListener {

            isServerOnePlaying = false
            isServerTwoPlaying = false
            isServerThreePlaying = false
            isServerFourPlaying = false
            isServerFivePlaying = true
            releasePlayer()
            initializePlayer(serverFiveUrl.toString(), serverFiveAgent.toString())
            hideSystemUi()
            try {
                if (RemoteConfigUtils.getServerFiveAdsStatus()) {
                    AdsUtils.loadAdWithCurrentStatus(this)
                }
            } catch (_: Exception) {
            }
        }

        //        Set player onClickListeners
        binding.videoView.findViewById<ImageView>(R.id.exo_sound).setOnClickListener {
            // Toggles between muted (0) and full volume (1) and swaps the icon to match the new
            // state.
            val volume = player?.volume
            if (volume != 0f) {
                player?.volume = 0f
                binding.videoView.findViewById<ImageView>(R.id.exo_sound)
                    .setImageResource(R.drawable.ic_sound_off)

            } else if (volume == 0f) {
                player?.volume = 1f
                binding.videoView.findViewById<ImageView>(R.id.exo_sound)
                    .setImageResource(R.drawable.ic_sound_one)

            }
        }
        // Opens the track dialog for the current selector, then re-applies the immersive flags.
        binding.videoView.findViewById<ImageView>(R.id.exo_track_selection_view).setOnClickListener {
            changeTrack()
            hideSystemUi()
        }
        binding.videoView.findViewById<ImageView>(R.id.exo_dlna).setOnClickListener {
            // Needs a live player with a current media item; the item's URI is passed to
            // DlnaActivity as a string extra.
            val mediaItem = player!!.currentMediaItem!!
            val uri = mediaItem.playbackProperties?.uri
            val intent = Intent(this, DlnaActivity::class.java)
            intent.putExtra("EXO_CHANNEL_DLNA_LINK", uri.toString())
            startActivity(intent)
        }
        binding.videoView.findViewById<ImageView>(R.id.exo_cast).setOnClickListener {
            val mediaItem = player!!.currentMediaItem!!
            // The URI of the item now playing becomes the string handed to castVideo.
            val uri = mediaItem.playbackProperties?.uri.toString()
            castVideo(uri)
            hideSystemUi()
        }
    }

    private fun castVideo(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(uri), "video/*")
        // Limiting the intent to one package means that, without that app, startActivity throws
        // ActivityNotFoundException and no chooser appears.
        intent.setPackage("com.instantbits.cast.webvideo")
        intent.putExtra("title", "Example TV")
        val headers = Bundle()
        headers.putString("Referer", "http://example-tv.example/")
        headers.putString("User-Agent", serverOneAgent)
        intent.putExtra("secure_uri", true)

        // When the target app is missing, a dialog offering its store page is shown in place of a
        // crash.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showCasterNotFoundDialog()
        }

    }

    /**
     * Untitled, cancellable dialog from caster_not_found_dialog; "yes" opens the missing app's
     * store page via ACTION_VIEW.
     */
    private fun showCasterNotFoundDialog() {
        val dialog = Dialog(this)
       this.let {
           dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
           dialog.setCancelable(true)
           dialog.setContentView(R.layout.caster_not_found_dialog)
           val yes: Button = dialog.findViewById(R.id.button_yes)
           val no: Button = dialog.findViewById(R.id.button_no)
           dialog.show()
           yes.setOnClickListener {
               val intent = Intent(Intent.ACTION_VIEW)
               intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")
               startActivity(intent)
           }
           no.setOnClickListener {
               // Hides the dialog, leaving it to be shown again by a later
               // showCasterNotFoundDialog call that builds a new Dialog.
               dialog.hide()
           }
       }
    }

    /**
     * Builds a new player for one URL and agent, records them as the server to resume, and clears
     * any earlier error text.
     */
    private fun initializePlayer(channelURL: String, userAgent: String) {
        playingUrl = channelURL
        playingAgent = userAgent
        binding.exoError.visibility = View.GONE
        // The user agent given here is used for the player's HTTP requests, which is why each
        // server slot carries its own agent.
        val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)
        val mediaSourceFactory: MediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory)
        // A new selector per player, kept in the field so the track dialog can reach it.
        trackSelector = DefaultTrackSelector( /*context*/this)


        val player = SimpleExoPlayer.Builder( /*context*/this)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector!!)
            .build()
        // Attaching the player to the view gives the on-screen controls and video surface this
        // player.
        binding.videoView.player = player
        val mediaItem: MediaItem = MediaItem.fromUri(channelURL)
        player.setMediaItem(mediaItem)
        player.playWhenReady = playWhenReady
        // Applies the state saved by releasePlayer; for example, leaving server one at window 0
        // and 90000 ms starts server two at window 0 and 90000 ms.
        player.seekTo(currentWindow, playbackPosition)
        player.prepare()
        this.player = player
        // The listener is added after prepare, so callbacks fired before this line are not
        // received.
        player.addListener( /* listener = */ this)
        // Highlights the card whose playing flag is set, which is why card clicks set the flags
        // before calling this method.
        setServersBackground()
        hideSystemUi()

    }

    /**
     * Only buffering shows the spinner; idle, ready, ended and any other state hide it.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)

        when (playbackState) {
            Player.STATE_IDLE -> {
                binding.exoLoadingProgress.visibility = View.GONE
            }
            Player.STATE_BUFFERING -> {
                binding.exoLoadingProgress.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {
                binding.exoLoadingProgress.visibility = View.GONE
            }
            Player.STATE_ENDED -> {
                binding.exoLoadingProgress.visibility = View.GONE
            }

            else -> {
                binding.exoLoadingProgress.visibility = View.GONE
            }
        }
        hideSystemUi()
    }

    /**
     * Shows the player's message and numeric error code on screen; the text stays until the next
     * initializePlayer hides it.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        val errorText = "Error: ${error.localizedMessage} Code: ${error.errorCode}"
        binding.exoError.visibility = View.VISIBLE
        binding.exoError.text = errorText
        hideSystemUi()
    }


    /**
     * Drives the same spinner as onPlaybackStateChanged, so whichever callback fires last decides
     * what shows; INVISIBLE here keeps the spinner's layout space, where GONE elsewhere does not.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)

        if (isLoading) {
            binding.exoLoadingProgress.visibility = View.VISIBLE
        } else {
            binding.exoLoadingProgress.visibility = View.INVISIBLE
        }
        hideSystemUi()
    }

    /**
     * Below API 24 the player is released in onPause and rebuilt in onResume; from API 24 this
     * pairs with onStop and onStart.
     */
    public override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
        hideSystemUi()
    }

    /**
     * From API 24 the player lives from onStart to onStop.
     */
    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
        hideSystemUi()
    }


    // Releases ExoPlayer, keeping the playback state for the next player.
    private fun releasePlayer() {
        // Reads position, window and play-when-ready before release, because release makes the
        // player unusable.
        if (player != null) {
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            playWhenReady = player!!.playWhenReady
            player!!.release()
        }
        // Set to null even when already null, so onResume's null check rebuilds the player.
        player = null
        hideSystemUi()
    }

    /**
     * Sets immersive full-screen flags on the player view; called at the end of most handlers so
     * they are re-applied after each lifecycle or player event.
     */
    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        binding.videoView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * From API 24 the player is built here, so onResume finds it non-null and does not build it
     * again.
     */
    public override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            // Resumes the last server played; before any player has been built, it falls back to
            // server one's URL and agent.
            initializePlayer(playingUrl ?: serverOneUrl.toString(), playingAgent ?: serverOneAgent.toString())
        }
        hideSystemUi()
    }

    public override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Also rebuilds whenever no player exists, in addition to the pre-24 path.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer(playingUrl ?: serverOneUrl.toString(), playingAgent ?: serverOneAgent.toString())
        }
        hideSystemUi()
    }


    /**
     * Shows the track dialog only when none is open and TrackSelectionDialog.willHaveContent
     * returns true for the current selector.
     */
    private fun changeTrack() {
        if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
            isShowingTrackSelectionDialog = true
            val trackSelectionDialog = TrackSelectionDialog.createForTrackSelector(
                trackSelector
            ) { _: DialogInterface? -> isShowingTrackSelectionDialog = false }
            // The dismiss callback passed above resets the flag, so the button can open the dialog
            // again.
            trackSelectionDialog.show(supportFragmentManager,  /* tag = */null)
        }
        hideSystemUi()
    }

    /**
     * Gives the playing server's card the clicked background and resets all the other cards, so an
     * earlier highlight never lingers.
     */
    private fun setServersBackground() {

        //set player servers background
        if (isServerOnePlaying) {
            binding.videoView.findViewById<ConstraintLayout>(R.id.one)
                .setBackgroundResource(R.drawable.exo_player_clicked_server_background)
        } else {
            binding.videoView.findViewById<ConstraintLayout>(R.id.one)
                .setBackgroundResource(R.drawable.exo_player_server_background)
        }
        if (isServerTwoPlaying) {
            binding.videoView.findViewById<ConstraintLayout>(R.id.two)
                .setBackgroundResource(R.drawable.exo_player_clicked_server_background)
        } else {
            binding.videoView.findViewById<ConstraintLayout>(R.id.two)
                .setBackgroundResource(R.drawable.exo_player_server_background)
        }
        if (isServerThreePlaying) {
            binding.videoView.findViewById<ConstraintLayout>(R.id.three)
                .setBackgroundResource(R.drawable.exo_player_clicked_server_background)
        } else {
            binding.videoView.findViewById<ConstraintLayout>(R.id.three)
                .setBackgroundResource(R.drawable.exo_player_server_background)
        }
        if (isServerFourPlaying) {
            binding.videoView.findViewById<ConstraintLayout>(R.id.four)
                .setBackgroundResource(R.drawable.exo_player_clicked_server_background)
        } else {
            binding.videoView.findViewById<ConstraintLayout>(R.id.four)
                .setBackgroundResource(R.drawable.exo_player_server_background)
        }
        if (isServerFivePlaying) {
            binding.videoView.findViewById<ConstraintLayout>(R.id.five)
                .setBackgroundResource(R.drawable.exo_player_clicked_server_background)
        } else {
            binding.videoView.findViewById<ConstraintLayout>(R.id.five)
                .setBackgroundResource(R.drawable.exo_player_server_background)
        }

    }


}
