/*
 * Finishes sign-in after a follow-up request returns a response.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.ResponseMessage
import com.dratano.babymonitor.domain.model.DomainEntity.Token
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.remote.isSuccess
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Consumer

class PostSignInConsumer(
    private val viewModel: MainLoginViewModel,
    private val user: User,
    private val token: Token) : Consumer<ResponseMessage> {

    override fun accept(message: ResponseMessage) {
        // The old preferences store is cleared only on a success code, but the user and token are
        // loaded in every case.
        if (message.messageCode.isSuccess()) viewModel.oldSharedPreferencesManager.clear()
        viewModel.onUserLoaded(user, token)
    }
}
