package com.dratano.babymonitor.data.model

/**
 * Every subtype is declared inside this sealed class, so a `when` over DataEntity can be
 * exhaustive without an else branch. Adding a subtype breaks such checks until they handle it.
 */
sealed class DataEntity {
    data class SignUpUser(
        val tekUserId: String,
        val email: String,
        val cydeniaPassword: String,
        val fullName: String,
        val djdUserId: String,
        val messageCode: Int,
        val eventDeleteTime: Int,
        val djdRoleCode: String,
        val message: String,
        val isEmailVerify: Boolean,
        val passwordExpiry: String
    ) : DataEntity()

    data class VerificationResponse(
        val cydeniaUserId: String,
        val cydeniaPassword: String,
        val message: String,
        val messageCode: Int
    ) : DataEntity()

    data class ResponseMessage(
        val messageCode: Int,
        val message: String
    ) : DataEntity()

    /**
     * Every field has a default, so CameraStatus() gives an empty list, code 0 and null error
     * fields.
     */
    data class CameraStatus(
        val camerasProvisioned: List<CameraProvisioned> = listOf(),
        val messageCode: Int = 0,
        val message: String = "",
        val errorDescription: String? = null,
        val error: String? = null
    ) : DataEntity()

    data class CameraProvisioned(
        val provisioned: String,
        val productSerialNumber: String
    ) : DataEntity()

}
