/*
 * Shows a draggable overlay window that plays a media URL with ExoPlayer, run as a sticky started
 * service. onCreate inflates the widget, adds it to the WindowManager and wires the close,
 * open-app, play and drag handlers. onStartCommand then reads the "url" extra and hands it to
 * setPlayer. setPlayer builds the player, gets a media source from buildMediaSource based on the
 * URI's inferred content type, and switches the spinner, play icon and controller as the player
 * changes state. The volumeState field is shared by toggleVolume, setVolumeControl and
 * animateVolumeControl, and onDestroy releases the player and removes the overlay.
 */
package com.draneTix.utils.player.floatingPlayer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.Nullable
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Util
import com.draneTix.MainActivity
import com.draneTix.R
import com.draneTix.app.LivePlusPro

/**
 * onCreate must run before onStartCommand, because the lateinit views it assigns are read there.
 */
class FloatingPlayerService : Service() {

    /**
     * Assigned from the inflated layout in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressbar: ProgressBar
    private lateinit var playButton: ImageView
    private lateinit var mainPayer: PlayerView

    private enum class VolumeState {
        ON, OFF
    }

    /**
     * Null until setPlayer's first setVolumeControl call. While it is null, toggleVolume matches
     * neither branch and does nothing.
     */
    private var volumeState: VolumeState? = null
    private var mWindowManager: WindowManager? = null
    private var mFloatingView: View? = null

    /**
     * Returning null means no client can bind, so the service is driven only by start intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A null intent, as on a sticky restart, gives an empty URL. So do missing extras or a
        // missing key, and that empty URL still goes to setPlayer.
        val url = intent?.extras?.getString("url", "") ?: ""
        // Each start command builds a new player on the same view and replaces the view's player
        // after releasing the earlier one.
        setPlayer(
                applicationContext,
                mainPayer,
                progressbar,
                playButton,
                url
        )
        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again with a null intent.
        return Service.START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        //getting the widget layout from xml using layout inflater for the widgets xml file
        mFloatingView = LayoutInflater.from(this).inflate(R.layout.layout_floating_widget, null)

        //setting width for the widget as 90% of screen width
        val LAYOUT_TYPE =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 on, apps may only add overlays of type TYPE_APPLICATION_OVERLAY;
                    // older releases use TYPE_PHONE.
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE // Deprecated in API 26

                }
        // Both sizes come from the width. A 1080 px wide screen gives a widget 972 px wide and 756
        // px high.
        val width = (getScreenWidth() * 0.9).toInt()

        //setting height for the widget as 70% of screen width
        val height = (getScreenWidth() * 0.7).toInt()

        // FLAG_NOT_FOCUSABLE keeps key input with the window underneath, while touches inside the
        // widget still reach it. TRANSLUCENT lets transparent parts of the layout show through.
        val params = WindowManager.LayoutParams(
            width,
            height,
            LAYOUT_TYPE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        //gravity for the widget
        params.gravity = Gravity.TOP or Gravity.LEFT

        //this code is for setting the position of the widget at the start of the screen vertically
        params.x = 0
        // With TOP|LEFT gravity, x and y are offsets from the top-left corner, so the widget
        // starts flush left and 100 px down. The drag handler later rewrites these same fields.
        params.y = 100
        //getting windows services and adding the floating view to it
        mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        mWindowManager!!.addView(mFloatingView, params)
        val closeImg = mFloatingView!!.findViewById<ImageView>(R.id.close)
        val openImg = mFloatingView!!.findViewById<ImageView>(R.id.open_app)

        closeImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // stopSelf leads to onDestroy, which releases the player and removes this overlay.
                stopSelf()
            }
        })
        openImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@FloatingPlayerService, MainActivity::class.java)
                // An activity started from a service context needs FLAG_ACTIVITY_NEW_TASK, because
                // a service has no task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                stopSelf()
            }
        })
        progressbar = mFloatingView!!.findViewById(R.id.progressBar)
        playButton = mFloatingView!!.findViewById(R.id.playVideoImage)
        mainPayer = mFloatingView!!.findViewById(R.id.item_video_exoplayer)
        playButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Acts on whichever player setPlayer attached last. Before the first start command
                // the player is null and the tap does nothing.
                mainPayer.player?.playWhenReady = true
            }
        })
        //adding a touch listener to make drag movement of the floating widget
        mFloatingView!!.findViewById<View>(R.id.root_container).setOnTouchListener(
            object : View.OnTouchListener {
                // Window position and finger position are captured at ACTION_DOWN. Each MOVE
                // offsets from these values, not from the previous event, so rounding errors do
                // not build up.
                private var initialX = 0
                private var initialY = 0
                private var initialTouchX = 0f
                private var initialTouchY = 0f
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {

                            //remember the initial position.
                            initialX = params.x
                            initialY = params.y

                            //get the touch location
                            initialTouchX = event.rawX
                            initialTouchY = event.rawY
                            // Returning true on DOWN claims the gesture, so the later MOVE and UP
                            // events come to this listener.
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            return true
                        }
                        // Example: the window is at (0, 100) and the finger goes down at raw (200,
                        // 300), then moves to (260, 340); the window moves to (60, 140). Raw
                        // screen coordinates are used because the view moves under the finger.
                        MotionEvent.ACTION_MOVE -> {

                            //Calculate the X and Y coordinates of the view.
                            params.x = initialX + (event.rawX - initialTouchX).toInt()
                            params.y = initialY + (event.rawY - initialTouchY).toInt()

                            //Update the layout with new X & Y coordinate
                            mWindowManager!!.updateViewLayout(mFloatingView, params)
                            return true
                        }
                    }
                    // Any other action, such as ACTION_CANCEL, is not consumed.
                    return false
                }
            }
        )
    }

    /**
     * Returns the width in pixels for the current orientation, read from the application
     * resources.
     */
    fun getScreenWidth(): Int {
        val displayMetrics = applicationContext.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping and releasing frees the player's resources, and setting the reference to null
        // detaches it from the view.
        if (mainPayer.player != null) {
            mainPayer.player?.stop()
            mainPayer.player?.release()
            mainPayer.player = null
        }
        // mWindowManager is set in the same onCreate that assigns mFloatingView, so a non-null
        // view implies a window manager.
        if (mFloatingView != null) mWindowManager!!.removeView(mFloatingView)
    }

