/*
 * RxJava error handler for the name change. Any thrown error is wrapped with ResultWrapper.failure
 * and set on the view model's onChangeNameEvent.
 */
package app.ui.username.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel
import io.reactivex.functions.Consumer

class UserNameErrorConsumer(val viewModel: UserNameViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.onChangeNameEvent.value = ResultWrapper.failure(it)
    }
}
