/*
 * Receives errors from the APU add chain and posts each one as a failure result on the view
 * model's add event.
 */
package app.apu.connection.callbacks

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel

import io.reactivex.functions.Consumer

class ApuAddErrorConsumer(val viewModel: ApuConnectionViewModel) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.apuAddEvent.value = ResultWrapper.failure(it)
    }
}
