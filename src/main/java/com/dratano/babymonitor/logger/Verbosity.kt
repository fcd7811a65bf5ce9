package com.dratano.babymonitor.logger

/**
 * Enumeration of the possible verbosities in a log entry
 */
enum class Verbosity constructor(val value: String) {
    /**
     * value is the text carried in each entry, independent of the constant's name.
     */
    INFO("INFO"),
    ERROR("ERROR")
}
