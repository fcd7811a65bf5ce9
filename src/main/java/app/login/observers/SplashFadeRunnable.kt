/*
 * Animates the splash layout's alpha with false and 250 as arguments when run.
 */
package app.login.observers

import androidx.constraintlayout.widget.ConstraintLayout
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.animateAlpha
import com.dratano.babymonitor.ui.login.MainLoginActivity

class SplashFadeRunnable(private val activity: MainLoginActivity) : Runnable {

    override fun run() {
        // The lookup returns null if the layout is not in the view tree, and then the animation is
        // skipped.
        val splashLayout = activity.binding.root.findViewById<ConstraintLayout>(R.id.layoutSplash)
        splashLayout?.animateAlpha(false, 250)
    }
}
