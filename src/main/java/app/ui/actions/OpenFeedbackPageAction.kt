/*
 * Opens the URL from the url_feedback string resource with an ACTION_VIEW intent, so the system
 * picks an app able to view it.
 */
package app.ui.actions

import android.content.Intent
import android.net.Uri
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.BaseActivity

class OpenFeedbackPageAction(
    val activity: BaseActivity<*>
) : () -> Unit {

    override fun invoke() {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.url_feedback))
            )
        )
    }

}
