/*
 * Reports whether standby is on by reading the sleep-mode flag nested in user settings; a null at
 * any level gives false.
 */
package com.dratano.babymonitor.domain.utils

import com.dratano.babymonitor.domain.model.DeviceEntity

fun DeviceEntity.UserSettings?.isStandbyEnabled(): Boolean =
    this?.tekBaseSettings?.baseSettings?.sleepModeControl?.enabled ?: false
