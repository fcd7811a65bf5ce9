/*
 * Runnable that blanks the seek bar's video duration text each time it runs.
 */
package app.player.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar

class DurationResetRunnable(
        private val seekBar: YouTubePlayerSeekBar
) : Runnable{

    override fun run() {
        seekBar.videoDurationTextView.text = ""
    }

}
