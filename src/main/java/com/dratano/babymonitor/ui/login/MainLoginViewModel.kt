/*
 * Drives the login, auto-login, sign-up and password-reset screens. It validates input and builds
 * RxJava Single chains: fetch an access key, request and save a token, sign the user in, get a
 * second token, then load devices. Each outcome reaches the UI through SingleLiveEvent and
 * LiveData fields. init must run before signIn, tryAutoLogin or any token request, because
 * networkInfo, deviceType, language and androidId are lateinit. SharedPreferenceManager holds the
 * persisted email, password, language, lock time and access data that the flows share. Most
 * subscriptions go into one CompositeDisposable, which onCleared disposes.
 */
package com.dratano.babymonitor.ui.login

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.login.observers.ApiErrorConsumer
import app.login.observers.DeviceListLoader
import app.login.observers.LoginFailureConsumer
import app.login.observers.PostSignInConsumer
import app.login.observers.PostSignInErrorConsumer
import app.login.observers.SignInResultConsumer
import app.login.observers.SignOutMapper
import app.login.observers.TokenErrorSubscriber
import app.login.observers.UserVerificationConsumer
import com.apptentive.android.sdk.Apptentive
import com.dratano.babymonitor.OldSharedPreferenceManager
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.AccessKeyUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.LoginType
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ext.devices.toCamerasConnectableToApu
import com.dratano.babymonitor.log.setUpCrashlyticsUserInfo
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.logger.model.ErrorInfo
import com.dratano.babymonitor.model.FailedTokenAttempt
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.model.UserResetCode
import com.dratano.babymonitor.old_app_clean_up.OldAppDataCleaner
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getDeactivateTokenParam
import com.dratano.babymonitor.utils.getDisposableTimer
import com.dratano.babymonitor.utils.getDorelTokenRequest
import com.dratano.babymonitor.utils.getLoginRequest
import com.dratano.babymonitor.utils.getTekTokenRequest
import com.dratano.babymonitor.utils.network.NetworkInfo
import com.dratano.babymonitor.utils.validation.Validator
import com.dratano.babymonitor.utils.validation.emailValidator as defaultEmailValidator
import com.dratano.babymonitor.utils.validation.passwordValidator as defaultPasswordValidator
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import java.util.concurrent.TimeUnit

/**
 * Each use case hands back an operation whose execute call yields a Single or Completable. The
 * view model composes and subscribes to these, and several helper observer classes from
 * app.login.observers are given this instance together with the current token or user.
 */
