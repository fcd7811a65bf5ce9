/*
 * Holds the screen-name strings as compile-time constants, grouped by area: sign-in, device setup,
 * settings, permissions and team members. Values are lowercase kebab-case, and no two constants
 * share a value. Each const val is inlined where it is used, so changing a value means every user
 * must be recompiled.
 */
package com.dratano.babymonitor.analytics

object AnalyticsScreenName {

    const val APP_LAUNCH = "app-launch"

    /**
     * Power-on and connecting screens for the monitor and the APU.
     */
    const val MONITOR_POWERING_ON = "monitor-powering-on"
    const val APU_CONNECTING = "apu-connecting"

    /**
     * Sign-in, sign-up and password recovery screens, with separate verification screens for
     * sign-up and password reset.
     */
    const val LOG_IN = "log-in"
    const val SIGN_UP = "sign-up"
    const val SIGN_UP_VERIFICATION = "sign-up-verification"
    const val EMAIL_VERIFICATION = "email-verification"
    const val FORGOT_PASSWORD = "forgot-password"
    const val NEW_PASSWORD = "new-password"
    const val RESET_PASSWORD_VERIFICATION = "reset-password-verification"

    const val PRIVACY_POLICY_UPDATE = "privacy-policy-update"

    const val QR_CODE_PROVIDER = "qr-code-provider"

    const val MEMBER_ROLE_SELECTION = "member-role-selection"

    /**
     * Tutorial and intro share the app- prefix with APP_LAUNCH.
     */
    const val APP_TUTORIAL = "app-tutorial"
    const val APP_INTRO = "app-intro"

    const val DEVICE_SELECTION = "device-selection"
    const val DASHBOARD = "dashboard"

    /**
     * APU setup and settings screens; the two sensitivity subscreens extend the apu-settings
     * prefix.
     */
    const val APU_SETUP_INTRO = "apu-setup-intro"
    const val APU_SETUP_COMPLETE = "apu-setup-complete"
    const val APU_SETTINGS = "apu-settings"
    const val APU_SETTINGS_NOISE_SENSITIVITY = "apu-settings-noise-sensitivity"
    const val APU_SETTINGS_MOTION_SENSITIVITY = "apu-settings-motion-sensitivity"

    /**
     * Monitor setup screens, then monitor settings subscreens whose values all begin with
     * monitor-settings-.
     */
    const val MONITOR_SETUP_INTRO = "monitor-setup-intro"
    const val PREPARE_MONITOR = "prepare-monitor"
    const val PLUG_IN_MONITOR = "plug-in-monitor"
    const val WI_FI_RANGE = "wi-fi-range"
    const val MONITOR_SETUP_CONNECTION = "monitor-setup-connection"
    const val MONITOR_SETUP_QR_CODE_SCANNER = "monitor-setup-qr-code-scanner"
    const val MONITOR_SETUP_NAME = "monitor-setup-name"
    const val MONITOR_SETUP_COMPLETE = "monitor-setup-complete"
    const val MONITOR_SETTINGS = "monitor-settings"
    const val MONITOR_SETTINGS_MONITOR_NAME = "monitor-settings-monitor-name"
    const val MONITOR_SETTINGS_VIDEO_QUALITY = "monitor-settings-video-quality"
    const val MONITOR_SETTINGS_FRONT_LIGHT = "monitor-settings-front-light"
    const val MONITOR_SETTINGS_TWO_WAY_TALK_VOLUME = "monitor-settings-two-way-talk-volume"
    const val MONITOR_SETTINGS_NIGHT_VISION = "monitor-settings-night-vision"
    const val MONITOR_SETTINGS_NOTIFICATIONS = "monitor-settings-notifications"
    const val MONITOR_SETTINGS_BACKGROUND_AUDIO = "monitor-settings-background-audio"

    const val LIVESTREAM = "livestream"
    const val BABY_MOMENT_PLAYER = "baby-moment-player"

    /**
     * Each of the five permissions has a request value and a matching value with a -denied suffix.
     */
    const val BACKGROUND_AUDIO_PERMISSION = "background-audio-permission"
    const val CAMERA_PERMISSION = "camera-permission"
    const val MICROPHONE_PERMISSION = "microphone-permission"
    const val LOCATION_PERMISSION = "location-permission"
    const val PHOTO_LIBRARY_PERMISSION = "photo-library-permission"
    const val BACKGROUND_AUDIO_PERMISSION_DENIED = "background-audio-permission-denied"
    const val CAMERA_PERMISSION_DENIED = "camera-permission-denied"
    const val MICROPHONE_PERMISSION_DENIED = "microphone-permission-denied"
    const val LOCATION_PERMISSION_DENIED = "location-permission-denied"
    const val PHOTO_LIBRARY_PERMISSION_DENIED = "photo-library-permission-denied"

    const val CUSTOMER_SUPPORT = "customer-support"

    /**
     * Only ACCOUNT_SETTINGS itself carries the account-settings prefix. Its subscreens use bare
     * values such as change-email, unlike the monitor settings group.
     */
    const val ACCOUNT_SETTINGS = "account-settings"
    const val ACCOUNT_SETTINGS_NAME = "edit-name"
    const val ACCOUNT_SETTINGS_NEW_DEVICE = "add-new-device"
    const val ACCOUNT_SETTINGS_EMAIL = "change-email"
    const val ACCOUNT_SETTINGS_PASSWORD_CONFIRM = "confirm-password"
    const val ACCOUNT_SETTINGS_PASSWORD_CHANGE = "change-password"

    /**
     * Team screens: the member list, an intro, one member's profile and the invite screen.
     */
    const val TEAM_MEMBERS_LIST = "team-members-list"
    const val TEAM_INTRO = "team-intro"
    const val TEAM_MEMBER_PROFILE = "team-member-profile"
    const val TEAM_MEMBER_INVITE = "team-member-invite"

    const val WI_FI_CREDENTIALS = "wi-fi-credentials"
    const val WI_FI_PASSWORD_PRESENCE = "wi-fi-password-presence"

    /**
     * Pairing screens, one for each device type, followed by the APU plug-in and turn-on steps.
     */
    const val PAIR_MONITOR = "pair-monitor"
    const val PAIR_APU = "pair-apu"

    const val PLUG_IN_APU = "plug-in-apu"
    const val TURN_ON_APU = "turn-on-apu"

    const val FIRMWARE_UPDATE = "firmware-update"

    const val CAMERA_SELECTION = "camera-selection"
}
