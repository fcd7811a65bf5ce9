/*
 * Routes the name-change result to the activity's parseResultWithProgress. It passes two
 * callbacks: UserNameSuccessFinisher, bound to this observer so it can reach the activity and
 * close it, and the no-op emptyStringFunction.
 */
package app.ui.username.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameActivity

class UserNameResultObserver(val activity: UserNameActivity) : Observer<ResultWrapper<DomainEntity.ResponseMessage>> {
    override fun onChanged(result: ResultWrapper<DomainEntity.ResponseMessage>){
        activity.parseResultWithProgress(result,
            UserNameSuccessFinisher(this),
            emptyStringFunction)
    }
}
