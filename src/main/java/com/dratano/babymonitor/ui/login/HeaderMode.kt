/*
 * Each header mode shows exactly one of the title or the logo.
 */
package com.dratano.babymonitor.ui.login

enum class HeaderMode(val isTitleVisible: Boolean, val isLogoVisible: Boolean) {
    LOGO(false, true),
    TITLE(true, false)
}
