/*
 * Builds a VideoBabyMomentViewModel from three use cases in the scope plus a device token. Unlike
 * the other dependencies, the token is not a binding: it is read from SharedPreferenceManager. The
 * definition parameters are ignored.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.VideoBabyMomentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VideoBabyMomentViewModelDefinition : Function2<Scope, DefinitionParameters, VideoBabyMomentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoBabyMomentViewModel {
        val manager = scope.get<SharedPreferenceManager>()
        // The token is read once when the view model is created, so the view model receives
        // whatever the manager returns at that moment. It does not receive the manager itself.
        val token = manager.deviceToken

        val userUseCase = scope.get<UserUseCase>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        val babyMomentUseCase = scope.get<BabyMomentsUseCase>()

        // The token is passed first, ahead of the three use cases, to match the constructor's
        // parameter order.
        return VideoBabyMomentViewModel(token, userUseCase, listDeviceUseCase, babyMomentUseCase)
    }
}
