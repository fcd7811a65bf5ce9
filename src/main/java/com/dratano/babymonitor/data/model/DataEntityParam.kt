package com.dratano.babymonitor.data.model

/**
 * Sealed, so every subtype is declared here and a when over DataEntityParam needs no else branch.
 */
sealed class DataEntityParam {

    data class LogInParam(
        val email          : String,
        val password       : String,
        val productCode    : String,
        val deviceToken    : String,
        val deviceOs       : String,
        val deviceOsVersion: String,
        val deviceType     : String,
        val deviceName     : String,
        val appVersion     : String,
        val language       : String,
    ) : DataEntityParam()

    /**
     * Unlike LogInParam, this also carries saltKey, termsAndConditions and uniqueDeviceNumber.
     */
    data class SignUpParam(
        val email             : String,
        val password          : String,
        val saltKey           : String,
        val productCode       : String,
        val deviceToken       : String,
        val deviceOs          : String,
        val deviceOsVersion   : String,
        val deviceType        : String,
        val deviceName        : String,
        val termsAndConditions: Boolean,
        val language          : String,
        val appVersion        : String,
        val uniqueDeviceNumber: String,
    ) : DataEntityParam()
}
