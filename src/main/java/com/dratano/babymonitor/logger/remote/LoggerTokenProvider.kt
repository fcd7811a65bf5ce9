/*
 * Exposes a single read-only token string for implementers to supply.
 */
package com.dratano.babymonitor.logger.remote

interface LoggerTokenProvider {
    val token: String
}
