/*
 * Rx mapping step that combines a received access key with the captured username and password into
 * token request parameters and fetches a token through the view model.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.AccessKey
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Function

class SignInAccessKeyFlatMap(private val viewModel: MainLoginViewModel,
                             private val username: String,
                             private val password: String): Function<AccessKey, Any> {

    /**
     * Only the key field of the access key is used.
     */
    override fun apply(accessKey: AccessKey) =
            viewModel.getDorelToken(viewModel.getDorelTokenRequestParam(username, password, accessKey.key))

}
