/*
 * Shows the rate-us dialog through safeShowAlert under the key TASK_RATE_US_ALERT.
 */
package app.ui.actions

import com.dratano.babymonitor.ui.BaseActivity

class RateUsAlertAction(
    val activity: BaseActivity<*>
) : () -> Unit {

    override fun invoke() {
        activity.safeShowAlert("TASK_RATE_US_ALERT") {
            activity.showRateUsDialog()
        }
    }

}
