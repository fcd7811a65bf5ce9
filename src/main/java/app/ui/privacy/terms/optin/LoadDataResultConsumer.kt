/*
 * Rx consumer that wraps each marketing flag it receives in ResultWrapper.success and stores it as
 * the view model's onLoadDataResult value.
 */
package app.ui.privacy.terms.optin

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel
import io.reactivex.functions.Consumer

internal class LoadDataResultConsumer(val model: OptInViewModel) : Consumer<Boolean> {

    override fun accept(marketingAllowed: Boolean) {
        model.onLoadDataResult.value = ResultWrapper.success(marketingAllowed)
    }
}
