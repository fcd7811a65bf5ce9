/*
 * Builds a Basic authorization header from a fixed credential. Base64 flag 0 appends a trailing
 * newline, which dropLast(1) strips so the header stays on one line.
 */
package com.dratano.babymonitor.log

import android.util.Base64
import com.dratano.babymonitor.logger.remote.LoggerTokenProvider
import java.nio.charset.StandardCharsets

class LoggerTokenProviderImpl : LoggerTokenProvider {

    override val token: String get() {
        val userPass = "android-logger:LOGGER_PASSWORD_PLACEHOLDER"
        val encodedBytes = Base64.encodeToString(userPass.toByteArray(StandardCharsets.UTF_8), 0).dropLast(1)
        return buildString {
            append("Basic ")
            append(encodedBytes)
        }
    }

    companion object
}
