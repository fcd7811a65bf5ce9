/*
 * Once a token arrives, builds the login request from the captured name, secret, region and locale
 * plus the stored device token, and passes token and request to the view model.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import com.dratano.babymonitor.utils.getLoginRequest
import io.reactivex.functions.Consumer

class LoginRequestConsumer(private val viewModel: MainLoginViewModel, private val loginName: String, private val loginSecret: String, private val loginRegion: String, private val loginLocale: String):
    Consumer<Token> {

    /**
     * The device token is read from preferences when accept runs, not at construction.
     */
    override fun accept(t: Token) =
        viewModel.onDorelTokenReady(t, getLoginRequest(loginName, loginSecret, loginRegion, loginLocale, viewModel.sharedPreferences.deviceToken))

}
