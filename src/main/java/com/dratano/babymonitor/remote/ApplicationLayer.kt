/*
 * Supplies the session and logout callbacks that the service interceptors use.
 */
package com.dratano.babymonitor.remote

interface ApplicationLayer {
    val session: SessionManager
    fun onForceLoggedOut()
    fun onUnauthorized()
}
