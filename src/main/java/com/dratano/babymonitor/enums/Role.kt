/*
 * Describes member roles, each with a numeric id, a role code string, display string resources, an
 * icon and a description. The two companion lookups turn a stored code or id back into a role and
 * send anything unmatched to NO_ACCESS.
 */
package com.dratano.babymonitor.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dratano.babymonitor.R

/**
 * Resource fields hold Android resource ids, checked by the annotations at compile time.
 */
enum class Role(
    val id: Int,
    val djgRoleCode: String,
    @StringRes val roleName: Int,
    @StringRes val dashboardRoleName: Int,
    @DrawableRes val icon: Int,
    @StringRes val description: Int
) {
    ADMIN(
        0,
        "ADMIN",
        R.string.member_role_selection_parent_role_title,
        R.string.dashboard_invite_card_admin_role_description,
        R.drawable.ic_user_lock_red,
        R.string.member_role_selection_parent_role_description
    ),
    FAMILY(
        1,
        "Family",
        R.string.member_role_selection_family_role_title,
        R.string.dashboard_invite_card_family_role_description,
        R.drawable.ic_eye_blue,
        R.string.member_role_selection_family_role_description
    ),
    /**
     * SITTER shows the empty string as its title and carries -1 instead of a resource id for its
     * icon and description.
     */
    SITTER(
        2,
        "Sitter",
        R.string.empty,
        R.string.dashboard_invite_card_sitter_role_description,
        -1,
        -1
    ),
    /**
     * NO_ACCESS has an empty role code, but the lookups reach it through their fallback branch.
     */
    NO_ACCESS(
        3,
        "",
        R.string.member_role_selection_no_access_title,
        R.string.member_role_selection_no_access_title,
        R.drawable.ic_no_access,
        R.string.member_role_selection_no_access_role_description
    );

    companion object {

        /**
         * Matching is exact and case-sensitive; for example, "Admin", null or "" all give
         * NO_ACCESS.
         */
        fun fromDjgRoleCode(djgRoleCode: String?) = when (djgRoleCode) {
            ADMIN.djgRoleCode -> ADMIN
            FAMILY.djgRoleCode -> FAMILY
            SITTER.djgRoleCode -> SITTER
            else -> NO_ACCESS
        }

        /**
         * Id 3, null or any id outside 0 to 2 gives NO_ACCESS.
         */
        fun fromId(id: Int?) = when (id) {
            ADMIN.id -> ADMIN
            FAMILY.id -> FAMILY
            SITTER.id -> SITTER
            else -> NO_ACCESS
        }
    }
}
