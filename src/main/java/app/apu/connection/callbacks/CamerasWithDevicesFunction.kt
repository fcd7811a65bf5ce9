/*
 * Given the zipped tokens and user pair, it builds the camera-with-devices request. The tokens
 * join the key from the access data store's tekAccessData into access info, and the user's
 * djdUserId and deviceTokenId form the list request.
 */
package app.apu.connection.callbacks

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel
import com.dratano.babymonitor.utils.getListDeviceRequest
import com.dratano.babymonitor.utils.getTekAccessKey

import io.reactivex.Single
import io.reactivex.functions.Function

class CamerasWithDevicesFunction(
    val viewModel: ApuConnectionViewModel
) : Function<Pair<DomainEntity.Tokens, DomainEntity.User>, Single<DeviceEntity.Cameras>> {
    /**
     * The return type is inferred from execute and must match the single of cameras declared by
     * the interface.
     */
    override fun apply(pair: Pair<DomainEntity.Tokens, DomainEntity.User>) =
        viewModel.cameraUseCaseFactory.getCamerasWithDevices(
            DomainEntity.TokenAccessInfo(
                pair.first,
                getTekAccessKey(viewModel.accessDataStore.tekAccessData)
            )
        ).execute(getListDeviceRequest(pair.second.djdUserId, pair.second.deviceTokenId))
}
