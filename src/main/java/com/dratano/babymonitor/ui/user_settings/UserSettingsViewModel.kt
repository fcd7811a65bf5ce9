/*
 * Backs the account settings screen. initSettings seeds two toggles from stored preferences and
 * attaches callbacks that write toggle changes back. It also combines the local user stream with
 * the cameras stream and rebuilds the settings list on every emission. Results and navigation
 * requests go out through SingleLiveEvent fields, which the screen reads through the getOn
 * accessors and helpers such as DarkModeCallback write to. signOutUser needs a user already
 * delivered by that stream. Two CompositeDisposable fields separate the settings work, reset on
 * each initSettings, from sign-out requests; onCleared releases both.
 */
package com.dratano.babymonitor.ui.user_settings

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import app.di.resolver.postFailure
import ui.user_settings.observers.CameraClickRelay
import ui.user_settings.observers.ClearPreferenceCallable

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.log.clearCrashlyticsInfo
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.utils.getLogoutParam
import com.dratano.babymonitor.utils.SingleLiveEvent

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction

import ui.user_settings.observers.UserSettingsClickAction
import ui.user_settings.observers.UserSettingsClickHandler

class UserSettingsViewModel(
    sharedPreferences: SharedPreferenceManager,
    private val userUseCase: UserUseCase,
    private val deviceUseCase: ListDeviceUseCase,
    val logger: Logger
) : ViewModel() {

    /**
     * Public so the toggle callbacks can read and write stored settings; assigned once in init
     * from the constructor argument.
     */
    val preferences: SharedPreferenceManager

    /**
     * One-shot events for the screen, each returned by a matching getOn accessor; note that
     * userNameOrEmailEvent is returned by getOnUserNameReadyEvent.
     */
    private val backClickEvent = SingleLiveEvent<Unit>()
    private val userNameOrEmailEvent = SingleLiveEvent<String>()
    private val settingsReadyEvent =
        SingleLiveEvent<ResultWrapper<List<BaseListItem>>>()
    private val signOutResultEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    private val changeNameEvent = SingleLiveEvent<Unit>()
    private val changeEmailEvent = SingleLiveEvent<String>()
    private val changePasswordEvent = SingleLiveEvent<String>()
    private val addNewDeviceClickEvent = SingleLiveEvent<Unit>()
    private val signOutClickEvent = SingleLiveEvent<Unit>()
    private val addCameraEvent = SingleLiveEvent<Unit>()
    private val openPlayMarketEvent = SingleLiveEvent<Unit>()
    private val cameraClickEvent = SingleLiveEvent<String>()
    private val themeChangeEvent = SingleLiveEvent<String>()

    /**
     * Holds only sign-out requests; initSettings never clears it, so only onCleared cancels a
     * sign-out in progress.
     */
    private val disposables = CompositeDisposable()
    // What initSettings registers; the next call releases it first.
    private val settingsDisposables = CompositeDisposable()
    /**
     * Set on each emission of the combined stream and uninitialized until the first one, which
     * signOutUser checks before reading it.
     */
    lateinit var user: DomainEntity.User

    /**
     * State shared by the dark mode and cellular usage switches; initSettings gives these same
     * instances to the item builder and to the callbacks that persist changes.
     */
    val darkModeEnabled = ObservableBoolean()
    val cellDataUsageEnabled = ObservableBoolean()
    private val aboutLinksClickEvent = SingleLiveEvent<Int>()
    private val linksClickEvent = SingleLiveEvent<Int>()
    private val optInClickEvent = SingleLiveEvent<String>()

    fun getOnAboutLinksClickEvent(): SingleLiveEvent<Int> {
        return aboutLinksClickEvent
    }

    fun getOnAddCameraEvent(): SingleLiveEvent<Unit> {
        return addCameraEvent
    }

    fun getOnAddNewDeviceClick(): SingleLiveEvent<Unit> {
        return addNewDeviceClickEvent
    }

    fun getOnBackClickEvent(): SingleLiveEvent<Unit> {
        return backClickEvent
    }

    fun getOnCameraClick(): SingleLiveEvent<String> {
        return cameraClickEvent
    }

    fun getOnChangeEmailEvent(): SingleLiveEvent<String> {
        return changeEmailEvent
    }

    fun getOnChangeNameEvent(): SingleLiveEvent<Unit> {
        return changeNameEvent
    }

    fun getOnChangePasswordEvent(): SingleLiveEvent<String> {
        return changePasswordEvent
    }

    fun getOnLinksClickEvent(): SingleLiveEvent<Int> {
        return linksClickEvent
    }

    fun getOnOpenPlayMarketEvent(): SingleLiveEvent<Unit> {
        return openPlayMarketEvent
    }

    fun getOnOptInClick(): SingleLiveEvent<String> {
        return optInClickEvent
    }

    fun getOnSettingsReadyEvent(): SingleLiveEvent<ResultWrapper<List<BaseListItem>>> {
        return settingsReadyEvent
    }

    fun getOnSignOutClick(): SingleLiveEvent<Unit> {
        return signOutClickEvent
    }

    fun getOnSignOutEvent(): SingleLiveEvent<ResultWrapper<Unit>> {
        return signOutResultEvent
    }

    /**
     * Returned mutable because DarkModeCallback posts the new theme name through it.
     */
    fun getOnThemeChangeEvent(): SingleLiveEvent<String> {
        return themeChangeEvent
    }

    fun getOnUserNameReadyEvent(): SingleLiveEvent<String> {
        return userNameOrEmailEvent
    }


    init {
        preferences = sharedPreferences
    }

    // true opens the new device flow, false the add camera flow
    fun onAddDeviceClick(addNewDevice: Boolean) {
        if (addNewDevice) {
            addNewDeviceClickEvent.call()
        } else {
            addCameraEvent.call()
        }
    }

    /**
     * Runs on each creation of the screen. Each call first releases the property callbacks and the
     * stream subscription of the previous call, so a toggle writes preferences once.
     */
    fun initSettings() {
        // Clearing runs the previous unsubscribe actions and cancels the old stream. Without it,
        // each re-creation would add one more callback per toggle, and a single flip would log and
        // write preferences several times.
        settingsDisposables.clear()
        // Seeded before any callback is attached, so loading the stored value is never logged or
        // written back.
        darkModeEnabled.set(AppTheme.isDarkTheme(AppTheme.from(preferences.appTheme)))
        val darkModeCallback = DarkModeCallback(this)
        darkModeEnabled.addOnPropertyChangedCallback(darkModeCallback)
        // Disposables.fromAction runs the action once, on dispose, removing the callback added
        // just above.
        settingsDisposables.add(Disposables.fromAction(
            DarkModeUnsubscribeAction(darkModeCallback, darkModeEnabled)
        ))
        cellDataUsageEnabled.set(preferences.isCellUsageWarningEnable)
        val cellUsageCallback = CellUsageCallback(this)
        cellDataUsageEnabled.addOnPropertyChangedCallback(cellUsageCallback)
        settingsDisposables.add(Disposables.fromAction(
            CellUsageUnsubscribeAction(
                cellUsageCallback,
                cellDataUsageEnabled
            )
        ))
        // combineLatest emits only after both the user stream and the cameras stream have emitted
        // once. After that it emits whenever either one emits, paired with the other's latest
        // value, and each emission rebuilds the whole list. An error ends the stream until
        // initSettings runs again.
        settingsDisposables.add(Flowable
            .combineLatest(
                userUseCase.getLocalUserFlowable().execute(),
                deviceUseCase.getCamerasWithDevicesFlowable().execute(),
                UserCamerasCombiner
            )
            .subscribe(
                {
                    // Kept so that signOutUser can read the user id.
                    user = it.first
                    // Uses the email when fullName is null, so a user with no name sees their
                    // email.
                    userNameOrEmailEvent.value = it.first.fullName ?: it.first.email
                    // The toggles passed to the builder are the same ObservableBoolean instances
                    // the callbacks watch, so flipping a switch in the list reaches preferences.
                    val userSettingsList =
                        UserSettingsItemBuilder(it.first, it.second.cameras)
                            .addFullName(UserSettingsClickHandler(2, this))
                            .addChangeEmail(
                                UserSettingsClickAction(
                                    1,
                                    this,
                                    it.first
                                )
                            )
                            .addPassword(
                                UserSettingsClickAction(
                                    2,
                                    this,
                                    it.first
                                )
                            )
                            .addSignOut(UserSettingsClickHandler(3, this))
                            .addDevice(
                                CameraClickRelay(this),
                                UserSettingsClickAction(
                                    3,
                                    this,
                                    it.second.cameras
                                )
                            )
                            .addVersion(UserSettingsClickHandler(4, this))
                            .addDarkMode(darkModeEnabled)
                            .addCellDataUsage(cellDataUsageEnabled)
                            .addRateUs(UserSettingsClickHandler(5, this))
                            .addAbout(UserSettingsClickHandler(6, this))
                            .addPrivacyPolicy(
                                UserSettingsClickHandler(
                                    0,
                                    this
                                )
                            )
                            .addTermsOfUse(
                                UserSettingsClickHandler(
                                    1,
                                    this
                                )
                            )
                            .addPrivacyAndTermsOfUse(
                                UserSettingsClickAction(
                                    0,
                                    this,
                                    it.first
                                )
                            )
                            .build()
                    // Every emission posts a complete new list rather than a change to the
                    // previous one.
                    settingsReadyEvent.value = ResultWrapper.success(userSettingsList)
                },
                { postFailure(it, "it", ResultWrapper.Companion, it, settingsReadyEvent) }
            ))
    }

    fun onBackClick() {
        backClickEvent.call()
    }

    /**
     * Clearing settingsDisposables also detaches both toggle callbacks, each of which holds this
     * view model.
     */
    override fun onCleared() {
        disposables.clear()
        settingsDisposables.clear()
        super.onCleared()
    }

    fun signOutUser(deviceType: String) {
        // Before the first user emission this returns without posting anything, so the screen
        // receives no sign-out result.
        if (this::user.isInitialized) {
            logger.i("account-settings", "Sign out requested")
            // After the sign-out response arrives, flatMap passes it to ClearPreferenceCallable
            // through Single.defer, which calls the callable only on subscription. The messageCode
            // of the resulting object then decides between success and error.
            disposables.add(
                userUseCase
                    .signOutUser("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                    .execute(getLogoutParam(user.djdUserId, preferences.deviceToken, deviceType))
                    .flatMap { Single.defer(ClearPreferenceCallable(this, it)) }
                    .subscribe(
                        {
                            // Only a messageCode equal to ResponseCode.SUCCESS.code counts as
                            // success; any other code posts an error that carries the response's
                            // message.
                            if (it.messageCode == ResponseCode.SUCCESS.code) {
                                // Runs only on a successful sign-out, before the result is posted.
                                clearCrashlyticsInfo()
                                signOutResultEvent.value = ResultWrapper.success(Unit)
                            } else {
                                signOutResultEvent.value =
                                    ResultWrapper.error(it.message, Unit)
                            }
                        },
                        { postFailure(it, "it", ResultWrapper.Companion, it, signOutResultEvent) }
                    )
            )
        }
    }

    /**
     * Pairs the latest user with the latest cameras; initSettings reads them back as it.first and
     * it.second.
     */
    private object UserCamerasCombiner :
        BiFunction<DomainEntity.User, DeviceEntity.Cameras, Pair<DomainEntity.User, DeviceEntity.Cameras>> {
        override fun apply(user: DomainEntity.User, cameras: DeviceEntity.Cameras): Pair<DomainEntity.User, DeviceEntity.Cameras> = user to cameras
    }
}
