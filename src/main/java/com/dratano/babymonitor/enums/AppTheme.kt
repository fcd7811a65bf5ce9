/*
 * Names the dark and light themes by their stored string and converts a string back to a theme.
 */
package com.dratano.babymonitor.enums

enum class AppTheme(val themeName: String) {
    DARK("dark"),
    LIGHT("light");

    companion object {

        /**
         * Matching is exact and case-sensitive, so null, "Dark" or any other string falls back to
         * LIGHT.
         */
        fun from(themeName: String?): AppTheme = when (themeName) {
            DARK.themeName -> DARK
            LIGHT.themeName -> LIGHT
            else -> LIGHT
        }

        fun isDarkTheme(appTheme: AppTheme) = appTheme == DARK
    }
}
