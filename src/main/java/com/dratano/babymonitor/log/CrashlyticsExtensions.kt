/*
 * Tags Firebase Crashlytics reports with the current camera serial number and user id, and resets
 * both. Inputs are passed through valueOrDefault with ERROR_FIELD_IS_EMPTY as the default.
 */
package com.dratano.babymonitor.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dratano.babymonitor.ext.valueOrDefault
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo

const val CRASHLYTICS_CAMERA_SERIAL_NO = "Camera serial number"
const val ERROR_FIELD_IS_EMPTY = "Field is empty"

fun setUpCrashlyticsCameraInfo(cameraInfo: CameraInfo) {
    FirebaseCrashlytics.getInstance()
        .setCustomKey(
            CRASHLYTICS_CAMERA_SERIAL_NO,
            cameraInfo.cameraProductNo.valueOrDefault(ERROR_FIELD_IS_EMPTY),
        )
}

fun setUpCrashlyticsUserInfo(userId: String) {
    FirebaseCrashlytics.getInstance().setUserId(userId.valueOrDefault(ERROR_FIELD_IS_EMPTY))
}

/**
 * Overwrites the two values rather than removing them, so later reports carry the reset values.
 */
fun clearCrashlyticsInfo() {
    FirebaseCrashlytics.getInstance().setUserId("")
    FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_CAMERA_SERIAL_NO, "")
}
