/*
 * Contract for storing a log entry and pushing stored logs out.
 */
package com.dratano.babymonitor.logger.controller

import com.dratano.babymonitor.logger.model.Log

interface LogController {
    fun addLog(log: Log)
    fun forceSendLogs()
}
