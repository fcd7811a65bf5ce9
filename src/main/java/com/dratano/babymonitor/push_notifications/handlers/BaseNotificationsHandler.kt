/*
 * Base class for push notification handlers. Subclasses decide in parseNotificationData whether
 * they handle a push, and they can call shared helpers that run Koin-provided use cases as Rx
 * streams. Each helper adds its subscription to the CompositeDisposable passed in, so disposing it
 * cancels any pending work. Failures are printed or logged inside the helpers and never reach the
 * caller.
 */
package com.dratano.babymonitor.push_notifications.handlers

import android.content.Context
import android.util.Log
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.AccessKeyUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.push_notifications.broadcasts.CameraUpdatesBroadcast
import com.dratano.babymonitor.utils.getListDeviceRequest
import com.dratano.babymonitor.utils.getTekAccessKey
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.KoinComponent

abstract class BaseNotificationsHandler(
    val context: Context,
    val disposable: CompositeDisposable
) : KoinComponent {

    companion object {
        /**
         * The tag is built from the base class, so log lines from every subclass share this one
         * tag.
         */
        val tag: String = BaseNotificationsHandler::class.java.name
    }

    /**
     * The root scope is taken at construction, but each use case below is resolved only on its
     * first access.
     */
    private val rootScope = getKoin().rootScope

    private val userUseCase: UserUseCase by lazy {
        rootScope.get<UserUseCase>()
    }

    private val listDeviceUseCase: ListDeviceUseCase by lazy {
        rootScope.get<ListDeviceUseCase>()
    }

    private val membersUseCase: MembersUseCase by lazy {
        rootScope.get<MembersUseCase>()
    }

    private val tokenUseCase: TokenUseCase by lazy {
        rootScope.get<TokenUseCase>()
    }

    private val accessKeyUseCase: AccessKeyUseCase by lazy {
        rootScope.get<AccessKeyUseCase>()
    }

    /**
     * Unlike the use cases, this is public, so subclasses can read stored settings directly.
     */
    val sharedPreferenceManager: SharedPreferenceManager by lazy {
        rootScope.get<SharedPreferenceManager>()
    }

    /**
     * Clearing the shared settings and sending the removal broadcast happen only after the local
     * record is removed. If removal fails, the stack trace is printed and settings and listeners
     * are left untouched.
     */
    fun deleteCameraLocally(cameraSerialNo: String) {
        disposable.add(
            listDeviceUseCase.removeLocalCamera(cameraSerialNo)
                .execute(Unit)
                .subscribe(
                    {
                        sharedPreferenceManager.clearCameraSharedSettings(cameraSerialNo)
                        CameraUpdatesBroadcast.sendRemoveCameraBroadcast(context, cameraSerialNo)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * onSuccess runs only when the stored user loads. On error it is never called, so callers get
     * no signal of the failure.
     */
    fun getLocalUser(onSuccess: (user: DomainEntity.User) -> Unit) {
        disposable.add(
            userUseCase.getLocalUser().execute()
                .subscribe(
                    {
                        onSuccess(it)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * flatMap makes the camera request wait for the tokens. The tokens are paired with a key
     * derived from the stored tek access data, and the request is built from userId and
     * deviceTokenId. A failure at either step lands in the error log. The loaded result is not
     * used here; only a log line is written.
     */
    fun reloadCameraFromApi(userId: String, deviceTokenId: String) {
        disposable.add(
            tokenUseCase.getTokens("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                .execute()
                .flatMap { tokens ->
                    val authEntity = DomainEntity.TokenAccessInfo(tokens, getTekAccessKey(sharedPreferenceManager.tekAccessData))
                    listDeviceUseCase.getCamerasWithDevices(authEntity).execute(getListDeviceRequest(userId, deviceTokenId))
                }
                .subscribe(
                        {
                            Log.d(tag, "Cameras reloaded")
                        },
                        {
                            Log.d(tag, "Cameras reload error: $it")
                        }
                )
        )
    }

    /**
     * Reloaded members are not used here; success is only logged and errors are printed.
     */
    fun reloadMembers() {
        disposable.add(membersUseCase.getMembers("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=").execute(Unit)
                .subscribe(
                        {
                            Log.d(tag, "Members reloaded")
                        },
                        {
                            it.printStackTrace()
                        }
                )
        )
    }

    /**
     * Implementations return true when they act on the push, as ApuNotificationsHandler does after
     * showing its notification, and false otherwise.
     */
    abstract fun parseNotificationData(data: Map<String, String>, type: String, typeValue: String): Boolean
}
