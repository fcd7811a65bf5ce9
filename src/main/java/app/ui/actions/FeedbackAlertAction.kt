/*
 * Shows the feedback dialog through safeShowAlert under the key TASK_FEEDBACK_ALERT.
 */
package app.ui.actions

import com.dratano.babymonitor.ui.BaseActivity

class FeedbackAlertAction(
    val activity: BaseActivity<*>
) : () -> Unit {

    override fun invoke() {
        activity.safeShowAlert("TASK_FEEDBACK_ALERT") {
            activity.showFeedbackDialog()
        }
    }

}
