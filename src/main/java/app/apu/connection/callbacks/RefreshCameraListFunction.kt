/*
 * Rx step that hands an added APU to the view model's refreshCameraList and continues with the
 * single of APU it returns.
 */
package app.apu.connection.callbacks

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel

import io.reactivex.Single
import io.reactivex.functions.Function

class RefreshCameraListFunction(val viewModel: ApuConnectionViewModel) :
    Function<DeviceEntity.DeviceApu, Single<DeviceEntity.DeviceApu>> {
    override fun apply(apu: DeviceEntity.DeviceApu): Single<DeviceEntity.DeviceApu> =
        viewModel.refreshCameraList(apu)
}
