/*
 * Rx consumer that turns the provision check response into a result on cameraProvisionEvent. A
 * SUCCESS code also stores false as the camera provision flag for this product number; any other
 * code posts an error.
 */
package app.cameraSetup.wifiConnection.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel
import io.reactivex.functions.Consumer

class ProvisionStatusConsumer(
        private val viewModel: WiFiConnectionViewModel,
        private val productNo: String
) : Consumer<DomainEntity.ResponseMessage> {
    override fun accept(responseMessage: DomainEntity.ResponseMessage) {
        if (responseMessage.messageCode == ResponseCode.SUCCESS.code) {
            viewModel.preferenceManager.setCameraProvision(productNo, false)
            viewModel.cameraProvisionEvent.value = ResultWrapper.success(Unit)
        } else {
            // The error carries an empty message and Unit data.
            viewModel.cameraProvisionEvent.value = ResultWrapper.error("", Unit)
        }
    }
}
