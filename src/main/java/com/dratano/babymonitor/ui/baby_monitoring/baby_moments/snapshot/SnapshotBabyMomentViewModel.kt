/*
 * Deletes one locally stored moment through the moments use case. The moment is identified by
 * camera product number, start time in seconds and the local moment type.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot

import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentViewModel

class SnapshotBabyMomentViewModel(
    private val babyMomentsUseCase: BabyMomentsUseCase
) : BaseBabyMomentViewModel() {
    private lateinit var snapshotInfo: SnapshotInfo

    /**
     * On success it fires onResumeClicked; failures are swallowed, so nothing is shown to the
     * user.
     */
    fun deleteBabyMoment() {
        val startTimeSec = babyMomentBaseInfo.startTimeSec
        // Keeps the subscription in the base class's disposable container.
        disposable.addAll(
            babyMomentsUseCase.deleteLocalBabyMoment().execute(
                DomainEntityParam.DeleteLocalBabyMoment(
                    babyMomentBaseInfo.cameraProductNo,
                    startTimeSec,
                    BabyMomentType.LOCAL.type
                )
            )
                .subscribe({ onResumeClicked.call() }, { e: Throwable ->
                    // Errors are ignored
                })
        )
    }

    fun init(snapshotInfo: SnapshotInfo) {
        this.snapshotInfo = snapshotInfo
    }

}
