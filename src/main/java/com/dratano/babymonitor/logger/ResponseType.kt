package com.dratano.babymonitor.logger

/**
 * Enumeration of error types resulting from unsuccessful operations on the server
 */
enum class ResponseType(
    val reason: String,
    private val bounds: IntRange,
) {

    REQUEST_ERROR("Request error", 400..499),
    /**
     * until excludes Int.MAX_VALUE itself; codes below 400, e.g. 302, resolve to "Unknown code:
     * 302".
     */
    API_ERROR("API error", 500 until Int.MAX_VALUE);

    companion object {
        /**
         * Resolves the reason appropriate to the given error code
         * @param code the HTTP code of the error
         * @return the reason
         */
        fun getReason(code: Int): String =
            values().firstOrNull { it.bounds.contains(code) }?.reason ?: "Unknown code: $code"
    }
}
