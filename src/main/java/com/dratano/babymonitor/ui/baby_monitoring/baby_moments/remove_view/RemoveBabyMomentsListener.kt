/*
 * Callbacks that a remove-moments view sends its host as the user acts.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view

interface RemoveBabyMomentsListener {

    fun onOpenClicked()
    fun onCloseClicked()
    fun onConfirmationState()
    fun onAllRemoved()
}
