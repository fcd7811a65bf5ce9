/*
 * Rx function that maps a mobile number to a deprovision request. It combines the number with the
 * product number and user ID fixed at construction, and returns the Single from the view model's
 * deprovisionMonitor use case.
 */
package app.cameraSetup.wifiConnection.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import io.reactivex.Single
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel
import io.reactivex.functions.Function

class DeprovisionMonitorMapper(
        private val viewModel: WiFiConnectionViewModel,
        private val productNo: String,
        private val userId: String
) : Function<String, Single<DomainEntity.ResponseMessage>> {
    /**
     * A new parameter object is built on each call, and nothing is cached between emissions.
     */
    override fun apply(mobileNo: String): Single<DomainEntity.ResponseMessage> {
        return viewModel.listDeviceUseCase.deprovisionMonitor()
                .execute(
                        DomainEntityParam.DeprovisionMonitor(
                                productNo,
                                mobileNo,
                                userId
                        )
                )
    }

}
