package com.dratano.babymonitor.logger.info

/** Contains categories used for logging data in breadcrumbs or as message. */
object Category {

    // Screens
    const val DASHBOARD = "dashboard"

    // Flows
    const val LIVESTREAM = "livestream"
    /**
     * Values are lower-case, hyphen-separated tags and are logged exactly as written, so renaming
     * one changes the tag that earlier and later entries are grouped by.
     */
    const val APU_SETUP_FLOW = "apu-setup"
    const val CAMERA_SETUP_FLOW = "camera-setup"
    const val FIRMWARE_UPDATE_FLOW = "firmware-update"
    const val CUSTOMER_SUPPORT_FLOW = "customer-support"
    const val MEMBER_MANAGEMENT_FLOW = "member-management"

    // Login Flow
    const val LOGIN_FLOW = "login-flow-login"
    const val SIGN_UP_FLOW = "login-flow-sign-up"

    // Settings
    const val APU_SETTINGS = "apu-settings"
    const val CAMERA_SETTINGS = "camera-settings"
    const val ACCOUNT_SETTINGS = "account-settings"

    // System monitoring
    const val PERMISSIONS = "permissions"
    const val PUSH_NOTIFICATIONS = "push-notifications"

    // Developers monitoring
    const val DEV_EVENTS = "dev-events"
}
