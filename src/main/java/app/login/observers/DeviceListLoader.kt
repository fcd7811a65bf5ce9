/*
 * Turns a received access key into a device-list request. It pairs the key with the tokens
 * captured at construction and stores the raw key in shared preferences. It then returns the use
 * case's Single of cameras for the captured user. The preference write happens inside apply, so it
 * runs as soon as the chain maps the key, before the returned Single emits.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DomainEntity.AccessKey
import com.dratano.babymonitor.domain.model.DomainEntity.TokenAccessInfo
import com.dratano.babymonitor.domain.model.DomainEntity.Tokens
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import com.dratano.babymonitor.utils.getListDeviceRequest
import com.dratano.babymonitor.utils.getTekAccessKey
import com.dratano.babymonitor.domain.model.DeviceEntity.Cameras
import io.reactivex.Single
import io.reactivex.functions.Function

// Load device list.
class DeviceListLoader(private val viewModel: MainLoginViewModel, private val tokens: Tokens, private val user: User): Function<AccessKey, Single<Cameras>> {

    override fun apply(tekAccessData: AccessKey): Single<Cameras> {
        // Append access key to token data.
        val tokenAccessInfo = TokenAccessInfo(tokens, getTekAccessKey(tekAccessData.key))
        // Store the tek access key.
        viewModel.sharedPreferences.tekAccessData = tekAccessData.key
        // The access info carries the tokens and converted key, while the request itself carries
        // only the user's two ids.
        return viewModel.listDeviceUseCase.getCamerasWithDevices(tokenAccessInfo).execute(
            getListDeviceRequest(user.djdUserId, user.deviceTokenId)
        )
    }

}
