/*
 * Adds the listener it was built with to whichever YouTubePlayer it is invoked on, so it can be
 * passed anywhere a (YouTubePlayer) -> Unit callback is expected.
 */
package app.player.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

class PlayerListenerAction(
    private val youtubePlayerListener: YouTubePlayerListener
) : (YouTubePlayer) -> Unit {
    override fun invoke(youTubePlayer: YouTubePlayer) {
        youTubePlayer.addListener(youtubePlayerListener)
    }

}
