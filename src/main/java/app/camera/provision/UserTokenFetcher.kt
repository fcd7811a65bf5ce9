/*
 * Chains a fetched access token into a camera status request for an RxJava flatMap. It loads the
 * local user, then queries the camera status with a bearer header and parameters built from the
 * device id, user id and serial.
 */
package app.camera.provision

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanViewModel
import com.dratano.babymonitor.utils.getCameraStatusParam
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class UserTokenFetcher(
    private val viewModel: QrCodeScanViewModel,
    private val serialNumber: String,
    private val deviceId: String
) : Function<DomainEntity.Token, SingleSource<DomainEntity.CameraStatus>> {

    override fun apply(token: DomainEntity.Token): SingleSource<DomainEntity.CameraStatus> {
        // The user is loaded first because its id is part of the request parameters. A null user
        // throws at !!, which the flatMap turns into an error of the Single.
        return viewModel.userUseCase.getLocalUser()
            .execute()
            .flatMap { user ->
                viewModel.cameraStatusUseCase.getCameraStatus("bearer " + token.accessToken)
                    .execute(getCameraStatusParam(deviceId, user!!.djdUserId, serialNumber))
            }
    }
}
