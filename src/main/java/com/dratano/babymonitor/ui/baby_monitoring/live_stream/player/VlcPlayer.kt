/*
 * Wraps a LibVLC MediaPlayer that shows a camera stream on a TextureView. The constructor builds
 * the LibVLC instance and its player. attachSurfaceView binds the video output once a surface
 * texture exists. play(cameraSerial, streamInfo) swaps in new media whose network caching comes
 * either from the per-camera advanced settings or from ConnectionTypeCaching. The isInitialized
 * and isManuallyStopped flags keep state for callers, and release tears down the media, views,
 * player and LibVLC in that order.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.player

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.TextureView
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.model.StreamInfo
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.videolan.libvlc.IVLCVout
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

class VlcPlayer(private val context: Context?): IVLCVout.OnNewVideoLayoutListener,
    IVLCVout.Callback, KoinComponent {

    private var libVlc: LibVLC? = null
    val mediaPlayer: MediaPlayer

    init {
        // The options pick the android_display video output and the most verbose logging level.
        libVlc= LibVLC(context, ArrayList<String>().apply {
            add("--vout=android_display")
            add("-vvv")
        })
        mediaPlayer = MediaPlayer(libVlc)
    }

    var isInitialized = false
    var isManuallyStopped = false

    fun attachSurfaceView(textureView: TextureView) {
        // Without a surface texture there is nothing to draw on, so the call does nothing and has
        // to be made again once the texture exists.
        if (textureView.surfaceTexture == null) return

        // The guard stops repeated calls from attaching the views or adding this callback a second
        // time.
        if (!mediaPlayer.vlcVout.areViewsAttached()) {
            Log.i(TAG, "surface_view.getSurfaceTexture ${textureView.surfaceTexture} : ${mediaPlayer.vlcVout.areViewsAttached()}")

            mediaPlayer.vlcVout.setVideoView(textureView)
            mediaPlayer.vlcVout.attachViews(this)
            mediaPlayer.vlcVout.addCallback(this)


            mediaPlayer.setVideoTrackEnabled(true)


        }
    }


    val media: Media?
        get() = mediaPlayer.media

    fun getPlayerState(): Int {
        return mediaPlayer.playerState
    }

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    fun mute() {
        mediaPlayer.setVolume(0)
    }

    /**
     * Only the visible size is kept, and the other values are just logged. visibleWidth and
     * visibleHeight stay null until VLC reports the first layout.
     */
    override fun onNewVideoLayout(ivlcVout: IVLCVout, width: Int, height: Int, visibleWidth: Int, visibleHeight: Int, sarNum: Int, sarDen: Int) {
        Log.i("onNewVideoLayout", "$width - $height - $visibleWidth - $visibleHeight - $sarNum - $sarDen")
        this.visibleWidth = visibleWidth
        this.visibleHeight = visibleHeight
    }

    var visibleWidth: Int? = null
    var visibleHeight: Int? = null

    override fun onSurfacesCreated(ivlcVout: IVLCVout) {
        Log.i(TAG, "onSurfacesCreated $ivlcVout")
    }

    override fun onSurfacesDestroyed(ivlcVout: IVLCVout) {
        Log.i(TAG, "onSurfacesDestroyed $ivlcVout")
    }

    fun pause() {
        mediaPlayer.pause()
    }

    fun play(cameraSerial: String, streamInfo: StreamInfo) {
        Log.i(TAG, "url: ${streamInfo.url} : ${streamInfo.connectionType}")
        connectionType = streamInfo.connectionType

        // The old media is released before it is replaced, so its native resources are freed.
        if (mediaPlayer.media != null) {
            mediaPlayer.media!!.release()
        }
        val media = Media(libVlc, Uri.parse(streamInfo.url));
        // Advanced settings take priority. For a P2PRelay stream with them off, the media gets
        // ":network-caching=1000". With them on, it uses the value stored for that camera.
        if (sharedPreferenceManager.isAdvancedSettingsEnabled(cameraSerial)) {
            media.addOption(":network-caching=${sharedPreferenceManager.getNetworkCachingValue(cameraSerial)}")
        } else {
            media.addOption(":network-caching=${ConnectionTypeCaching.from(streamInfo.connectionType).cachingValue}")
        }
        // Hardware decoding is enabled but not forced.
        media.setHWDecoderEnabled(true, false)
        media.parseAsync(4)

        mediaPlayer.media = media
        mediaPlayer.play()
        isInitialized = true
    }

    /**
     * Resumes the media already set and clears the flag that stopManually sets.
     */
    fun play() {
        mediaPlayer.play()
        isManuallyStopped = false
    }

    fun release() {
        // A second call returns here, because libVlc is set to null after the first release.
        if (libVlc == null) {
            return
        }

        val media = mediaPlayer.media
        if (media != null) {
            // Playback is paused before its media is released.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
            media.release()
        }
        // The callback and views are detached first, then the player is released, then the LibVLC
        // instance that created it.
        mediaPlayer.vlcVout.removeCallback(this)
        mediaPlayer.vlcVout.detachViews()
        mediaPlayer.release()
        libVlc?.release()
        libVlc = null
        isInitialized = false
    }

    fun setListener(listener: MediaPlayer.EventListener?) {
        mediaPlayer.setEventListener(listener)
    }

    fun stop() {
        mediaPlayer.stop()
    }

    /**
     * Unlike stop, this also releases the current media after stopping.
     */
    fun stopAndReleaseMedia() {
        stop()
        mediaPlayer.media?.release()
    }

    /**
     * Callers can read isManuallyStopped to tell a user stop apart from other stops. Only play()
     * clears the flag.
     */
    fun stopManually() {
        stop()
        isManuallyStopped = true
    }

    fun unMute() {
        mediaPlayer.setVolume(100)
    }

    var connectionType: String = ""
    /**
     * Koin injects this lazily, so it is resolved on the first play(cameraSerial, streamInfo)
     * call.
     */
    private val sharedPreferenceManager: SharedPreferenceManager by inject()

    companion object {
        private const val TAG = "VlcPlayer"
        // A raw state code that callers compare with getPlayerState().
        const val PLAYER_STATE_STARTED = 6
    }
}
