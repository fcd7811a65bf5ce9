package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class UserVerifiedConsumer(private val viewModel: MainLoginViewModel, private val token: Token): Consumer<User> {
    /**
     * Every case other than auto login with an unverified email passes the user and the
     * constructor token to deactivateBlxTokenIfNeeded.
     */
    override fun accept(t: User) {
        // On auto login with an unverified email, clear the internal user data.
        if (viewModel.loginLog.isAutoLogin && !t.isEmailVerify) viewModel.clearInternalUserData()
        else viewModel.deactivateBlxTokenIfNeeded(t, token)
    }

}
