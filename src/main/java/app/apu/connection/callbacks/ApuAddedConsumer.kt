/*
 * Turns the server reply to an add-APU request into a result on the view model's add event,
 * posting either success or an error that carries the reply's message.
 */
package app.apu.connection.callbacks

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel

import io.reactivex.functions.Consumer

class ApuAddedConsumer(val viewModel: ApuConnectionViewModel) :
    Consumer<DeviceEntity.DeviceApu> {
    override fun accept(apu: DeviceEntity.DeviceApu) {
        when (apu.messageCode) {
            // A fresh success and an already provisioned device both count as added. This logs the
            // settings, sets isApuAdded and posts success, in that order. Any other code posts an
            // error with Unit data.
            ResponseCode.SUCCESS.code, ResponseCode.ALREADY_PROVISION.code -> {
                viewModel.logApuSettings(apu)
                viewModel.isApuAdded = true
                viewModel.apuAddEvent.value = ResultWrapper.success(Unit)
            }
            else -> viewModel.apuAddEvent.value = ResultWrapper.error(apu.message, Unit)
        }
    }
}
