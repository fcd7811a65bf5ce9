package app.ui.privacy.terms

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyActivity

/**
 * Id 0 opens the terms of use, id 1 the privacy policy; any other id throws NullPointerException.
 */
class LinkClickListener(
  val branch: Int,
  val activity: PrivacyPolicyActivity
) : View.OnClickListener {
  override fun onClick(view: View) {
    val urlResId = when (this.branch) {
      0 -> R.string.url_terms_of_use
      1 -> R.string.url_privacy_policy
      else -> throw NullPointerException()
    }
    this.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(urlResId))))
  }
}
