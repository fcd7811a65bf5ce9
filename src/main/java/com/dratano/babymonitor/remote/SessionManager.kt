/*
 * Token source that makeDorelService hands to the refresh-token interceptor.
 */
package com.dratano.babymonitor.remote

interface SessionManager {
    val token: String
    fun isLoggedIn(): Boolean
    fun refreshToken(): Boolean
}
