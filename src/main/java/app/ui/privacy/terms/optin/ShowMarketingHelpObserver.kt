/*
 * On each event, opens the help dialog titled with the opt-in title string and passes the fixed
 * string "marketing_tip" alongside it. The event value itself, even null, is ignored.
 */
package app.ui.privacy.terms.optin

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.showHelpDialog
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInActivity

internal class ShowMarketingHelpObserver(private val activity: OptInActivity) :
    Observer<Unit> {

    override fun onChanged(event: Unit?) {
        activity.showHelpDialog(
            activity.getString(R.string.opt_in_title_label),
            "marketing_tip"
        )
    }
}
