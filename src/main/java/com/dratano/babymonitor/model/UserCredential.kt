package com.dratano.babymonitor.model

/**
 * This data is used to store user credentials.
 */
data class UserCredential(val email: String, val password: String)
