/*
 * Exposes a payload-free back-click event, which onBackClicked fires through SingleLiveEvent.call.
 */
package com.dratano.babymonitor.ui.customer_support

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.utils.SingleLiveEvent

class SupportViewModel : ViewModel() {

    private val backClickedEvent = SingleLiveEvent<Unit>()

    val onBackClickedEvent
        get() = backClickedEvent

    fun onBackClicked() {
        backClickedEvent.call()
    }
}
