/*
 * Abstract base view model for a baby moment screen. It holds the moment's base info and exposes
 * one-shot events for delete, resume and share clicks, plus one for the delete result. It also
 * gathers Rx subscriptions in a shared container that is cleared with the view model.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments

import androidx.lifecycle.ViewModel

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentBaseInfo
import com.dratano.babymonitor.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

abstract class BaseBabyMomentViewModel : ViewModel() {

    val onDeletedEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    val onResumeClicked = SingleLiveEvent<Unit>()
    val onShareClicked = SingleLiveEvent<Unit>()
    val onDeleteClicked = SingleLiveEvent<Unit>()

    val disposable = CompositeDisposable()
    /**
     * This is set only through init, which must run before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var babyMomentBaseInfo: BabyMomentBaseInfo

    fun init(babyMomentBaseInfo: BabyMomentBaseInfo) {
        this.babyMomentBaseInfo = babyMomentBaseInfo
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    fun onDeleteClicked() {
        onDeleteClicked.call()
    }

    fun onResumeClicked() {
        onResumeClicked.call()
    }

    fun onShareClicked() {
        onShareClicked.call()
    }

}
