package com.dratano.babymonitor.data.model

// Parameter types passed to the data layer.
sealed class DataEntityParam {

    /**
     * Subclasses of a sealed class, so a when over DataEntityParam can cover every case without an
     * else branch.
     */
    data class UpdateUserName(
        val djgUserid: String,
        val fullName: String,
        val deviceToken: String
    ) : DataEntityParam()

    /**
     * Carries the current and the new address together.
     */
    data class ChangeEmail(
        val email: String,
        val newEmail: String,
        val productCode: String,
        val password: String,
        val deviceToken: String
    ) : DataEntityParam()

    data class ChangePassword(
        val djdUserId: String,
        val currentPassword: String,
        val newPassword: String,
        val deviceToken: String
    ) : DataEntityParam()

    data class BabyMomentVideo(
        val djdUserId: String,
        val productSerialNo: String,
        val startTime: Long,
        val tekToken: String,
        val language: String
    ) : DataEntityParam()

    data class UpdateTekDeviceProperty(
        val deviceId: String,
        val paramName: String,
        val value: String
    ) : DataEntityParam()
}
