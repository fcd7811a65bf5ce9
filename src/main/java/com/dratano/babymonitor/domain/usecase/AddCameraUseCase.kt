/*
 * Adds a camera using the CameraWifi param captured when addCamera is called. One mutable
 * AddCamera param is built per observable, and the chain fills it in with the local user's id and
 * then the Tek access token. After that, the Dorel token authorizes the addCamera request. The
 * returned camera is then marked as owned and given the Tek token.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.AddCameraRepository
import com.dratano.babymonitor.domain.repository.DeviceRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.usecase.base.SingleUseCase
import com.dratano.babymonitor.domain.utils.ProductCode
import io.reactivex.Single

class AddCameraUseCase(
    val addCameraRepository: AddCameraRepository,
    val userRepository: UserRepository,
    val tokenRepository: TokenRepository,
    val listDeviceUseCase: DeviceRepository,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) {

    fun addCamera(cameraWifiParam: DomainEntityParam.CameraWifi): SingleUseCase<DeviceEntity.DeviceCamera, Unit> =
        object : SingleUseCase<DeviceEntity.DeviceCamera, Unit>(threadExecutor, postExecutionThread) {

            // The Unit param is ignored; all input comes from cameraWifiParam.
            override fun buildUseCaseObservable(params: Unit?): Single<DeviceEntity.DeviceCamera> {

                val addCamera = DomainEntityParam.AddCamera(
                    cameraWifiParam.wifiName,
                    cameraWifiParam.camName,
                    cameraWifiParam.language,
                    cameraWifiParam.camAuthKey,
                    cameraWifiParam.camSerialNo,
                    cameraWifiParam.deviceToken,
                    ProductCode.PARENT_UNIT.codeName
                )
                addCamera.userSettings = cameraWifiParam.cameraSettings

                // Order matters because the binders mutate addCamera: the user id and Tek token
                // must be set before the repository call sends the param, and AddCameraOwnerMapper
                // reads the Tek token back afterwards. The Unit returned by each binder feeds the
                // next token step.
                return userRepository.getLocalUser()
                    .map(AddCameraUserBinder(addCamera))
                    .flatMap(AddCameraTokenStep(0, this@AddCameraUseCase))
                    .map(AddCameraTokenBinder(addCamera))
                    .flatMap(AddCameraTokenStep(1, this@AddCameraUseCase))
                    .flatMap { token ->
                        addCameraRepository.addCamera(
                            "Bearer ${token.accessToken}",
                            addCamera
                        )
                    }
                    .flatMap(AddCameraOwnerMapper(addCamera))
            }
        }
}
