package app.ui.login.newpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.login.new_password.NewPasswordFragment

class NewPasswordResultObserver(
    val fragment: NewPasswordFragment
) : Observer<ResultWrapper> {
    override fun onChanged(wrapper: ResultWrapper) {
        fragment.parseResultWithProgress(
            wrapper,
            { fragment.mainLoginViewModel.onResetPasswordSuccess(it!!) },
            NoOpStringHandler
        )
    }
}
