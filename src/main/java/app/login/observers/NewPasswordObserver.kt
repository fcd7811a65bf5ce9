/*
 * Shows the new-password fragment built from each emitted reset code.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.model.UserResetCode
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.new_password.NewPasswordFragment

class NewPasswordObserver(private val activity: MainLoginActivity) : Observer<UserResetCode> {

    override fun onChanged(userResetCode: UserResetCode?) {
        // A null reset code throws before any fragment is created, so the emitter must not post
        // null.
        activity.showFragment(NewPasswordFragment.newInstance(userResetCode!!))
    }
}
