/*
 * RxJava consumer that ignores the value it receives and starts a fresh remote dashboard load on
 * the view model.
 */
package app.dashboard.observers

import com.dratano.babymonitor.ui.dashboard.DashboardViewModel
import io.reactivex.functions.Consumer

class ErrorConsumer<T>(
    private val viewModel: DashboardViewModel
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.loadDashboardFromRemote()
    }
}
