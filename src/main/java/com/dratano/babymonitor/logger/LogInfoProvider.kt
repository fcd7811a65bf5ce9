/*
 * Contract for the application, device and user details that a log entry carries.
 */
package com.dratano.babymonitor.logger

import com.dratano.babymonitor.logger.model.Application
import com.dratano.babymonitor.logger.model.Device
import com.dratano.babymonitor.logger.model.User

interface LogInfoProvider {
    val applicationInfo: Application
    val deviceInfo: Device
    val userInfo: User
}
