package com.dratano.babymonitor.model

import java.io.Serializable

/**
 * This data is used to store user reset password code.
 */
data class UserResetCode(val email: String, val verificationCode: String) : Serializable
