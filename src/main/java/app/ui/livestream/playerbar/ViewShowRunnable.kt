package app.ui.livestream.playerbar

import android.view.View

import com.dratano.babymonitor.ext.makeVisible

/**
 * Sets the view as visible.
 */
class ViewShowRunnable(private val view: View) : Runnable {

    /**
     * Touches the view, so it must run on the main thread.
     */
    override fun run() {
        view.makeVisible()
    }
}
