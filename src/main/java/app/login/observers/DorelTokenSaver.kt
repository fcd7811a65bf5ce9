/*
 * Rx mapping step that hands each received token, with the username given at construction, to the
 * view model's check-and-save logic and emits its result.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.Token
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Function

class DorelTokenSaver(private val viewModel: MainLoginViewModel, private val username: String): Function<Token, Any> {

    // Check and save the Dorel token.
    override fun apply(dorelToken: Token) = viewModel.checkAndSaveDorelToken(dorelToken, username)

}
