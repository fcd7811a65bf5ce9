/*
 * Decides the next step once the user is loaded.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class UserVerificationConsumer(
    private val viewModel: MainLoginViewModel,
    private val token: Token) : Consumer<User> {

    override fun accept(user: User) {
        // During auto-login an unverified email clears local user data; in any other case,
        // including every manual login, the token deactivation check runs.
        if (viewModel.loginLog.isAutoLogin && !user.isEmailVerify) viewModel.clearInternalUserData()
        else viewModel.deactivateBlxTokenIfNeeded(user, token)
    }
}
