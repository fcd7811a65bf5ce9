/*
 * Action that launches the help and support activity from the login activity.
 */
package app.login.observers

import android.content.Intent
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity

class HelpAndSupportAction(private val activity: MainLoginActivity): () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, HelpAndSupportActivity::class.java)
        // A negative request code means no result is delivered back to onActivityResult.
        activity.startActivityForResult(intent, -1, null)
    }

}
