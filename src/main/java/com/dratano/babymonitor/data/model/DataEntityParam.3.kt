package com.dratano.babymonitor.data.model

/**
 * Sealed, so every subtype is declared in this file and a `when` over DataEntityParam needs no
 * else branch.
 */
sealed class DataEntityParam {
    data class DorelTokenParam constructor(
        val email: String,
        val password: String,
        val clientId: String,
        val clientSecret: String,
        val grantType: String,
        val scope: String,
        val deviceToken: String,
        val deviceOs: String,
        val deviceOsVersion: String,
        val deviceType: String,
        val deviceName: String,
        val deviceModel: String,
        val uniqueDeviceNumber: String,
        val appVersion: String,
        val deviceLanguage: String,
    ) : DataEntityParam()

    data class ResetPassword constructor(
        val email: String,
        val verificationCode: String,
        val verificationCodeType: String,
        val password: String,
        val deviceToken: String,
    ) : DataEntityParam()

    /**
     * Equality compares productSerialNumbers element by element and in order, so reordered lists
     * are not equal.
     */
    data class CameraStatus constructor(
        val language: String,
        val djguserid: String,
        val productSerialNumbers: List<String>,
    ) : DataEntityParam()

}
