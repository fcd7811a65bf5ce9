/*
 * Maps firmware update status strings to states and ranks states by an order number for progress
 * comparisons.
 */
package com.dratano.babymonitor.enums

enum class FirmwareState(val status: String, val order: Int) {

    DOWNLOADING("downloading", 0),
    DOWNLOADED("downloaded", 1),
    STARTED("started", 2),
    VERIFYING("verifying", 3),
    COMPLETED("completed", 4),
    /**
     * FAILED, STOP and NA share order -1, so they rank before DOWNLOADING and compare equal to
     * each other.
     */
    FAILED("failed", -1),
    STOP("stop", -1),
    NA("NA", -1);

    /**
     * A null other state counts as earlier; for example, VERIFYING(3).isAfter(STARTED(2)) is true
     * and FAILED(-1).isAfter(DOWNLOADING(0)) is false.
     */
    fun isAfter(otherState: FirmwareState?) = otherState == null || order > otherState.order

    fun isBefore(otherState: FirmwareState) = order < otherState.order

    companion object {

        /**
         * Matching is exact and case-sensitive, and any unmatched string gives NA.
         */
        fun from(status: String) = when (status) {
            DOWNLOADING.status -> DOWNLOADING
            DOWNLOADED.status -> DOWNLOADED
            STARTED.status -> STARTED
            VERIFYING.status -> VERIFYING
            COMPLETED.status -> COMPLETED
            FAILED.status -> FAILED
            STOP.status -> STOP
            NA.status -> NA
            else -> NA
        }
    }
}
