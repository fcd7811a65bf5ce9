package com.dratano.babymonitor.logger.model

/**
 * Holds a took count, an errors flag and an untyped list of items.
 */
data class SendLogsResult(
    val took: Int,
    val errors: Boolean,
    val items: List<Any>
)
