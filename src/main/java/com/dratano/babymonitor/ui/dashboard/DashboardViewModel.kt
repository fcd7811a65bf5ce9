/*
 * Drives the dashboard screen by combining cached cameras, members and the local user into one
 * list of cards, which it exposes to the view along with one-shot UI events. displayLocalInfo
 * subscribes to the three local flows, and each combined emission reaches onDashboardDataReady.
 * That method posts showContent on the handler: immediately for the first emission, and debounced
 * by 200 ms after that. The first emission also starts a remote reload (tokens, then cameras, then
 * members), which always ends by resubscribing to the local flows. init must run before any
 * content task, and displayLocalInfo or onNetworkInfoUpdated before refresh or card building,
 * because they fill lateinit fields.
 */
package com.dratano.babymonitor.ui.dashboard

import android.os.Handler
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard.observers.ErrorConsumer
import app.dashboard.observers.InviteAnswerConsumer

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity.Cameras
import com.dratano.babymonitor.domain.model.DeviceEntity.DeviceCamera
import com.dratano.babymonitor.domain.model.DomainEntity.Member
import com.dratano.babymonitor.domain.model.DomainEntity.MemberList
import com.dratano.babymonitor.domain.model.DomainEntity.TokenAccessInfo
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.domain.model.DomainEntityParam.UserAcceptance
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.InviteAcceptanceStatus
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ext.isOwnerOfAllCameras
import com.dratano.babymonitor.ext.devices.haveActiveCameras
import com.dratano.babymonitor.ext.devices.toActive
import com.dratano.babymonitor.ext.devices.toCameraInfo
import com.dratano.babymonitor.ext.devices.toInvitedCameras
import com.dratano.babymonitor.ext.devices.toManageableCameras
import com.dratano.babymonitor.ext.devices.toOwnerCameraWithDisconnectedApu
import com.dratano.babymonitor.ext.devices.toOwnerCameras
import com.dratano.babymonitor.ext.devices.toPending
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.dashboard.list.ItemChildInvitation
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview
import com.dratano.babymonitor.utils.getListDeviceRequest
import com.dratano.babymonitor.utils.getTekAccessKey
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.network.NetworkInfo

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.concurrent.TimeUnit

