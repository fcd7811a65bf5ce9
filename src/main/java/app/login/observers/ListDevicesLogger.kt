/*
 * Rx mapping step that logs each device-list response together with the user captured at
 * construction and emits whatever the view model's logger returns.
 */
package app.login.observers

import com.dratano.babymonitor.domain.model.DeviceEntity.Cameras
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import io.reactivex.functions.Function

class ListDevicesLogger(private val viewModel: MainLoginViewModel, private val user: User): Function<Cameras, Any> {
    override fun apply(listDevices: Cameras) =
        viewModel.logGetListDevicesResponse(user, listDevices)

}
