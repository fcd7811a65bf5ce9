/*
 * Maps a settings role string to USER or DEVELOPER.
 */
package com.dratano.babymonitor.enums

enum class SettingsRoleCode(val roleName: String) {
    USER("USER"),
    DEVELOPER("DEVELOPER");

    companion object {
        /**
         * Matching is exact, and null or any other string defaults to USER.
         */
        fun fromDjgRoleCode(djgRoleCode: String?) = when (djgRoleCode) {
            USER.roleName -> USER
            DEVELOPER.roleName -> DEVELOPER
            else -> USER
        }
    }
}
