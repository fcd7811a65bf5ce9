/*
 * Backs the baby-moment viewer screen. init stores the camera and display settings and starts a
 * subscription that reports whether the user is admin on that camera. onItemSelected then turns
 * the chosen moment into a snapshot event, a loading-then-video request, or a ready video event,
 * and formats its date and time. babyMomentBaseInfo is written only by setUpScreenInfo and is read
 * by resetScreenInfo, showContent, showBabyMoments and isCurrentMoment, so setUpScreenInfo must
 * run before them. Every Rx subscription goes into one CompositeDisposable, which ignoreUpdates
 * and onCleared clear; resetScreenInfo restarts the role subscription afterwards.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer

import android.util.SparseArray
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.baby_moments.BabyMomentSource
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.ext.format
import com.dratano.babymonitor.ext.formatHoursMinutes
import com.dratano.babymonitor.ext.toBabyMomentInfo
import com.dratano.babymonitor.ext.toBaseInfo
import com.dratano.babymonitor.ext.toSnapshotInfo
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.SerialNumber
import com.dratano.babymonitor.logger.util.get24HoursAgoTimeSec
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentBaseInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.isBabyMomentUrlInvalidOrExpired
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.dashboard.CardProvider
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.withDoOnFirst
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import babymoments.viewer.observers.DismissShareCardAction
import babymoments.viewer.observers.ErrorIgnoreConsumer
import babymoments.viewer.observers.MomentsListBuilder
import babymoments.viewer.observers.MomentsLoadConsumer
import babymoments.viewer.observers.VideoErrorConsumer
import babymoments.viewer.observers.VideoRequestFunction
import babymoments.viewer.observers.VideoUrlConsumer

class BabyMomentsViewerViewModel(
    val sharedPreferenceManager: SharedPreferenceManager,
    private val userUseCase: UserUseCase,
    private val listDeviceUseCase: ListDeviceUseCase,
    val babyMomentsUseCase: BabyMomentsUseCase,
    val cardProvider: CardProvider,
    private val logger: Logger
) : ViewModel() {

    lateinit var cameraInfo: CameraInfo
    /**
     * The moment currently on screen. isCurrentMoment compares against it, and list loading takes
     * the camera product number from it.
     */
    private lateinit var babyMomentBaseInfo: BabyMomentBaseInfo
    lateinit var babyMomentTitle: String
    lateinit var language: String
    var is24HourFormat = false
    private val disposables = CompositeDisposable()

    /**
     * Read by the selected position in onItemSelected and onShareClicked; when a position has no
     * entry, get returns null.
     */
    var babyMomentsArray: SparseArray<DomainEntity.BabyMoment> = SparseArray()
    /**
     * The last position passed to onItemSelected, kept even when no moment is there.
     * setUpSelection re-emits it and onShareClicked reads it.
     */
    var selectedPosition = 0

    val onBaseInfoReady = SingleLiveEvent<BabyMomentBaseInfo>()
    val onDateReadyEvent = SingleLiveEvent<String>()
    val onTimeReadyEvent = SingleLiveEvent<String>()
    val contentReadyEvent = SingleLiveEvent<List<BaseListItem>>()
    val selectInitialItemEvent = SingleLiveEvent<Int>()
    val showVideoEvent = SingleLiveEvent<ResultWrapper<BabyMomentInfo>>()
    val onBackPressedEvent = SingleLiveEvent<Unit>()
    val onShareVideoClicked = SingleLiveEvent<BabyMomentInfo>()
    val onShareSnapshotClicked = SingleLiveEvent<SnapshotInfo>()
    val showSnapshotEvent = SingleLiveEvent<SnapshotInfo>()
    val onRoleChangedEvent = SingleLiveEvent<Boolean>()

    fun init(cameraInfo: CameraInfo, babyMomentTitle: String, language: String, is24HourFormat: Boolean) {
        this.cameraInfo = cameraInfo
        this.babyMomentTitle = babyMomentTitle
        this.language = language
        this.is24HourFormat = is24HourFormat
        loadCameraRole()
    }

    private fun loadCameraRole() {
        // Each emission of the camera re-posts whether the user is admin on it; errors are dropped
        // by the empty handler.
        disposables.add(listDeviceUseCase.getFlowableCameraBySerialNo()
            .execute(cameraInfo.cameraProductNo)
            .subscribe({ camera ->
                onRoleChangedEvent.value = camera!!.isUserAdmin()
            }, { }))
    }

    fun ignoreUpdates() {
        // In RxJava, clear leaves the CompositeDisposable usable, unlike dispose, so
        // resetScreenInfo and later calls can add new subscriptions.
        disposables.clear()
    }

    fun resetScreenInfo() {
        loadCameraRole()
        // Re-posts the stored moment's base info, date and time. setUpScreenInfo must have run
        // once, because the lateinit field is unset until then.
        setUpScreenInfo(babyMomentBaseInfo)
    }

    fun onItemSelected(position: Int) {
        selectedPosition = position
        // A position without a moment ends here, after selectedPosition has already been updated.
        val moment = babyMomentsArray.get(position) ?: return
        // Reselecting the moment already on screen posts nothing again.
        if (isCurrentMoment(moment)) return
        when {
            // Moments of type LOCAL are shown as snapshots, and their base info is titled with the
            // camera name instead of babyMomentTitle.
            moment.baseInfo.type == BabyMomentType.LOCAL.type -> {
                showSnapshotEvent.value = moment.toSnapshotInfo(cameraInfo.cameraName)
                setUpScreenInfo(moment.toBaseInfo(cameraInfo.cameraName))
            }
            moment.isBabyMomentUrlInvalidOrExpired() -> {
                // Loading is posted first. The local user is then fetched and passed to
                // VideoRequestFunction; its result goes to VideoUrlConsumer and any failure goes
                // to VideoErrorConsumer.
                showVideoEvent.value = ResultWrapper.loading()
                disposables.add(userUseCase.getLocalUser()
                    .execute()
                    .flatMap(VideoRequestFunction(this, moment))
                    .subscribe(VideoUrlConsumer(this, moment), VideoErrorConsumer(this)))
            }
            else -> {
                // A URL that is still valid is shown directly, with no request.
                showVideoEvent.value = ResultWrapper.success(moment.toBabyMomentInfo(babyMomentTitle))
                setUpScreenInfo(moment.toBaseInfo(babyMomentTitle))
            }
        }
    }

    fun logFailedToLoadBabyMoment(message: String?) {
        // A null message is logged as an empty string.
        logger.i(
            "livestream",
            "Failed to load baby moment",
            SerialNumber(cameraInfo.cameraProductNo, message.orEmpty())
        )
    }

    fun setUpScreenInfo(babyMomentBaseInfo: BabyMomentBaseInfo) {
        this.babyMomentBaseInfo = babyMomentBaseInfo
        onBaseInfoReady.value = babyMomentBaseInfo
        // startTimeSec is in seconds and Date takes milliseconds, so 1600000000 becomes
        // 1600000000000.
        val timeValue = Date(TimeUnit.SECONDS.toMillis(babyMomentBaseInfo.startTimeSec))
        onDateReadyEvent.value = timeValue.format("MMMM dd, yyy")
        onTimeReadyEvent.value = timeValue.formatHoursMinutes(is24HourFormat).toUpperCase(Locale.getDefault())
    }

    // The initial item is selected once the first list has been delivered
    fun showBabyMoments() {
        val setupSelection: () -> Unit = { setUpSelection() }
        // Loads moments newer than get24HoursAgoTimeSec for the shown camera. Each emitted list is
        // rebuilt into list items through MomentsListBuilder with BUFFER backpressure, and errors
        // are dropped.
        disposables.add(withDoOnFirst(setupSelection, babyMomentsUseCase.getAllBabyMomentsFlowable(get24HoursAgoTimeSec())
            .execute(babyMomentBaseInfo.cameraProductNo)
            .flatMap { babyMoments -> setUpList(babyMoments) }
        )
            .subscribe({ list ->
                contentReadyEvent.value = list
            }, { }))
    }

    private fun setUpList(babyMoments: List<DomainEntity.BabyMoment>): Flowable<List<BaseListItem>> {
        return Flowable.create(MomentsListBuilder(this, babyMoments), BackpressureStrategy.BUFFER)
    }

    fun setUpSelection() {
        selectInitialItemEvent.value = selectedPosition
    }

    fun showContent() {
        // Once the share card is dismissed, the live list is shown. Until then only the share card
        // is listed, while all moments are loaded once into MomentsLoadConsumer.
        if (sharedPreferenceManager.isShareCardDismissed) {
            showBabyMoments()
        } else { //Show share card
            disposables.add(babyMomentsUseCase.getAllBabyMoments()
                .execute(babyMomentBaseInfo.cameraProductNo)
                .subscribe(MomentsLoadConsumer(this), ErrorIgnoreConsumer))
            contentReadyEvent.value = listOf(cardProvider.getShareCard(DismissShareCardAction(this)))
        }
    }

    fun isCurrentMoment(moment: DomainEntity.BabyMoment): Boolean {
        // Matches on both start time and type code, so two moments with the same start time but
        // different types count as different.
        return moment.baseInfo.startTimeSec == babyMomentBaseInfo.startTimeSec &&
                moment.baseInfo.type == babyMomentBaseInfo.type.type
    }

    fun onBackPressed() {
        onBackPressedEvent.call()
    }

    override fun onCleared() {
        // Clearing ends every pending subscription, so no callback reaches this view model after
        // it is cleared.
        disposables.clear()
        super.onCleared()
    }

    fun onShareClicked() {
        // Looks up the moment at the last selected position. The branch below checks source, not
        // the baseInfo type that onItemSelected uses.
        val moment = babyMomentsArray.get(selectedPosition)!!
        if (moment.source == BabyMomentSource.LOCAL.source) {
            onShareSnapshotClicked.value = moment.toSnapshotInfo()
        } else {
            onShareVideoClicked.value = moment.toBabyMomentInfo()
        }
    }
}
