/*
 * Loads customer support info, caches it, and turns button clicks into events that carry the
 * matching link or phone number. Each click handler logs first and emits only if the info has
 * arrived and the field it needs is non-null. Clicks made before loading finishes, after a failed
 * load, or when a field is missing therefore log but emit nothing.
 */
package com.dratano.babymonitor.ui.customer_support

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.CustomerSupportUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class CustomerSupportViewModel(
    private val customerSupportUseCase: CustomerSupportUseCase,
    private val logger: Logger
) : ViewModel() {

    val onCustomerSupportInfoReady =
        SingleLiveEvent<DomainEntity.CustomerSupportInfo>()

    val onFaqClick = SingleLiveEvent<String>()
    val onTroubleshootClick = SingleLiveEvent<String>()
    val onTextMessageClick = SingleLiveEvent<String>()
    val onCallLiveSupportClick = SingleLiveEvent<String>()

    /**
     * Stays null until the first successful load; a failed load leaves it as it was.
     */
    private var customerSupportInfo: DomainEntity.CustomerSupportInfo? = null

    private val disposables = CompositeDisposable()

    fun getCustomerSupportInfo() {

        // Each call adds a new subscription, and every successful result replaces the cached info.
        disposables.add(
            customerSupportUseCase.getCustomerSupportInfo().execute()
                .subscribe(Consumer {
                    onCustomerSupportInfoReady.value = it
                    customerSupportInfo = it
                }, Consumer<Throwable> {
                    // Errors are ignored
                })
        )

    }

    fun onFaqClick() {

        logger.i("customer-support", "Show FAQ")

        customerSupportInfo?.faqLink?.let { faqLink ->
            onFaqClick.value = faqLink
        }

    }

    fun onTroubleshootClick() {

        logger.i("customer-support", "Show Troubleshoot")

        customerSupportInfo?.troubleShootLink?.let { troubleShootLink ->
            onTroubleshootClick.value = troubleShootLink
        }

    }

    fun onTextMessageClick() {
        logger.i("customer-support", "Send SMS")
        customerSupportInfo?.messagePhoneNumber?.let { messagePhoneNumber ->
            onTextMessageClick.value = messagePhoneNumber
        }
    }

    fun onCallLiveSupportClick() {

        logger.i("customer-support", "Call Live Support")

        customerSupportInfo?.callPhoneNumber?.let { callPhoneNumber ->
            onCallLiveSupportClick.value = callPhoneNumber
        }
    }

    override fun onCleared() {
        // clear cancels a load that is still pending and leaves the container usable.
        disposables.clear()
        super.onCleared()
    }
}
