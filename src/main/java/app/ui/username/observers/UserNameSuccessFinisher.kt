/*
 * Callback that closes the user-name activity, reached through its UserNameResultObserver. It
 * ignores the message argument, which may be null.
 */
package app.ui.username.observers

import com.dratano.babymonitor.domain.model.DomainEntity

class UserNameSuccessFinisher(val observer: UserNameResultObserver) :
    (DomainEntity.ResponseMessage?) -> Unit {
    override fun invoke(message: DomainEntity.ResponseMessage?) {
        observer.activity.finish()
    }

}
