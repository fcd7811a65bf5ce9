/*
 * Backs the remove-all view. Toggle, remove-all and go-back clicks become single events for the
 * view. onConfirmClicked deletes the camera's moments through the use case over one time range and
 * fires onRemovedEvent on success. Only one confirm request is held at a time, and onCleared
 * disposes it.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getDeleteEventsParam
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class RemoveBabyMomentsViewModel(
    private val deviceToken: String,
    private val babyMomentsUseCase: BabyMomentsUseCase,
    private val userUseCase: UserUseCase
) : ViewModel() {

    /**
     * Holds only the latest confirm request; a new confirm disposes the old one.
     */
    private var disposable: Disposable?= null

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    val onOpenClickedEvent = SingleLiveEvent<Unit>()

    val onCloseClickedEvent = SingleLiveEvent<Unit>()

    val onRemoveAllClickedEvent = SingleLiveEvent<Unit>()

    val onGoBackClickedEvent = SingleLiveEvent<Unit>()

    val onRemovedEvent = SingleLiveEvent<Unit>()

    fun onToggleViewClicked(toOpenState: Boolean){
        if(toOpenState) onOpenClickedEvent.call() else onCloseClickedEvent.call()
    }
    fun onRemoveAllClicked(){
        onRemoveAllClickedEvent.call()
    }
    companion object{
        /**
         * Used as the log tag for failed removals.
         */
        val className: String = RemoveBabyMomentsViewModel::class.java.name
    }
    /**
     * Worked case: moments [100..160] and [500..530], in that list order, give a delete range from
     * 100 to 530. A null local user makes the !! throw, and an empty list makes first() throw.
     * Inside the Rx chain both errors reach the error consumer, which only logs them.
     */
    fun onConfirmClicked(cameraProductNo: String, language: String) {
        val zippedSingles = Single.zip(
            userUseCase.getLocalUser().execute(),
            babyMomentsUseCase.getAllBabyMoments().execute(cameraProductNo),
            BiFunction<DomainEntity.User?, List<DomainEntity.BabyMoment>,
                    Pair<DomainEntity.User, List<DomainEntity.BabyMoment>>> { user, babyMoments ->
                Pair(user!!, babyMoments)
            })
        // Deletes everything from the first moment's start to the last moment's end
        disposable?.dispose()
        disposable = zippedSingles.flatMap{ pair ->
            val fromTimeInSec = pair.second.first().baseInfo.startTimeSec
            val toTimeInSec = pair.second.last().baseInfo.endTimeSec
            babyMomentsUseCase.deleteBabyMoments("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                .execute(getDeleteEventsParam(pair.first.djdUserId,
                    cameraProductNo, language, deviceToken, fromTimeInSec, toTimeInSec))
        }.subscribe(Consumer<DomainEntity.ResponseMessage> {
            // Fires only after the delete call succeeds.
            onRemovedEvent.call()
        }, Consumer<Throwable> { t ->
            Log.d(className, "Remove all baby moments failed: " + t.message)
        })
    }
    fun onGoBackClicked(){
        onGoBackClickedEvent.call()
    }
}
