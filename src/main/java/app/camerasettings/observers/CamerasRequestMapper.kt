/*
 * Maps a tokens-and-user pair into the single that fetches that user's cameras with their devices,
 * so it can sit in a flatMap after tokens and user are combined. The stored access data is read
 * from the view model's preference manager on each call.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel
import com.dratano.babymonitor.utils.getListDeviceRequest
import com.dratano.babymonitor.utils.getTekAccessKey
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class CamerasRequestMapper(
        private val viewModel: CameraSettingsViewModel
) : Function<Pair<DomainEntity.Tokens, DomainEntity.User>, SingleSource<DeviceEntity.Cameras>> {

    override fun apply(pair: Pair<DomainEntity.Tokens, DomainEntity.User>): SingleSource<DeviceEntity.Cameras> {
        // Access info pairs the tokens with the key derived from the stored access data at this
        // moment.
        val tokenAccessInfo = DomainEntity.TokenAccessInfo(
            pair.first,
            getTekAccessKey(viewModel.preferenceManager.tekAccessData)
        )
        // The user's two identifiers build the list request; the single is returned unsubscribed.
        return viewModel.listDeviceUseCase.getCamerasWithDevices(tokenAccessInfo).execute(getListDeviceRequest(pair.second.djdUserId, pair.second.deviceTokenId))
    }
}
