package com.dratano.babymonitor.logger

import com.dratano.babymonitor.logger.controller.LogController
import com.dratano.babymonitor.logger.generator.LogGenerator

/**
 * Enables logging, in a particular format, with proper contextual information of the application
 */
class Logger(
    private val logController: LogController,
    logInfoProvider: LogInfoProvider,
) {

    /**
     * Set once at construction; log() checks it before every entry.
     */
    private var generator: LogGenerator? = LogGenerator(logInfoProvider)

    /**
     * Logs an application info entry with the specified context
     * @param message the entry message
     * @param details the optional context of the log
     */
    @JvmOverloads
    fun i(category: String, message: String, details: Any? = null) {
        // @JvmOverloads also gives Java callers an overload that omits details.
        log(Verbosity.INFO, category, message, details)
    }

    /**
     * Logs an error with the specified context
     * @param message the entry message
     * @param details the optional details of the error
     */
    @JvmOverloads
    fun e(category: String, message: String, details: Any? = null) {
        log(Verbosity.ERROR, category, message, details)
    }

    /**
     * Force sends all pending logs
     */
    fun forceSendLogs() {
        logController.forceSendLogs()
    }

    /**
     * Creates and adds an entry to the queue
     */
    private fun log(verbosity: Verbosity, category: String, message: String, details: Any?) {
        // Throws IllegalStateException with this message if the generator is null.
        val generator = checkNotNull(generator) { "Logger is not initialized" }
        val log = generator.generateLog(verbosity, category, message, details)
        // The entry is only queued in the controller; forceSendLogs pushes pending entries out.
        logController.addLog(log)
    }
}
