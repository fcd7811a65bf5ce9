package app.signup

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

/**
 * Id 0 is the email field gaining focus, id 1 the password field gaining focus while the password
 * is still invalid; any other id throws NullPointerException.
 */
class FocusObserver(
  val branch: Int,
  val fragment: SignUpFragment
) : Observer<Unit> {
  override fun onChanged(value: Unit?) {
    when (this.branch) {
      0 -> this.fragment.showLegalLayout()
      1 -> this.fragment.showPasswordValidationLayout()
      else -> throw NullPointerException()
    }
  }
}
