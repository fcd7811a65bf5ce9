/*
 * Holds the state behind the baby moments page. init stores the camera and display settings and
 * starts building and saving moments. showBabyMoments turns the camera's moments from the last 24
 * hours into list items for babyMomentsReadyEvent. openBabyMomentVideo emits the moment to play,
 * first requesting a new video URL when the stored one is missing or expired. Every Rx
 * subscription is kept in one CompositeDisposable that onCleared clears. init must run before the
 * other methods, because they read its lateinit fields.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.ext.toBabyMomentInfo
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.SerialNumber
import com.dratano.babymonitor.logger.util.get24HoursAgoTimeSec
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.getBabyMomentItem
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.isBabyMomentUrlInvalidOrExpired
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.dashboard.CardProvider
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.single_listener.OnSingleClickListener
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ui.baby_monitoring.baby_moments.observers.BabyMomentClickListener
import ui.baby_monitoring.baby_moments.observers.BabyMomentErrorConsumer
import ui.baby_monitoring.baby_moments.observers.BabyMomentItemsOnSubscribe
import ui.baby_monitoring.baby_moments.observers.BabyMomentVideoConsumer
import ui.baby_monitoring.baby_moments.observers.BabyMomentVideoRequestFunction

class BabyMomentsViewModel(
    private val userUseCase: UserUseCase,
    val babyMomentsUseCase: BabyMomentsUseCase,
    val cardProvider: CardProvider,
    private val logger: Logger
) : ViewModel() {
	/**
	 * Set by init; reading cameraInfo or the title before that throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var cameraInfo: CameraInfo
	lateinit var language: String
	private lateinit var babyMomentTitle: String
	/**
	 * Stays false until init sets it; createBabyMomentItem passes it to getBabyMomentItem for each
	 * item.
	 */
	var is24HourFormat = false

	val babyMomentsReadyEvent = SingleLiveEvent<List<BaseListItem>>()
	val openBabyMomentEvent =
		SingleLiveEvent<ResultWrapper<BabyMomentInfo>>()
	val openLocalBabyMomentEvent = SingleLiveEvent<SnapshotInfo>()

	private val disposables = CompositeDisposable()
	/**
	 * Kept apart from disposables so that showBabyMoments can find and remove its previous
	 * subscription.
	 */
	private var babyMomentsDisposable: Disposable? = null
	/**
	 * Bounds of the preview window that loadPreview last requested; a time strictly between them
	 * is not requested again.
	 */
	private var startPreviewLoadedTime = System.currentTimeMillis()
	private var endPreviewLoadedTime = System.currentTimeMillis()
	private var lastPreviewTime = System.currentTimeMillis()

	/**
	 * Each item gets its own click listener, bound to this moment and wrapped in
	 * OnSingleClickListener.
	 */
	fun createBabyMomentItem(babyMoment: DomainEntity.BabyMoment): ItemBabyMoment =
		getBabyMomentItem(
			babyMoment,
			is24HourFormat,
			OnSingleClickListener(BabyMomentClickListener(this, babyMoment))
		)

	/**
	 * Logs under the livestream tag with the camera's product number; a null message becomes an
	 * empty string.
	 */
	fun logFailedToLoadBabyMoment(message: String?) {
		logger.i(
			"livestream",
			"Failed to load baby moment",
			SerialNumber(cameraInfo.cameraProductNo, message.orEmpty())
		)
	}

	// a missing or expired video url is requested again before the moment is opened
	fun openBabyMomentVideo(babyMoment: DomainEntity.BabyMoment) {
		if (babyMoment.isBabyMomentUrlInvalidOrExpired()) {
			// Loading is emitted first so observers can show progress while the local user is
			// fetched and a new URL is requested; both consumers receive this view model and the
			// moment.
			openBabyMomentEvent.value = ResultWrapper.loading()
			disposables.add(
				userUseCase
					.getLocalUser()
					.execute()
					.flatMap(BabyMomentVideoRequestFunction(this, babyMoment))
					.subscribe(BabyMomentVideoConsumer(this, babyMoment), BabyMomentErrorConsumer(this))
			)
		} else {
			// A null stored URL is passed on as an empty string.
			emitBabyMoment(babyMoment, babyMoment.videoUrl ?: "")
		}
	}

	/**
	 * Public so that the video consumer can pass a newly fetched URL; copy replaces whatever URL
	 * toBabyMomentInfo put in.
	 */
	fun emitBabyMoment(babyMoment: DomainEntity.BabyMoment, videoUrl: String) {
		openBabyMomentEvent.value =
			ResultWrapper.success(
				babyMoment.toBabyMomentInfo(babyMomentTitle).copy(videoUrl = videoUrl)
			)
	}

	fun init(
		cameraInfo: CameraInfo,
		babyMomentTitle: String,
		language: String,
		is24HourFormat: Boolean
	) {
		this.cameraInfo = cameraInfo
		this.babyMomentTitle = babyMomentTitle
		this.language = language
		this.is24HourFormat = is24HourFormat

		// InitialListConsumer discards the emitted list and failures are only printed, so init
		// reports neither outcome to observers.
		disposables.add(
			babyMomentsUseCase.buildAndSaveBabyMoments("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
				.execute(cameraInfo.cameraProductNo)
				.subscribe(InitialListConsumer, InitErrorConsumer)
		)
	}

	fun loadPreview(startTimeSec: Long) {
		// A repeated request for the same second is dropped before any range check.
		if (startTimeSec == lastPreviewTime) {
			return
		}
		lastPreviewTime = startTimeSec

		// Worked case: loadPreview(10_000) sets the window to 6_400..10_000. A call with 8_000
		// made before that request succeeds falls inside the window and is skipped. After success
		// the window is 0..0, so any later positive time requests again.
		if (startTimeSec <= startPreviewLoadedTime ||
			startTimeSec >= endPreviewLoadedTime) {

			// the loaded range covers the hour before the requested time
			startPreviewLoadedTime = startTimeSec - 3_600L
			endPreviewLoadedTime = startTimeSec

			disposables.add(
				babyMomentsUseCase
					.getPreviewFromTime(startTimeSec)
					.execute(cameraInfo.cameraProductNo)
					.subscribe({
						// reset the loaded range
						startPreviewLoadedTime = 0L
						endPreviewLoadedTime = 0L
					}, PreviewErrorPrinter)
			)
		}
	}

	override fun onCleared() {
		// clear disposes every added subscription, including babyMomentsDisposable.
		disposables.clear()
		super.onCleared()
	}

	fun showBabyMoments() {
		// A repeated call, from a recreated view, replaces the earlier subscription.
		babyMomentsDisposable?.let { disposables.remove(it) }
		// The 24-hour cut-off is computed once, when this call subscribes. Each list of moments
		// the use case emits becomes a Flowable built by BabyMomentItemsOnSubscribe with an
		// unbounded buffer, and its item lists are posted to babyMomentsReadyEvent.
		babyMomentsDisposable =
			babyMomentsUseCase
				.getAllBabyMomentsFlowable(get24HoursAgoTimeSec())
				.execute(cameraInfo.cameraProductNo)
				.flatMap { babyMoments ->
					return@flatMap Flowable.create<List<BaseListItem>>(
							BabyMomentItemsOnSubscribe(this, babyMoments),
							BackpressureStrategy.BUFFER
						)
				}
				.subscribe({ list ->
					babyMomentsReadyEvent.value = list
				}, MomentsErrorConsumer)
		// Added after assignment so that onCleared also disposes it.
		babyMomentsDisposable?.let { disposables.add(it) }
	}

	/**
	 * Accepts the built moments and does nothing with them.
	 */
	private object InitialListConsumer :
		Consumer<List<@JvmSuppressWildcards DomainEntity.BabyMoment>> {
		override fun accept(daysInit: List<DomainEntity.BabyMoment>) {
		}
	}

	/**
	 * Init, preview and list failures each have their own consumer, and all three only print the
	 * stack trace.
	 */
	private object InitErrorConsumer : Consumer<Throwable> {
		override fun accept(e: Throwable) {
			e.printStackTrace()
		}
	}

	private object PreviewErrorPrinter : Consumer<Throwable> {
		override fun accept(e: Throwable) {
			e.printStackTrace()
		}
	}

	private object MomentsErrorConsumer : Consumer<Throwable> {
		override fun accept(e: Throwable) {
			e.printStackTrace()
		}
	}
}
