/*
 * Pairs an integer message code with a message text for implementing types.
 */
package com.dratano.babymonitor.logger.model

interface ErrorInfo {
    val messageCode: Int
    val message: String
}
