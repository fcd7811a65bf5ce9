/*
 * Clears the verification PIN field by branch: 0 only clears it, and 1 also asks the view model to
 * resend.
 */
package app.verification

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.login.verification.BaseVerificationFragment

class VerificationClearAction(
  val branch: Int,
  val fragment: BaseVerificationFragment
) : Function0<Unit>  {
  override operator fun invoke(): Unit {
    when (this.branch) {
      0 -> this.fragment.clearPinEdit()
      1 -> {
        this.fragment.clearPinEdit()
        // The resend request receives the app's language string resource, which resolves for the
        // current locale.
        val string: String = this.fragment.getString(R.string.language)
        this.fragment.verificationViewModel.onResendClick(string)
      }
      else -> throw NullPointerException()
    }
    return Unit
  }
}
