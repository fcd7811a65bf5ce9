/*
 * Wraps the private "ah_firebase" preferences file, reading a stored token and wiping all its
 * entries.
 */
package com.dratano.babymonitor

import android.content.Context
import android.content.SharedPreferences

class OldSharedPreferenceManager(context: Context) {
    private var preferences: SharedPreferences? =
        context.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE)

    fun clear() {
        preferences?.edit()?.clear()?.apply()
    }

    fun getBlxFirebaseToken(): String {
        // A missing key or missing preferences both yield an empty string, never null.
        return preferences?.getString("regId", "") ?: ""
    }

    fun setBlxFirebaseToken(token: String) {}
}