class MainLoginViewModel(private val accessKeyUseCase: AccessKeyUseCase,
                         val userUseCase: UserUseCase,
                         private val tokenUseCase: TokenUseCase,
                         val listDeviceUseCase: ListDeviceUseCase,
                         private val membersUseCase: MembersUseCase,
                         val sharedPreferences: SharedPreferenceManager,
                         private val logger: Logger,
                         private val oldAppDataCleaner: OldAppDataCleaner,
                         val oldSharedPreferencesManager: OldSharedPreferenceManager) : ViewModel() {

    /**
     * Holds the request subscriptions and the login-lock timer so onCleared can cancel them. Once
     * disposed, any subscription added afterwards is disposed immediately by CompositeDisposable.
     */
    private val disposables = CompositeDisposable()

    /**
     * Used as the logger tag, and compared with "login-flow-sign-up" by logApiError, logResult and
     * signInWithTekToken to decide whether an extra "Navigation to Dashboard" entry is logged. It
     * stays empty unless a caller assigns it.
     */
    var category = ""
    /**
     * Written by init and onNetworkInfoUpdated and read by signIn and tryAutoLogin, which throw
     * UninitializedPropertyAccessException if called before init.
     */
    private lateinit var networkInfo: NetworkInfo
    /**
     * deviceType, language and androidId are filled only by init and go into every token request
     * built through getDorelTokenRequest.
     */
    lateinit var deviceType: String
    lateinit var language: String
    private lateinit var androidId: String

    // Navigation events
    val autoLoginEvent                  = SingleLiveEvent<Boolean>()            // Emits result of auto-login. True for success, else - false
    val createAccountLiveEvent          = SingleLiveEvent<Unit>()               // Notifies about "create account" click action
    val logInLiveEvent                  = SingleLiveEvent<Unit>()               // Supposed to trigger navigation to Login screen
    val signUpToLoginEvent              = SingleLiveEvent<String>()             // Notifies with the email on sign-up to login click


    val signUpSuccess                   = SingleLiveEvent<UserCredential>()     // Notifies about successful sign-up

    /**
     * Fired by onLegalNoticeResult and onOptInResult once the intro has already been shown.
     */
    val userLogInEvent              = SingleLiveEvent<Unit>()               // Supposedly - login event signal
    /**
     * Receives a message from tokenErrorActionLogin; onVerificationSuccess fires it with no value
     * when the key or token request fails.
     */
    val tokenErrorEvent             = SingleLiveEvent<String>()

    /**
     * Posted by tokenAttemptsAction on every failed attempt, whether or not the button was locked.
     */
    val tokenAttemptEvent           = SingleLiveEvent<FailedTokenAttempt>()

    // Validation error events
    val validationErrorEvent        = SingleLiveEvent<Int>()
    /**
     * signIn calls validate, and after a failure it posts the validator's firstMessage resource id
     * to validationErrorEvent.
     */
    private val emailValidator: Validator<String, Int> = defaultEmailValidator // For pre-login text verification
    private val passwordValidator: Validator<String, Int> = defaultPasswordValidator // For pre-login text verification



    /**
     * setType records the current flow. onTekTokenReady and onLegalNoticeResult read isAutoLogin
     * to pick the auto-login branch, and the send methods report outcomes.
     */
    val loginLog = LoginLog(logger)


    /**
     * First step of every token chain; the emitted key's key field goes into the token request.
     * The same fixed string argument is passed here and to every other use case call below.
     */
    fun fetchDorelAccessKey(): Single<DomainEntity.AccessKey> {
        return accessKeyUseCase
            .getDorelAccessKey()
            .execute("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
    }


    /**
     * Chains access key, then token request with the stored device data, then save. toSingle
     * re-emits the saved token downstream. Unlike checkAndSaveDorelToken, it saves the token
     * without looking at errorDescription, and it is used only by the auto-login fallbacks.
     */
    private fun fetchDorelToken(userEmail: String, userPassword: String): Single<DomainEntity.Token> {
        return fetchDorelAccessKey()
            .flatMap {
                tokenUseCase
                    .getDorelToken("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                    .execute(getDorelTokenRequest(userEmail, userPassword, it.key,
                            sharedPreferences.deviceToken, deviceType, language, androidId))
            }
            .flatMap {
                tokenUseCase
                    .saveToken()
                    .execute(it)
                    .toSingle { return@toSingle it }
            }
    }

    /**
     * Requests a token for a prebuilt parameter and does not save it; signIn saves it afterwards
     * through checkAndSaveDorelToken.
     */
    fun getDorelToken(param: DomainEntityParam.DorelTokenParam) =
        tokenUseCase
            .getDorelToken("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
            .execute(param)

    /**
     * Adds the stored device token and the values from init to the credentials, so it needs init
     * to have run.
     */
    fun getDorelTokenRequestParam(email: String, password: String, accessKey: String) =
        getDorelTokenRequest(email, password, accessKey, sharedPreferences.deviceToken,
                deviceType, language, androidId)

    /**
     * Used by onTekTokenReady to get the key that DeviceListLoader receives before the device list
     * is loaded.
     */
    fun getTekAccessKey() =
        accessKeyUseCase
            .getTekAccessKey()
            .execute("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")

    // Emits an error for a token that came back with an error description, else saves the token
    fun checkAndSaveDorelToken(token: DomainEntity.Token, email: String): Single<DomainEntity.Token> {
        return if (token.errorDescription != null) {
            // TokenErrorSubscriber is given this view model, the failed token and the email, and
            // it decides what the returned Single emits.
            Single.create(TokenErrorSubscriber(this, token, email))
        } else {
            // toSingle emits the same token once saving completes, so signIn's subscriber gets the
            // token it requested. A save failure errors the Single instead.
            tokenUseCase.saveToken().execute(token).toSingle { token }
        }
    }

    /**
     * Signs in with an Authorization-style value "bearer <accessToken>". UserVerificationConsumer
     * gets the result along with the token, and ApiErrorConsumer gets failures. Reached from
     * signIn, onVerificationSuccess and onLocalDorelTokenOrUserError.
     */
    fun onDorelTokenReady(token: DomainEntity.Token, loginParam: DomainEntityParam.LogIn) {
        disposables.add(userUseCase.signInUser("bearer ${token.accessToken}")
            .execute(loginParam)
            .subscribe(UserVerificationConsumer(this, token), ApiErrorConsumer(this)))
    }

    /**
     * Fallback for when auto-login cannot use the stored token or local user: it fetches and saves
     * a fresh token with the stored credentials, then signs in. Any failure is logged and ends in
     * trySignOut, which posts false on autoLoginEvent.
     */
    private fun onLocalDorelTokenOrUserError(email: String, password: String) {
        disposables.add(fetchDorelToken(email, password)
            .subscribe({
                onDorelTokenReady(it, getLoginRequest(email, password, deviceType, language,
                        sharedPreferences.deviceToken))
            }, {
                logApiError(it)
                trySignOut()
            }))
    }

    private fun tryLocalLogin(token: DomainEntity.Token, loginParam: DomainEntityParam.LogIn) {
        // The local user is reused unless the language differs from the stored one
        val singleToRun = if (sharedPreferences.appLanguage.equals(loginParam.language, true)) {
            userUseCase.getLocalUser().execute()
        } else {
            userUseCase.signInUser("bearer ${token.accessToken}").execute(loginParam)
        }
        // The new language is stored after the branch is chosen, so a later launch with the same
        // language reuses the local user. For example, stored "en" and requested "EN" match,
        // because the comparison ignores case.
        sharedPreferences.appLanguage = loginParam.language
        // Both branches continue into deactivateBlxTokenIfNeeded with the same token, and an error
        // signs the user out.
        disposables.add(singleToRun.subscribe({ deactivateBlxTokenIfNeeded(it!!, token) }, { trySignOut() }))
    }

    // Deactivates the device token left by the old app before continuing with the user
    fun deactivateBlxTokenIfNeeded(user: DomainEntity.User, token: DomainEntity.Token) {
        val blxFirebaseToken = oldSharedPreferencesManager.getBlxFirebaseToken()
        if (blxFirebaseToken.isNotEmpty()) {
            // PostSignInConsumer and PostSignInErrorConsumer both receive the user and token, so
            // the deactivation's success and failure handlers each have what onUserLoaded needs.
            val deactivateTokenParam = getDeactivateTokenParam(blxFirebaseToken, deviceType, language)
            disposables.add(tokenUseCase.deactivateDeviceToken()
                .execute(deactivateTokenParam)
                .subscribe(PostSignInConsumer(this, user, token), PostSignInErrorConsumer(this, user, token)))
        } else {
            onUserLoaded(user, token)
        }
    }

    /**
     * Loads the local user and maps it through SignOutMapper. Success and error both clear local
     * data and post false. If no local user is emitted, the !! inside flatMap throws, so the error
     * branch runs and the observer still sees false.
     */
    fun trySignOut() {
        disposables.add(userUseCase
            .getLocalUser()
            .execute()
            .flatMap { SignOutMapper(this).apply(it!!) }
            .subscribe({
                clearInternalUserData()
                autoLoginEvent.value = false
            }, {
                clearInternalUserData()
                autoLoginEvent.value = false
            }))
    }

    /**
     * andThen runs the preference clear only after the user table clear completes; if the table
     * clear fails, preferences are left as they are. This subscription is not added to
     * disposables, so onCleared does not cancel it.
     */
    fun clearInternalUserData() {
        userUseCase.clearUserTable()
            .execute(Unit)
            .andThen(Completable.defer { Completable.fromAction { sharedPreferences.clearSharedPreference() } })
            .subscribe()
    }


    /**
     * Stores the user id for crash reporting first. An unverified email stops the flow with an
     * error result and verifyUserEvent. Otherwise a stored second token is reused if it is still
     * alive; in every other case signInWithTekToken requests a new one.
     */
    fun onUserLoaded(user: DomainEntity.User, tokenObject: DomainEntity.Token) {
        sharedPreferences.userId = user.djdUserId
        setUpCrashlyticsUserInfo(sharedPreferences.userId)
        if (!user.isEmailVerify) {
            signInResultEvent.value = ResultWrapper.error("Email isn't verified", Unit)
            verifyUserEvent.value = user
        } else {
            // signInWithTekToken writes the fetched key to tekAccessData. While it is empty, no
            // stored-token lookup is attempted.
            if (sharedPreferences.tekAccessData.isNotEmpty()) {

                val tekTokenSingle = tokenUseCase
                    .getTekToken()
                    .execute()

                disposables.add(tekTokenSingle.subscribe(
                    { it.let {
                        // A live token is paired with the first token and goes straight to
                        // onTekTokenReady. An expired one falls back to a full request.
                        if (it.isTokenAlive) {
                            val tokenObjects = DomainEntity.Tokens(tokenObject, it)
                            onTekTokenReady(user, tokenObjects)
                        } else {
                            signInWithTekToken(user, tokenObject)
                        }
                    } },
                    {
                        // A failed lookup also falls back to signInWithTekToken, so all three
                        // non-alive paths converge there.
                        signInWithTekToken(user, tokenObject)
                    }
                ))
            } else {
                signInWithTekToken(user, tokenObject)
            }
        }
    }

    /**
     * Fetches the access key and stores it in tekAccessData, then requests a token with the user's
     * tekUserId and cydeniaPassword. The token is saved and passed on. A non-success messageCode
     * is logged but still reaches onTekTokenReady. A thrown error is logged and signs the user
     * out.
     */
    private fun signInWithTekToken(user: DomainEntity.User, tokenObject: DomainEntity.Token) {
        disposables.add(accessKeyUseCase
            .getTekAccessKey()
            .execute("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
            .flatMap {
                sharedPreferences.tekAccessData = it.key
                val tekRequest = getTekTokenRequest(
                    user.tekUserId, user.cydeniaPassword, it.key)
                tokenUseCase.getTekToken()
                    .execute(tekRequest)
            }
            .flatMap { tekToken ->
                tokenUseCase.saveToken().execute(tekToken)
                    .toSingle { return@toSingle tekToken }
            }
            .subscribe(
                { tekToken ->
                    if (tekToken.messageCode != ResponseCode.SUCCESS.code) {
                        if (category == "login-flow-sign-up") {
                            logger.e(category, Message.failed("Navigation to Dashboard"), getFailureDetails(tekToken))
                        }
                        loginLog.sendFailure(tekToken)
                    }
                    val tokenObjects = DomainEntity.Tokens(tokenObject, tekToken)
                    onTekTokenReady(user, tokenObjects)
                }, { err ->
                    logApiError(err)
                    trySignOut()
                }
            ))
    }

    /**
     * For auto-login, only navigation events are chosen: a legal notice without privacy consent,
     * otherwise the intro or success. For a manual login, the chain runs members, then access key,
     * then device list, then logging, ending at SignInResultConsumer. The members result is
     * ignored by flatMap, but a members failure still aborts the chain.
     */
    private fun onTekTokenReady(user: DomainEntity.User, tokenObjects: DomainEntity.Tokens) {
        if (loginLog.isAutoLogin) {
            if (!user.isPrivacyPolicyConsented) {
                showLegalNoticeEvent.value = user.djdUserId
            } else {
                when {
                    sharedPreferences.isIntroShown -> autoLoginEvent.value = true
                    else -> introShowEvent.call()
                }
            }
        } else {
            disposables.add(membersUseCase
                .getMembers("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                .execute()
                .doOnError { it.printStackTrace() }
                .flatMap { getTekAccessKey() }
                .flatMap { accessKey ->
                    DeviceListLoader(this, tokenObjects, user)
                        .apply(accessKey)
                        .doOnError { logGetListDevicesApiError(it) }
                }
                .flatMap { logGetListDevicesResponse(user, it) }
                .doOnError { logApiError(it) }
                .subscribe(SignInResultConsumer(this, tokenObjects, user), {
                    // Any failure in the chain reaches here as an error result, with the
                    // throwable's message or an empty string.
                    signInResultEvent.value = ResultWrapper.error(it.message.orEmpty(), Unit)
                }))
        }
    }

    private fun logGetListDevicesApiError(error: Throwable) {
        // Logs under the fixed "login-flow-login" tag rather than category.
        logger.e("login-flow-login", Message.failed("Load Devices"), getApiFailureDetails(error))
    }

    /**
     * Reports camera counts only on success. With 5 cameras, 3 of them connectable to the APU,
     * countofMO163 is 3 and countofMO160 is 2. It returns the same list wrapped in a Single so it
     * fits in flatMap.
     */
    fun logGetListDevicesResponse(user: DomainEntity.User,
                                          listDevices: DeviceEntity.Cameras): Single<DeviceEntity.Cameras> {
        if (listDevices.messageCode == ResponseCode.SUCCESS.code) {
            logger.i("login-flow-login", Message.succeeded("Load Devices"))
            val camerasConnectableToApu = listDevices.cameras.toCamerasConnectableToApu()
            Apptentive.addCustomDeviceData("countofMO163", camerasConnectableToApu.size)
            Apptentive.addCustomDeviceData("countofMO160", listDevices.cameras.size - camerasConnectableToApu.size)
            Apptentive.addCustomDeviceData("DUID", user.djdUserId)
        } else {
            logger.e("login-flow-login", Message.failed("Load Devices"), getFailureDetails(listDevices))
        }
        return Single.just(listDevices)
    }

    /**
     * On success, the "Navigation to Dashboard" entry is logged only in the sign-up category. On
     * failure, it is logged under whatever category holds before loginLog reports the failure.
     */
    fun logResult(info: ErrorInfo) {
        if (info.messageCode == ResponseCode.SUCCESS.code) {
            if (category == "login-flow-sign-up") {
                logger.i(category, Message.succeeded("Navigation to Dashboard"))
            }
            loginLog.sendSuccess()
        } else {
            logger.e(category, Message.failed("Navigation to Dashboard"), getFailureDetails(info))
            loginLog.sendFailure(info)
        }
    }

    /**
     * Locks the button from the fourth attempt on: attempts 3 posts the event only, while 4 or
     * more also starts a 30-second lock.
     */
    fun tokenAttemptsAction(attempts: Int, email: String) {
        if (attempts >= 4) {
            lockLoginForSeconds(30L)
        }
        tokenAttemptEvent.value = FailedTokenAttempt(attempts, email)
    }

    fun tokenErrorActionLogin(message: String) {
        tokenErrorEvent.value = message
    }

    /**
     * clear() may return null, and only a non-null Disposable is tracked.
     */
    fun clearOldAppData() {
        oldAppDataCleaner
            .clear()
            ?.let { disposables.add(it) }
    }
    /**
     * A plain MutableLiveData keeps its last value, so observers added later still see the current
     * lock state.
     */
    val isLoginButtonLockEvent      = MutableLiveData<Boolean>()            // Locks Login button after failed logins

    /**
     * Switching back to LOGO mode leaves titleChangedEvent untouched.
     */
    fun clearTitle() {
        headerModeChangedEvent.value = HeaderMode.LOGO
    }






    /**
     * Initiates login button locking after n failed log-in attempts and initiates unlocking
     * after that.
     * @param duration: Time for login lock in seconds
     */
    private fun lockLoginForSeconds(duration: Long) {
        sharedPreferences.loginLockTime = System.currentTimeMillis()  // Save global time marker
        isLoginButtonLockEvent.value = true                             // Emit to observers about status change
        // The timer is tracked by disposables. If the view model is cleared before it completes,
        // loginLockTime stays non-zero, and tryAutoLogin later restores the remaining lock from
        // it.
        disposables.add(getDisposableTimer(duration = duration, onComplete = { // Timer for counting actual duration in seconds
                isLoginButtonLockEvent.value = false                    // On complete notify about status change
                sharedPreferences.loginLockTime = 0L                  // Clear saved time marker
            })
        )
    }


    /**
     * Must run before signIn, tryAutoLogin or any token request, since those read the lateinit
     * fields set here.
     */
    fun init(networkInfo: NetworkInfo, deviceType: String, language: String, androidId: String) {
        onNetworkInfoUpdated(networkInfo)
        this.deviceType = deviceType
        this.language = language
        this.androidId = androidId
    }


    /**
     * Logs the extra entry only in the sign-up category; loginLog always gets the error.
     */
    fun logApiError(throwable: Throwable) {
        if (category == "login-flow-sign-up") {
            logger.e(category, Message.failed("Navigation to Dashboard"), getApiFailureDetails(throwable))
        }
        loginLog.sendApiError(throwable)
    }

    fun onBackClick() {
        backClickEvent.call()
    }

    override fun onCleared() {
        // Cancels pending requests and the lock timer before the ViewModel is torn down.
        disposables.dispose()
        super.onCleared()
    }

    fun onCreateClick() {
        createAccountLiveEvent.call()
    }

    /**
     * Preferences are cleared before the email is written, so the email is what remains afterwards
     * among the values set here.
     */
    fun onForgotPasswordVerification(email: String) {
        sharedPreferences.apply {
            clearSharedPreference()
            userEmail = email
        }
        forgotPasswordVerificationEvent.value = email
    }

    /**
     * Order matters: an unshown intro wins over auto-login, and a manual login gets userLogInEvent
     * only when neither applies.
     */
    fun onLegalNoticeResult() {
        when {
            sharedPreferences.isIntroShown.not() -> introShowEvent.call()
            loginLog.isAutoLogin -> autoLoginEvent.value = true
            else -> userLogInEvent.call()
        }
    }


    fun onLogInClick() {
        logInLiveEvent.call()
    }
    fun onNetworkInfoUpdated(networkInfo: NetworkInfo) {
        this.networkInfo = networkInfo
    }


    fun onOptInResult() {
        if (sharedPreferences.isIntroShown) userLogInEvent.call()
        else introShowEvent.call()
    }

    /**
     * The new credentials are stored so tryAutoLogin and onVerificationSuccess can sign in with
     * them later.
     */
    fun onResetPasswordSuccess(userCredential: UserCredential) {
        val userEmail = userCredential.email
        val userPassword = userCredential.password
        sharedPreferences.apply {
            this.userEmail = userEmail
            this.userPassword = userPassword
        }
        resetPasswordSuccessEvent.value = userCredential
    }

    fun onResetVerificationSuccess(userResetCode: UserResetCode) {
        resetPasswordVerification.value = userResetCode
    }

    fun onRetrievePasswordClick(email: String) {
        retrievePasswordEvent.value = email
    }

    fun onRootClicked() {
        onRootClickedEvent.call()
    }

    /**
     * Stores the credentials that onVerificationSuccess reads back after email verification.
     */
    fun onSignUpSuccess(userCredential: UserCredential) {
        val userEmail = userCredential.email
        val userPassword = userCredential.password
        sharedPreferences.apply {
            this.userEmail = userEmail
            this.userPassword = userPassword
        }
        signUpSuccess.value = userCredential
    }

    fun onSignUpToLoginClick(email: String) {
        signUpToLoginEvent.value = email
    }

    fun onSupportClick() {
        supportClickEvent.call()
    }

    /**
     * Signs in with the stored credentials. The token request uses the deviceType and language
     * from init, while the login request uses the values passed in. The token is saved without an
     * errorDescription check.
     */
    fun onVerificationSuccess(deviceType: String, language: String) {
        val email = sharedPreferences.userEmail
        val password = sharedPreferences.userPassword
        loginLog.setType(LoginType.SIGN_UP_LOGIN)

            fetchDorelAccessKey().flatMap {
                tokenUseCase
                    .getDorelToken("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                    .execute(getDorelTokenRequest(
                        email, password, it.key, sharedPreferences.deviceToken, this.deviceType,
                        this.language, androidId))
            }
            .doOnError { tokenErrorEvent.call() }
            .flatMap { tokenUseCase.saveToken().execute(it).toSingle { return@toSingle it } }
            .subscribe(
                { dorelKey ->
                    val loginRequest = getLoginRequest(email, password, deviceType, language,
                            sharedPreferences.deviceToken)
                    onDorelTokenReady(dorelKey, loginRequest)
                }, { logApiError(it) }
            )
            .let { disposables.add(it) }
    }

    fun setKeyboardVisibleStatus(keyboardScreenInfo: KeyboardScreenInfo) {
        // postValue allows calls from any thread; the value is delivered on the main thread.
        keyboardVisibilityEvent.postValue(keyboardScreenInfo)
    }

    /**
     * Sets the title before switching the header to TITLE mode, so observers of the mode change
     * can read the new title.
     */
    fun setUpTitle(@StringRes titleId: Int) {
        titleChangedEvent.value = titleId
        headerModeChangedEvent.value = HeaderMode.TITLE
    }



    fun signIn(language: String, deviceType: String, email: String, password: String, loginType: LoginType) {
        val email = email.trim()
        if (emailValidator.validate(email)) {
            if (passwordValidator.validate(password)) {
                if (networkInfo.isInternetAvailable) {
                    signInResultEvent.value = ResultWrapper.loading()
                    sharedPreferences.apply {
                        userEmail = email
                        userPassword = password
                    }
                    loginLog.setType(loginType)
                    disposables.add(fetchDorelAccessKey()
                    .flatMap { getDorelToken(getDorelTokenRequestParam(email, password, it.key)) }
                    .flatMap { checkAndSaveDorelToken(it, email) }
                    .subscribe({
                        onDorelTokenReady(it, getLoginRequest(email, password, deviceType, language,
                                sharedPreferences.deviceToken))
                    }, LoginFailureConsumer(this)))
                } else onNoInternetConnectionEvent.call()
            } else validationErrorEvent.value = passwordValidator.firstMessage
        } else {
            // Only the email message is posted here; the password is not checked until the email
            // passes.
            validationErrorEvent.value = emailValidator.firstMessage
        }
    }

    fun tryAutoLogin(): SingleLiveEvent<Boolean> {
        // Restores a lock that was interrupted. A lock started 12 seconds ago gives
        // calculatedDuration 12 and relocks for 18 seconds; one started 45 seconds ago is not
        // renewed, and loginLockTime keeps its old stamp.
        if (sharedPreferences.loginLockTime != 0L) {
            // Calculate remaining time for lock if any, by subtracting the lock start from the current time
            val currentTime = System.currentTimeMillis()            // Actual current time stamp
            val lockStartTimestamp = sharedPreferences.loginLockTime   // Recorded global scope lock stamp
            val calculatedDuration = TimeUnit.MILLISECONDS.toSeconds(currentTime - lockStartTimestamp) // Actual passed time
            if (calculatedDuration <= 30) {
                lockLoginForSeconds(30 - calculatedDuration)    // Lock for remaining duration
            }
        }

        val userEmail = sharedPreferences.userEmail
        val userPwd = sharedPreferences.userPassword

        // Auto login
        if (userEmail.isNotEmpty() && userPwd.isNotEmpty()) {
            // Without a network, stored credentials alone count as success, and no token or user
            // check is done.
            if (networkInfo.isInternetAvailable.not()) {
                logger.i("login-flow-login", "Auto Login without Internet connection")
                autoLoginEvent.value = true
            } else {
                loginLog.setType(LoginType.AUTO)

                // Local login
                disposables.add(
                    Single.zip(
                        tokenUseCase.getDorelToken("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=").execute(),
                        userUseCase.getLocalUser().execute(),
                        BiFunction<DomainEntity.Token, DomainEntity.User?, Pair<DomainEntity.Token, DomainEntity.User?>> { token, user ->
                            Pair(token, user)
                        }
                    )
                        .flatMap {
                            // A live stored token is reused without any request; otherwise a fresh
                            // one is fetched and saved with the stored credentials.
                            if (it.first.isTokenAlive) {
                                logger.i("login-flow-login", "Local Login on app launch succeeded")
                                Single.just(it.first)
                            } else {
                                fetchDorelToken(userEmail, userPwd)
                            }
                        }
                        .subscribe(
                            { dorelKey ->
                                // Actual login
                                val loginRequest =
                                    getLoginRequest(
                                        userEmail,
                                        userPwd,
                                        deviceType,
                                        language,
                                        sharedPreferences.deviceToken
                                    )
                                tryLocalLogin(dorelKey, loginRequest)
                            }, {
                                onLocalDorelTokenOrUserError(userEmail, userPwd)
                            }
                        )
                )
            }
        } else autoLoginEvent.value = false

        // The same event instance is returned for observing; it may already have been set
        // synchronously on the offline and missing-credentials paths.
        return autoLoginEvent
    }





    companion object

    // UI Events
    val backClickEvent                  = SingleLiveEvent<Unit>()               // back button click
    val supportClickEvent               = SingleLiveEvent<Unit>()               // support button click

    val resetPasswordSuccessEvent       = SingleLiveEvent<UserCredential>()     // Composite of email and password

    /**
     * Posted by onUserLoaded when isEmailVerify is false, right after the error result.
     */
    val verifyUserEvent             = SingleLiveEvent<DomainEntity.User>()  // Indicates that user's email isn't verified


    val retrievePasswordEvent           = SingleLiveEvent<String>()             // Notifies with the email from the retrieve password click
    val forgotPasswordVerificationEvent = SingleLiveEvent<String>()             // Indicates successful email validation
    val resetPasswordVerification       = SingleLiveEvent<UserResetCode>()      // Emits the reset code on verification success

    // UI events
    val keyboardVisibilityEvent         = MutableLiveData<KeyboardScreenInfo>() // Indicates Keyboard visibility

    val onRootClickedEvent          = SingleLiveEvent<Boolean>()
    /**
     * signIn posts loading. onUserLoaded and the manual-login error in onTekTokenReady post
     * errors.
     */
    val signInResultEvent           = SingleLiveEvent<ResultWrapper<Unit>>()
    /**
     * Fired by signIn after both validators pass while no connection is available.
     */
    val onNoInternetConnectionEvent = SingleLiveEvent<Unit>()

    /**
     * Fired by onTekTokenReady, onLegalNoticeResult and onOptInResult while isIntroShown is false.
     */
    val introShowEvent              = SingleLiveEvent<Unit>()                       // Triggers showing the intro


    val titleChangedEvent               = SingleLiveEvent<Int>()                // Sends the title resource id

    val headerModeChangedEvent          = SingleLiveEvent<HeaderMode>()         // Indicates the header mode (logo or title)


    val showOptInEvent                  = SingleLiveEvent<String>()

    /**
     * Receives the user's djdUserId when an auto-login user has not consented to the privacy
     * policy.
     */
    val showLegalNoticeEvent            = SingleLiveEvent<String>()


}
