package app.ui.livestream.playerbar

import android.view.View

import com.dratano.babymonitor.ext.makeGone

/**
 * Sets the view as gone.
 */
class ViewHideRunnable(private val view: View) : Runnable {

    /**
     * Touches the view, so it must run on the main thread.
     */
    override fun run() {
        view.makeGone()
    }
}
