/*
 * Holds the state and logic for the name-editing screen. initData loads the stored user into the
 * user field, and onSaveClick needs that field to send the update. Click and validity results go
 * to the activity through one-shot events. Every subscription is collected in one container that
 * is disposed when the view model is cleared.
 */
package com.dratano.babymonitor.ui.user_settings.user_name

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getUpdateUserNameParam
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.ui.username.observers.UserNameErrorConsumer
import app.ui.username.observers.UserNameResponseConsumer

class UserNameViewModel(
    private val deviceToken: String,
    private val userUseCase: UserUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val onBackClickEvent = SingleLiveEvent<Unit>()
    val onRootClickEvent = SingleLiveEvent<Unit>()
    val onUserReadyEvent = SingleLiveEvent<String>()
    val isNameValidEvent = SingleLiveEvent<Boolean>()
    val onChangeNameEvent = SingleLiveEvent<ResultWrapper<DomainEntity.ResponseMessage>>()

    private var user: DomainEntity.User? = null

    fun initData() {
        disposables.add(userUseCase.getLocalUser().execute()
            .subscribe({ user ->
                this.user = user
                // A missing full name is sent as an empty string, so the observer always receives
                // a value.
                onUserReadyEvent.value = this.user?.fullName.orEmpty()
            }, ErrorConsumer))
    }

    fun onBackClick() {
        onBackClickEvent.call()
    }

    /**
     * Disposing first cancels any load or update still in flight, so its callback cannot fire
     * after the view model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }


    fun onNameChange(name: CharSequence) {
        // a name needs at least 2 characters to be saved
        isNameValidEvent.value = name.length > 1
    }

    fun onRootClick() {
        onRootClickEvent.call()
    }

    fun onSaveClick(name: String) {
        // If the user has not loaded yet, saving does nothing and no loading state is emitted.
        val user = user ?: return
        // Loading is emitted before the request starts, so the screen can show progress until one
        // of the consumers reports the result.
        onChangeNameEvent.value = ResultWrapper.loading()
        disposables.add(userUseCase.updateFullName("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=" ).execute(
            getUpdateUserNameParam(
            user.djdUserId,
            name,deviceToken)
        ).subscribe(
            UserNameResponseConsumer(this),
            UserNameErrorConsumer(this)
        ))
    }

    /**
     * Load failures are only printed; onUserReadyEvent is not emitted in that case.
     */
    private object ErrorConsumer : Consumer<Any> {
        override fun accept(t: Any?) {
            (t as Throwable).printStackTrace()
        }
    }
}
