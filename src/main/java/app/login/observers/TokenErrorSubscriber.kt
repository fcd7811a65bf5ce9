/*
 * Turns a failed token into an Rx error by running the view model's failure handling on subscribe
 * and then emitting an IllegalArgumentException with the token's error description.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class TokenErrorSubscriber(
    private val viewModel: MainLoginViewModel,
    private val token: Token,
    private val email: String) : SingleOnSubscribe<Token> {

    override fun subscribe(emitter: SingleEmitter<Token>) {
        val throwable = IllegalArgumentException(token.errorDescription)

        // from the fourth failed attempt on, the attempts handling takes over
        if (token.failAttempts >= 4) {
            viewModel.tokenAttemptsAction(token.failAttempts, email)
        } else {
            // Fewer than four failures, including zero, go here: failAttempts 3 takes this branch,
            // while 4 takes the other.
            viewModel.tokenErrorActionLogin(email)
        }

        // The error is emitted only after the view model call, so its side effect has already run
        // when downstream sees the failure.
        emitter.onError(throwable)
    }
}
