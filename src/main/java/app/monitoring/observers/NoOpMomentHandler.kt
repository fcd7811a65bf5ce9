/*
 * Moment callback that accepts null or non-null info and does nothing with it.
 */
package app.monitoring.observers

import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo

object NoOpMomentHandler : (BabyMomentInfo?) -> Unit {
    override fun invoke(info: BabyMomentInfo?) {
    }
}
