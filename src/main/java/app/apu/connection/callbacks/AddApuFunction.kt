/*
 * Rx step that turns each emitted token into the single that adds the held device as an APU.
 */
package app.apu.connection.callbacks

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel

import io.reactivex.Single
import io.reactivex.functions.Function

class AddApuFunction(
    val viewModel: ApuConnectionViewModel,
    val device: DeviceEntity.TekDevice
) : Function<DomainEntity.Token, Single<DeviceEntity.DeviceApu>> {
    /**
     * Only the token's access token reaches the add use case, which then executes on the held
     * device.
     */
    override fun apply(token: DomainEntity.Token): Single<DeviceEntity.DeviceApu> =
        viewModel.apuUseCaseFactory.addApu(token.accessToken).execute(device)
}
