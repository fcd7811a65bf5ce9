/*
 * Logs camera-settings API outcomes for the ViewModels that extend it. onSuccessLogConsumer and
 * onFailureLogConsumer build RxJava consumers for a subscription's two paths. A response whose
 * code equals ResponseCode.SUCCESS is logged at info level with the caller's data. Any other code,
 * or a thrown error, is logged as a failure of message. Subclasses supply message and add their
 * subscriptions to disposable, which is disposed when the ViewModel is cleared.
 */
package com.dratano.babymonitor.ui.camera_settings

import androidx.lifecycle.ViewModel

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.logger.model.ErrorInfo
import com.dratano.babymonitor.logger.model.details.camera.AddCameraFailureDetails

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * This class responsible for all camera logging in the ViewModel
 * It is reusable for all ViewModel which uses the same logic
 */
abstract class BaseCameraResponseLogger(val logger: Logger) : ViewModel() {

    protected val disposable = CompositeDisposable()

    abstract val message: String

    /**
     * The success callback runs only after the info log, and the error callback only after the
     * failure log, so logging comes first on either path.
     */
    protected fun <T> onSuccessLogConsumer(
        data: T,
        doOnSuccess: (DomainEntity.ResponseMessage) -> Unit,
        doOnError: (DomainEntity.ResponseMessage) -> Unit
    ): Consumer<DomainEntity.ResponseMessage> {
        return Consumer { response ->
            if (response.messageCode == ResponseCode.SUCCESS.code) {
                logSuccess(data)
                doOnSuccess(response)
            } else {
                logNetworkError(response)
                doOnError(response)
            }
        }
    }

    protected fun onFailureLogConsumer(
        doOnFailure: (throwable: Throwable) -> Unit
    ): Consumer<Throwable> {
        return Consumer { throwable ->
            logApiError(throwable)
            doOnFailure(throwable)
        }
    }

    protected fun logSuccess(data: Any? = null) {
        logger.i(SCREEN_NAME, message, data)
    }

    /**
     * Logged under its own camera-setup tag rather than SCREEN_NAME, carrying only the code and
     * message from errorInfo.
     */
    fun logAddCameraError(errorInfo: ErrorInfo) {
        val args = AddCameraFailureDetails(
            errorInfo.messageCode,
            errorInfo.message
        )
        logger.e("camera-setup", "User failed to add new camera", args)
    }

    fun logNetworkError(errorInfo: ErrorInfo) {
        logger.e(
            SCREEN_NAME,
            Message.failed(message),
            errorInfo.getFailureDetails()
        )
    }

    private fun logApiError(throwable: Throwable) {
        logger.e(
            SCREEN_NAME,
            Message.failed(message),
            throwable.getApiFailureDetails()
        )
    }

    /**
     * Disposing here ends every subscription that subclasses added, so their callbacks stop once
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    companion object {
        private const val SCREEN_NAME = "camera-settings"
    }

}
