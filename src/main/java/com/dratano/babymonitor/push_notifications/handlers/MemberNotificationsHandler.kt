/*
 * Handles member-related push types and tells the caller whether the type was recognised. Invite,
 * access, role and status changes all go through refreshMembers. A removal push goes through the
 * removalAction gate and then a reactive chain: it looks up the camera by serial number, maps it
 * to its owner, fetches members, and finally either deletes or reloads. Each subscription is added
 * to the shared CompositeDisposable, so it is disposed together with the rest of the handler's
 * work.
 */
package com.dratano.babymonitor.push_notifications.handlers

import android.content.Context
import app.push.handlers.CameraOwnerMapper
import app.push.handlers.MemberCameraReloadLambda
import app.push.handlers.MemberDeleteOrReloadConsumer
import app.push.handlers.MemberErrorLogger
import app.push.handlers.MemberFetchFunction
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.utils.single_listener.SingleAction
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.inject

class MemberNotificationsHandler(context: Context, disposable: CompositeDisposable): BaseNotificationsHandler(context, disposable) {
    private val removalAction = SingleAction(3000)
    internal val memberUseCase by inject<MembersUseCase>()
    private val cameraUseCase by inject<ListDeviceUseCase>()

    companion object {}

    /**
     * Returns true for the five member types it handles. It returns false for any other type, and
     * no work is started in that case.
     */
    override fun parseNotificationData(data: Map<String, String>, type: String, typeValue: String): Boolean {
        when(type) {
            "INVITEMEMBER"-> {
                refreshMembers()
                return true
            }
            "STOPACCESS", "ROLECHANGE", "STATUSCHANGE"-> {
                refreshMembers()
                return true
            }
            "REMOVEMEMBER"-> {
                removalAction.doAction {
                    // This reads the serial from the raw "typevalue" entry, not from the typeValue
                    // parameter. Map.getValue throws NoSuchElementException when the key is
                    // missing.
                    val serialNumber = data.getValue("typevalue")
                    disposable.add(
                            cameraUseCase.getCameraBySerialNo()
                                    .execute(serialNumber)
                                    .map(CameraOwnerMapper.instance)
                                    .flatMap(MemberFetchFunction(this, serialNumber))
                                    .subscribe(MemberDeleteOrReloadConsumer(this, serialNumber), MemberErrorLogger.instance))
                }

                return true
            }
            "ROLEMODIFIED"-> {
                refreshMembers()
                return true
            }
        }

        return false
    }

    /**
     * It starts a local-user lookup whose result goes to MemberCameraReloadLambda, then reloads
     * members. Both are called for every handled type except removal.
     */
    private fun refreshMembers() {
        getLocalUser(MemberCameraReloadLambda(this))
        reloadMembers()
    }
}
