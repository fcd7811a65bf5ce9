/*
 * Maps a tokens and user pair to the request for the cameras with their devices, and returns the
 * use case's stream typed as Any.
 */
package app.camera.connect

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel
import com.dratano.babymonitor.utils.getListDeviceRequest
import com.dratano.babymonitor.utils.getTekAccessKey
import io.reactivex.functions.Function

class CameraConnectTokensToDevicesFunction(
    private val model: CameraConnectViewModel
): Function<Pair<DomainEntity.Tokens, DomainEntity.User>, Any> {

    override fun apply(tokensAndUser: Pair<DomainEntity.Tokens, DomainEntity.User>): Any {
        // The access info joins the tokens with the access key read from stored preferences.
        val info = DomainEntity.TokenAccessInfo(tokensAndUser.first, getTekAccessKey(model.preferenceManager.tekAccessData))
        val param = tokensAndUser.second.run { getListDeviceRequest(djdUserId, deviceTokenId) }
        return model.listDeviceUseCase.getCamerasWithDevices(info).execute(param)
    }
}
