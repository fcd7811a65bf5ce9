/*
 * Assembles a Log from a verbosity, category, message and details. It pairs an Index keyed by a
 * fresh random UUID with LogContent filled from the timestamp, the LogInfoProvider's device,
 * application and user info, and the calling source location.
 */
package com.dratano.babymonitor.logger.generator

import com.dratano.babymonitor.logger.LogInfoProvider
import com.dratano.babymonitor.logger.Verbosity
import com.dratano.babymonitor.logger.model.Index
import com.dratano.babymonitor.logger.model.Log
import com.dratano.babymonitor.logger.model.LogContent
import com.dratano.babymonitor.logger.model.SnowCapIndex
import com.dratano.babymonitor.logger.util.getLogTimestamp
import java.util.UUID

internal class LogGenerator(
    private val logInfoProvider: LogInfoProvider
) {
    fun generateLog(verbosity: Verbosity, category: String, message: String, details: Any?): Log {
        val index = Index(
            SnowCapIndex(category).toString(),
            UUID.randomUUID().toString()
        )

        // generateSource walks the current call stack, so the reported source depends on this
        // method being reached through Logger; null details become an empty Any placeholder.
        val content = LogContent(
            verbosity.value,
            message,
            getLogTimestamp(),
            logInfoProvider.deviceInfo,
            logInfoProvider.applicationInfo,
            SourceGenerator.generateSource(),
            logInfoProvider.userInfo,
            details ?: Any()
        )

        return Log(
            index,
            content
        )
    }
}
