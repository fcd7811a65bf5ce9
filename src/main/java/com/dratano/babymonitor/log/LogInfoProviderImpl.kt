/*
 * Supplies the application, device and user fields attached to each log entry. The user id comes
 * from a database subscription started at construction, which runs on the logger's execution
 * scheduler and delivers on its post-execution scheduler. userInfo reflects whatever djgUserId
 * holds at the moment it is read.
 */
package com.dratano.babymonitor.log

import app.logging.user.NoOpErrorConsumer
import app.logging.user.UserIdConsumer
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.dratano.babymonitor.enums.OsType
import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.logger.LogInfoProvider
import com.dratano.babymonitor.logger.executor.LoggerExecutionThread
import com.dratano.babymonitor.logger.executor.LoggerPostExecutionThread
import com.dratano.babymonitor.logger.model.Application
import com.dratano.babymonitor.logger.model.Device
import com.dratano.babymonitor.logger.model.User
import com.dratano.babymonitor.utils.AndroidUtils
import java.util.TimeZone

class LogInfoProviderImpl(
    private val context: Context,
    private val dorelDataBase: DorelDataBase,
    private val executionThread: LoggerExecutionThread,
    private val postExecutionThread: LoggerPostExecutionThread,
) : LogInfoProvider {

    /**
     * Stays empty until the subscription delivers a user; it is internal so the UserIdConsumer
     * given this instance can reach it.
     */
    internal var djgUserId: String = ""

    init {
        // Keeps the current user id for the log entries
        dorelDataBase.userDao.getUserFlowable()
            .subscribeOn(executionThread.getScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(UserIdConsumer(this), NoOpErrorConsumer.instance)
    }

    override val applicationInfo: Application
        get() = Application("3.1.5", 1478)

    @get:SuppressLint("HardwareIds")
    override val deviceInfo: Device
        get() {
            val os = Build.VERSION.RELEASE
            val model = Build.MODEL
            val uuid = AndroidUtils.getDeviceUuid(context)
            val platform = OsType.ANDROID.type
            val timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
            return Device(os, model, uuid, platform, timezone)
        }

    override val userInfo: User
        get() = User(djgUserId)

}