    private fun setPlayer(context: Context, playerView: PlayerView, progressbar: ProgressBar, play_image_action: ImageView, url: String) {

            // The application object must be a LivePlusPro, or the cast throws ClassCastException.
            // Its useExtensionRenderers result decides whether extension renderers are turned on.
            val rendererMode = if (applicationContext.let { (it as LivePlusPro).useExtensionRenderers() }) {
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
            } else {
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
            }
            val renderersFactory = DefaultRenderersFactory(context)
                    .setExtensionRendererMode(rendererMode)

            // The player hands its own bandwidth meter to the adaptive selection (ExoPlayer 2.12+).
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

            playerView.player?.let {
                it.stop()
                it.release()
            }
            //Create the player
            val player = SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).build()
            player.playWhenReady = true
            // REPEAT_MODE_ALL restarts the media when it ends instead of letting the player reach
            // the ended state.
            player.repeatMode = Player.REPEAT_MODE_ALL
            // Keeping content on reset holds the last frame when the player is swapped. The
            // controller stays off until the listener below sees READY with playWhenReady true.
            playerView.setKeepContentOnPlayerReset(true)
            playerView.setUseController(false)

            // The layout must supply a controller view containing an off_on_sound image. If either
            // lookup returns null, a NullPointerException is thrown before the listener is set.
            val controlView = playerView.findViewById<PlayerControlView>(R.id.exo_controller)
            val onOffSound = controlView.findViewById<ImageView>(R.id.off_on_sound)
            // Each new player starts unmuted and resets volumeState to ON, even if the earlier
            // player was muted.
            setVolumeControl(player, onOffSound, VolumeState.ON)
            onOffSound.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The listener captures this call's player, so toggling always affects the
                    // player built here.
                    toggleVolume(player, view as ImageView)
                }
            })

            val uri = Uri.parse(url)
            // An empty override means the content type is inferred from the URI itself.
            val mediaSource = buildMediaSource(uri, "")
            // Loading starts at once. Since playWhenReady is already true, playback begins as soon
            // as the player is ready.
            player.prepare(mediaSource)
            playerView.player = player
            playerView.player!!.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // While buffering, the spinner and play icon show together.
                    if (playbackState == Player.STATE_BUFFERING) {
                        play_image_action.visibility = View.VISIBLE
                        progressbar.visibility = View.VISIBLE
                    }
                    // READY hides both indicators. The two checks that follow then either show the
                    // controller (playing) or show the play icon again (paused).
                    if (playbackState == Player.STATE_READY) {
                        progressbar.visibility = View.GONE
                        play_image_action.visibility = View.GONE
                    }
                    if (playbackState == Player.STATE_READY && player.playWhenReady == true) {
                        playerView.setUseController(true)
                    }
                    if (playbackState == Player.STATE_READY && player.playWhenReady == false) {
                        playerView.setUseController(false)
                        play_image_action.visibility = View.VISIBLE
                    }
                }

                // No error handling is done here, so the indicators stay as the last state change
                // left them.
                override fun onPlayerError(error: ExoPlaybackException) {}
            })
    }

    private fun buildMediaSource(uri: Uri, @Nullable overrideExtension: String?): MediaSource {
        // A new DefaultBandwidthMeter is created on each call. The !! throws NullPointerException
        // if the factory comes back null.
        val dataSourceFactory: DataSource.Factory = (applicationContext as LivePlusPro).buildDataSourceFactory(DefaultBandwidthMeter())!!

        // inferContentType looks at the extension: a path ending in .m3u8 gives TYPE_HLS, .mpd
        // gives TYPE_DASH and .ism gives TYPE_SS. Anything unrecognised gives TYPE_OTHER and is
        // played as a progressive stream.
        @C.ContentType val type: Int = if (TextUtils.isEmpty(overrideExtension)) {
            Util.inferContentType(uri)
        } else {
            Util.inferContentType(".$overrideExtension")
        }
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            else -> {
                // Reached only if the inferred type is none of the four handled constants.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    /**
     * Switches between ON and OFF. A null player, or a volumeState that is still null, leaves
     * everything unchanged.
     */
    fun toggleVolume(videoPlayer: SimpleExoPlayer?, volumeControl: ImageView) {
        if (videoPlayer != null) {
            if (volumeState == VolumeState.OFF) {
                setVolumeControl(videoPlayer, volumeControl, VolumeState.ON)
            } else if (volumeState == VolumeState.ON) {
                setVolumeControl(videoPlayer, volumeControl, VolumeState.OFF)
            }
        }
    }

    /**
     * The state is stored first because animateVolumeControl picks its icon from volumeState, not
     * from a parameter. A volume of 0 mutes the player and 1 is full volume.
     */
    private fun setVolumeControl(videoPlayer: SimpleExoPlayer?, volumeControl: ImageView, state: VolumeState) {
        volumeState = state
        if (state == VolumeState.OFF) {
            if (videoPlayer != null) {
                videoPlayer.volume = 0f
            }
            animateVolumeControl(volumeControl)
        } else if (state == VolumeState.ON) {
            if (videoPlayer != null) {
                videoPlayer.volume = 1f
            }
            animateVolumeControl(volumeControl)
        }
    }

    private fun animateVolumeControl(volumeControl: ImageView) {
        // bringToFront draws the icon above its sibling views in the parent.
        volumeControl.bringToFront()
        if (volumeState == VolumeState.OFF) {
            // Glide loads the drawable into the view, using the ImageView's own context.
            Glide.with(volumeControl.context)
                    .load(R.drawable.ic_volume_off_grey_24dp)
                    .into(volumeControl)
        } else if (volumeState == VolumeState.ON) {
            Glide.with(volumeControl.context)
                    .load(R.drawable.ic_volume_up_grey_24dp)
                    .into(volumeControl)
        }
    }
}
