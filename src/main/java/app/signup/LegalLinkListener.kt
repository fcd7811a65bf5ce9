package app.signup

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

/**
 * Id 0 opens the terms of use, id 1 the privacy policy; any other id throws NullPointerException.
 */
class LegalLinkListener(
  val branch: Int,
  val fragment: SignUpFragment
) : View.OnClickListener {
  override fun onClick(view: View) {
    val urlResId = when (this.branch) {
      0 -> R.string.url_terms_of_use
      1 -> R.string.url_privacy_policy
      else -> throw NullPointerException()
    }
    this.fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this.fragment.getString(urlResId))))
  }
}