class DashboardViewModel(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val localUserUseCase: UserUseCase,
    private val listDeviceUseCase: ListDeviceUseCase,
    private val tokenUseCase: TokenUseCase,
    private val membersUseCase: MembersUseCase,
    private val cardProvider: CardProvider,
    val logger: Logger,
    private val remoteConfig: SafetyRemoteConfig
) : ViewModel() {
    /**
     * Holds every Rx subscription so onCleared can dispose them together; in RxJava 2, removing
     * one from this container also disposes it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Bound to the looper of the thread that builds the view model; every content render is posted
     * here.
     */
    private val handler = Handler()

    val isLoading = ObservableBoolean(false)
    /**
     * Must be set through init before the first ShowContentTask runs, because run reads its state.
     */
    private lateinit var batteryOptimizationsStateProvider: BatteryOptimizationsStateProvider
    private val userName = MutableLiveData<String>()
    private val listItemsReadyEvent = MutableLiveData<List<BaseListItem>>()

    val onUserLoggedOutEvent = SingleLiveEvent<Unit>()
    val onSettingsClick = SingleLiveEvent<Unit>()
    val onSetUpCameraClick = SingleLiveEvent<Unit>()
    val onAddAudioUnitClick = SingleLiveEvent<Unit>()
    val onAddProfileClick = SingleLiveEvent<Unit>()
    val onAddTeammatesClick = SingleLiveEvent<Unit>()
    val onCameraSettingsClick = SingleLiveEvent<String>()
    val onCameraItemClick = SingleLiveEvent<CameraInfo>()
    val onHelpAndSupportClick = SingleLiveEvent<Unit>()
    val onManageAllClick = SingleLiveEvent<Unit>()
    val onMemberClick = SingleLiveEvent<Member>()
    val onMyselfMemberClick = SingleLiveEvent<Unit>()
    val onAddMemberClick = SingleLiveEvent<Unit>()
    val onAskDisableBatteryOptimizationsEvent = SingleLiveEvent<Unit>()
    val onBatteryOptimizationClick = SingleLiveEvent<Unit>()
    val noInternetConnectionEvent = SingleLiveEvent<Unit>()
    val onShowMarketingScreenEvent = SingleLiveEvent<String>()
    val onShowDarkModeEvent = SingleLiveEvent<Unit>()

    private val dashboardBuilder = DashboardBuilder()

    /**
     * The remote value is clamped from below: 30 becomes 60 seconds, while 300 stays 300.
     */
    private val refreshIntervalSeconds = Math.max(60L, remoteConfig.getLong("dashboard_refresh_time_interval"))

    /**
     * Replaced on each render; the preview-card click handlers look cameras up here, so they
     * always search the latest list.
     */
    lateinit var cameras: List<DeviceCamera>
    /**
     * Set by displayLocalInfo or onNetworkInfoUpdated; onRefresh and buildCameraPreviewCards read
     * it and throw if neither has run.
     */
    private lateinit var networkInfo: NetworkInfo

    private var refreshSubscription: Disposable? = null
    private var localDataSubscription: Disposable? = null

    /**
     * Stays null until the first local emission; onDashboardDataReady uses that to tell first data
     * apart from later updates.
     */
    private var showContentTask: ShowContentTask? = null
    /**
     * Assigned only when a ShowContentTask runs; both showContent and the device request in
     * loadDashboardFromRemote read it.
     */
    private lateinit var localUser: User

    fun init(batteryOptimizationsStateProvider: BatteryOptimizationsStateProvider) {
        this.batteryOptimizationsStateProvider = batteryOptimizationsStateProvider
    }

    fun getUserNameEvent(): MutableLiveData<String> {
        return userName
    }

    fun getListItemsReadyEvent(): MutableLiveData<List<BaseListItem>> {
        return listItemsReadyEvent
    }

    private fun showContent(cameraList: Cameras, memberList: MemberList, batteryOptimizationsState: Boolean) {
        when {
            // The prompt wins over rendering: when it has not been shown yet, optimizations are
            // still on (state false) and an active camera exists, only the ask event fires and no
            // list is published for this snapshot.
            !sharedPreferenceManager.isBatteryOptimizeShow && !batteryOptimizationsState && cameraList.haveActiveCameras() ->
                onAskDisableBatteryOptimizationsEvent.call()

            else -> {
                val userFullName = localUser.fullName
                if (!userFullName.isNullOrEmpty()) {
                    userName.value = localUser.fullName
                }

                // Unwraps the camera entries once; the card filters below and the click lookups
                // all work on this list.
                cameras = cameraList.cameras.map { it.camera }

                // Owned cameras come first, then invited ones, each sorted by accessSince
                // ascending; the order of the append calls fixes the card order.
                var builder = dashboardBuilder
                    .appendOwnedCameras(buildCameraPreviewCards(cameras.toOwnerCameras().sortedBy { it.accessSince }))
                    .appendInvitedCameras(buildCameraPreviewCards(cameras.toInvitedCameras().sortedBy { it.accessSince }))

                val batteryOptimizationsCard =
                    if (!batteryOptimizationsState && cameras.toActive().isNotEmpty()) {
                        // This card is built whenever optimizations are on and a camera is active,
                        // even after the one-time prompt was shown.
                        cardProvider.getBatteryOptimizationsCard { onBatteryOptimizationClick.call() }
                    } else {
                        null
                    }
                builder = builder.appendBatteryOptimizationPermission(batteryOptimizationsCard)

                val cameraInvitations = cameras.toPending()
                val userInvitationCard =
                    if (cameraInvitations.isNotEmpty()) {
                        // Each pending camera becomes a child item carrying its role; accepting
                        // and declining both go through setInviteAcceptanceStatus with the
                        // matching status.
                        cardProvider.getUserInvitationCard(
                            cameraInvitations.map {
                                ItemChildInvitation(
                                    it,
                                    Role.fromDjgRoleCode(it.djgRoleCode)
                                )
                            },
                            { camera ->
                                setInviteAcceptanceStatus(camera, InviteAcceptanceStatus.YES)
                            },
                            { camera ->
                                setInviteAcceptanceStatus(camera, InviteAcceptanceStatus.NO)
                            }
                        )
                    } else {
                        null
                    }
                builder = builder.appendInvitations(userInvitationCard)

                val members = memberList.members
                val yourTeamCard =
                    if (cameras.toManageableCameras().isNotEmpty()) {
                        if (members.isEmpty()) {
                            cardProvider.getYourTeamCard { onAddTeammatesClick.call() }
                        } else {
                            // Keep only the first member for each e-mail
                            val filteredMembers = mutableListOf<Member>()
                            // Deduplicates by email and keeps the first occurrence: members
                            // A(a@x), B(b@x), C(a@x) yield [A, B].
                            val set = HashSet<String>()
                            for (member in members) {
                                if (set.add(member.email)) filteredMembers.add(member)
                            }

                            cardProvider.getMembersCard(
                                filteredMembers,
                                { onManageAllClick.call() },
                                { member -> onMemberClick(member, cameras) },
                                { onMyselfMemberClick.call() },
                                { onAddMemberClick.call() }
                            )
                        }
                    } else {
                        null
                    }
                builder = builder.appendTeamInfo(yourTeamCard)

                val addFirstCameraCard =
                    if (cameras.toActive().isEmpty()) {
                        cardProvider.getAddFirstDeviceCard { onSetUpCameraClick.call() }
                    } else {
                        null
                    }
                builder = builder.appendAddFirstCameraCard(addFirstCameraCard)

                val addAudioUnitCard =
                    if (cameraList.cameras.toOwnerCameraWithDisconnectedApu().isNotEmpty()) {
                        cardProvider.getApuCard { onAddAudioUnitClick.call() }
                    } else {
                        null
                    }
                builder = builder.appendAddApuCard(addAudioUnitCard)

                val completeProfileCard =
                    if (userFullName.isNullOrEmpty()) {
                        cardProvider.getAddProfileCard { onAddProfileClick.call() }
                    } else {
                        null
                    }
                builder = builder.appendCompleteProfileCard(completeProfileCard)

                val helpAndSupportCard =
                    cardProvider.getHelpAndSupportCard { onHelpAndSupportClick.call() }
                builder = builder.appendHelpAndSupport(helpAndSupportCard)

                // The only output of a render; the view observes it through
                // getListItemsReadyEvent.
                listItemsReadyEvent.value = builder.build()
            }
        }
    }

    /**
     * A runnable holding one data snapshot; the snapshot is fixed when the task is created and is
     * not re-read when it runs.
     */
    private inner class ShowContentTask(
        private val viewModelRef: WeakReference<DashboardViewModel>,
        private val data: Triple<Cameras, MemberList, User>
    ) : Runnable {
        override fun run() {
            // The user is stored before showContent, because showContent reads localUser for the
            // name and profile card.
            viewModelRef.get()?.localUser = data.third
            showContent(data.first, data.second, batteryOptimizationsStateProvider.getState())
        }
    }

    private fun onDashboardDataReady(data: Triple<Cameras, MemberList, User>) {
        // A null task means this is the first local emission.
        if (showContentTask == null) {
            // First local data emission.
            showContentTask = ShowContentTask(WeakReference(this), data)
            // The first snapshot is posted without delay, so cached data shows before the remote
            // reload finishes.
            handler.post(showContentTask!!)
            // Reloading the new dashboard data immediately.
            loadDashboardFromRemote()

            val user = data.third
            val showMarketingScreen = user.isMarketingCanBeShown
            val showDarkModelLambda = sharedPreferenceManager.isIntroShown && !sharedPreferenceManager.isDarkModeDialogShown
            // The marketing screen takes precedence, so at most one of the two events fires, and
            // only on the first emission.
            if (showMarketingScreen) {
                onShowMarketingScreenEvent.value = user.djdUserId
            } else if (showDarkModelLambda) {
                onShowDarkModeEvent.call()
            }
        }
        else {
            // Drop the previously scheduled tasks and show only the latest data.
            handler.removeCallbacksAndMessages(null)
            // Any pending render is dropped before this one is posted. For example, emissions at
            // 0, 100 and 150 ms leave only the 150 ms snapshot, which renders at 350 ms.
            showContentTask = ShowContentTask(WeakReference(this), data)
            // Delaying for 200ms.
            handler.postDelayed(showContentTask!!, 200L)
        }
    }

    fun onMemberClick(member: Member, cameraList: List<DeviceCamera>) {
        // No event is sent for members who own every listed camera.
        if (!member.isOwnerOfAllCameras(cameraList)) {
            onMemberClick.setValue(member)
        }
    }

    fun setInviteAcceptanceStatus(camera: DeviceCamera, status: InviteAcceptanceStatus) {
        // Local dashboard updates stop while the answer is sent; this method does not resubscribe
        // them.
        localDataSubscription?.dispose()

        disposables.add(
            membersUseCase
                .setInviteAcceptanceStatus(DUMMY)
                .execute(UserAcceptance(camera.djgUserId, camera.pairedProductId, sharedPreferenceManager.deviceToken, status.status))
                .subscribe(InviteAnswerConsumer(this, status), ErrorConsumer(this))
        )
    }

    /**
     * Runs a sequential chain in which the tokens build the access info for the device request,
     * and the member fetch follows the device fetch; the emitted values are not used.
     */
    fun loadDashboardFromRemote() {
        disposables.add(tokenUseCase
            .getTokens(DUMMY)
            .execute()
            .flatMap { tokens -> listDeviceUseCase.getCamerasWithDevices(TokenAccessInfo(tokens, getTekAccessKey(sharedPreferenceManager.tekAccessData)))
                            .execute(getListDeviceRequest(localUser.djdUserId, localUser.deviceTokenId))
            }
            .flatMap { membersUseCase.getMembers(DUMMY).execute() }
            .subscribe(
                {
                    // Success and failure take the same path: loading is cleared and the local
                    // flows are resubscribed, so the screen redraws from stored data either way.
                    Log.d(TAG, "Dashboard data is reloaded from remote")
                    isLoading.set(false)
                    displayLocalInfo(networkInfo)
                },
                {
                    Log.d(TAG, "Dashboard data reloading failure")
                    isLoading.set(false)
                    displayLocalInfo(networkInfo)
                }
            ))
    }

    private fun buildCameraPreviewCards(cameras: List<DeviceCamera>): List<ItemDashboardCameraPreview> {
        // Each card is built with the current networkInfo; a later change in connectivity only
        // shows up on the next render.
        return cameras.map { camera ->
            cardProvider.getCameraPreviewCard(
                camera.toCameraInfo(),
                networkInfo,
                { cameraIdentifier -> onCameraSettingsClick.setValue(cameraIdentifier) },
                { cameraSerialNo ->
                    this@DashboardViewModel.cameras.find { it.productSerialNo == cameraSerialNo }?.let { foundCamera ->
                        onCameraItemClick.setValue(foundCamera.toCameraInfo())
                    }
                }
            )
        }
    }

    fun checkIfUserLoggedOut() {
        // The user counts as logged out if either stored credential is empty.
        if (sharedPreferenceManager.userEmail.isEmpty() || sharedPreferenceManager.userPassword.isEmpty()) {
            onUserLoggedOutEvent.call()
        }
    }

    fun displayLocalInfo(networkInfo: NetworkInfo) {
        this.networkInfo = networkInfo

        // The previous subscription is disposed first, so only one local pipeline feeds
        // onDashboardDataReady at a time.
        localDataSubscription?.dispose()
        // combineLatest waits until all three flows have emitted once, then emits on any change,
        // pairing it with the latest value of the other two.
        localDataSubscription = Flowable.combineLatest(
            listDeviceUseCase.getCamerasWithDevicesFlowable().execute(),
            membersUseCase.getLocalMembersFlowable().execute(),
            localUserUseCase.getLocalUserFlowable().execute(),
            Function3<Cameras, MemberList, User, Triple<Cameras, MemberList, User>> {
                    t1, t2, t3 -> Triple(t1, t2, t3)
            }
        ).subscribe(
            { data ->
                onDashboardDataReady(data)
            },
            {
                // Errors are only printed; after an error the pipeline ends until displayLocalInfo
                // is called again.
                it.printStackTrace()
            }
        ).also {
            disposables.add(it)
        }
    }

    fun logDarkModeUserChoice(isAgree: Boolean) {
        logger.i("dashboard", if (isAgree) "Dark Mode enabled from Dashboard" else "Dark Mode postponed from Dashboard")
        // Setting this flag keeps later first emissions from firing onShowDarkModeEvent.
        sharedPreferenceManager.isDarkModeDialogShown = true
    }

    override fun onCleared() {
        disposables.dispose()
        // Clears pending render tasks so that showContent cannot run after the view model is
        // cleared.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    fun onNetworkInfoUpdated(networkInfo: NetworkInfo) {
        this.networkInfo = networkInfo

        // Going online starts the refresh chain; going offline does not stop it here.
        if (networkInfo.isInternetAvailable) {
            startRefreshing()
        }
    }

    fun onRefresh() {
        // The loading flag is set first and cleared on every path: offline right away, online when
        // the remote chain ends.
        isLoading.set(true)
        if (networkInfo.isInternetAvailable) {
            loadDashboardFromRemote()
        } else {
            noInternetConnectionEvent.call()
            isLoading.set(false)
        }
    }

    fun onSettingsClick() {
        onSettingsClick.call()
    }

    fun startRefreshing() {
        // Disposes the previous refresh chain, so repeated calls never stack parallel refreshes.
        stopRefreshing()
        // repeatWhen resubscribes after each completion, waiting refreshIntervalSeconds in
        // between; an error ends the chain and is only printed.
        refreshSubscription = listDeviceUseCase
            .updateCameraTekInfo()
            .execute(Unit)
            .repeatWhen { completed -> completed.delay(refreshIntervalSeconds, TimeUnit.SECONDS) }
            .subscribe({}, { it.printStackTrace() })
            .also {
                disposables.add(it)
            }
    }

    fun stopRefreshing() {
        refreshSubscription?.let {
            // remove also disposes; the field keeps the disposed reference, and disposing it again
            // has no effect.
            disposables.remove(it)
        }
    }

    fun unsubscribeFromLocal() {
        localDataSubscription?.let {
            // Like stopRefreshing, this disposes the subscription through remove; displayLocalInfo
            // can start a new one later.
            disposables.remove(it)
        }
    }

    fun forceSendLogs() {
        logger.forceSendLogs()
    }

    companion object {
        private val TAG = DashboardViewModel::class.java.name

        /**
         * Passed to every use-case factory call that this class makes.
         */
        private const val DUMMY = "bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk="
    }
}
