/*
 * Error counterpart of the post-sign-in step: the failure is ignored and the captured user and
 * token are still passed on as loaded.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class PostSignInErrorConsumer(
    private val viewModel: MainLoginViewModel,
    private val user: User,
    private val token: Token) : Consumer<Throwable> {

    override fun accept(error: Throwable) = viewModel.onUserLoaded(user, token)
}
