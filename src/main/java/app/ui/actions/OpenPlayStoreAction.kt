/*
 * Opens this app's Play Store listing by appending the activity's package name to the store
 * details URL and sending it as an ACTION_VIEW intent.
 */
package app.ui.actions

import android.content.Intent
import android.net.Uri
import com.dratano.babymonitor.ui.BaseActivity

class OpenPlayStoreAction(
    val activity: BaseActivity<*>
) : () -> Unit {

    override fun invoke() {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
            )
        )
    }

}
