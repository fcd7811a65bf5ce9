/*
 * Rx consumer that, once a token arrives, builds a login request from the captured email and
 * password and hands both to the view model.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import com.dratano.babymonitor.utils.getLoginRequest
import io.reactivex.functions.Consumer

class DorelTokenConsumer(
    private val viewModel: MainLoginViewModel,
    private val email: String,
    private val password: String) : Consumer<Token> {

    /**
     * Device type, language and the device token from shared preferences are read when accept
     * runs, not when the consumer is built.
     */
    override fun accept(token: Token) {
        viewModel.onDorelTokenReady(
            token, getLoginRequest(
                email,
                password,
                viewModel.deviceType,
                viewModel.language,
                viewModel.sharedPreferences.deviceToken))
    }
}
