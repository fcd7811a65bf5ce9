/*
 * Maps invitation status strings to states, each with a string resource for display.
 */
package com.dratano.babymonitor.enums

import androidx.annotation.StringRes
import com.dratano.babymonitor.R

enum class InvitationStatus(val status: String, @StringRes val statusName: Int) {
    ACTIVE("Active", R.string.team_members_list_account_active_status_description),
    PENDING("Pending", R.string.team_members_list_account_pending_status_description),
    /**
     * UNKNOWN shows the empty string resource.
     */
    UNKNOWN("Unknown", R.string.empty);

    fun isPending() = this == PENDING

    companion object {
        /**
         * Null, differently cased or unmatched strings give UNKNOWN.
         */
        fun from(status: String?) = when (status) {
            ACTIVE.status -> ACTIVE
            PENDING.status -> PENDING
            else -> UNKNOWN
        }
    }
}
