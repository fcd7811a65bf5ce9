package com.dratano.babymonitor.logger.info

/** Contains request names used for logging information about requests in breadcrumbs. */
object RequestNames {

    // Auth flow
    const val AUTO_LOGIN_ON_LAUNCH = "Auto Login on app launch"
    /**
     * Values read as the subject for Message.succeeded and Message.failed, such as "Sign Up
     * request failed", so they carry no outcome word.
     */
    const val AUTO_LOGIN_ON_PASSWORD_RESET = "Auto Login on password reset"
    const val FORGOT_PASSWORD = "Forgot Password"
    const val NEW_PASSWORD = "New Password"
    const val VERIFY_CODE = "Verify Code"
    const val RESEND_CODE = "Resend Code"
    /**
     * The text says "Tek" although the constant says CYDENIA. Message.DEV_EVENT_LOCAL_TEK_*
     * repeats these two texts, so renaming either one means updating both.
     */
    const val CYDENIA_ACCESS_TOKENS = "Tek Access Tokens"
    const val CYDENIA_CLIENT_ID_AND_SECRET = "Tek ID & Secret"
    const val DOREL_CLIENT_ID_AND_SECRET = "Dorel ID & Secret"
    const val DOREL_ACCESS_TOKENS = "Dorel Access Tokens"
    const val LOAD_DEVICES = "Load Devices"
    const val SIGN_OUT = "Sign out"

    // SignUp
    const val SIGN_UP = "Sign Up"

    // Camera setup
    const val NAVIGATION_TO_DASHBOARD = "Navigation to Dashboard"
    const val ADD_CAMERA_TO_ACCOUNT = "Add camera to account"
    const val ADD_APU = "Add APU"

    //Logging
    const val LOG_USER = "Log User"

    // Settings
    const val GET_CAMERA_STATUS = "Get camera status"
    const val FORCE_LOG_OUT = "Force log out"
    const val CAMERA_DEPROVISION = "Camera deprovision"
    const val EMAIL_CHANGED = "Email changed"
    const val VERIFIED_EMAIL_CHANGED = "Verified email change"
    const val PASSWORD_CHANGED = "Password changed"

    // Firmware Update
    const val GET_FIRMWARE_STATUS = "Get FW status"
    const val GET_CURRENT_FIRMWARE_VERSION = "Get current firmware version"
    const val GET_MINIMUM_REQUIRED_FIRMWARE_VERSION = "Get minimum required FW version"
    const val GET_ONLINE_DEVICES = "Get online devices"
    const val NOTIFY_DOREL_WITH_NEW_FW_VERSION = "Notify Dorel backend about new fw version"
    const val TRIGGER_FIRMWARE_UPDATE = "Request firmware update"

    // Baby moments
    const val BABY_MOMENT_DELETE = "Delete baby moment"

    // Legal info
    const val LEGAL_NOTICE_CONSENT = "Legal Notice Consent"
    const val PRIVACY_PREFERENCE_UPDATE = "Privacy Preference update"
}
