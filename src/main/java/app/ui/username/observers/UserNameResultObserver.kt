package app.ui.username.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameActivity

class UserNameResultObserver(val activity: UserNameActivity) : Observer<ResultWrapper<*>> {
    override fun onChanged(result: ResultWrapper<*>){
        // The activity handles the result with a closing callback and a no-op string callback.
        activity.parseResultWithProgress(result,
            UserNameSuccessFinisher(this),
            emptyStringFunction)
    }
}
