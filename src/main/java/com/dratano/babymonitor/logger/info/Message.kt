/*
 * Holds the fixed English texts attached to logged events, plus two helpers that turn a request
 * name into a result sentence. A caller passes a name such as RequestNames.SIGN_UP to succeeded()
 * or failed() and gets a complete string back, while every constant is used as a whole text. No
 * constant contains a format placeholder. All are compile-time constants, so they are inlined
 * where used, and a change in wording only shows up in callers once they are rebuilt.
 */
package com.dratano.babymonitor.logger.info

/** Contains actions used for logging data in breadcrumbs. Message is a more general then action. */
object Message {

    // Generic
    fun succeeded(name: String): String {
        // The name is placed before a fixed suffix with nothing trimmed or checked, so
        // succeeded(RequestNames.SIGN_UP) yields "Sign Up request succeeded".
        return "$name request succeeded"
    }

    /**
     * Has the same shape as succeeded(), so failed(RequestNames.LOAD_DEVICES) yields "Load Devices
     * request failed". The success and failure texts for one request differ only in the last word.
     */
    fun failed(name: String): String {
        return "$name request failed"
    }


    /**
     * The texts from here on are whole sentences that do not pass through succeeded() or failed()
     * here, so none of them gets the " request succeeded" or " request failed" suffix.
     */
    const val AUTO_LOGIN_WITHOUT_INTERNET_CONNECTION = "Auto Login without Internet connection"
    /**
     * The word "succeeded" is written out by hand and there is no "request", so this text never
     * equals what succeeded(RequestNames.AUTO_LOGIN_ON_LAUNCH) builds, which reads "Auto Login on
     * app launch request succeeded".
     */
    const val LOCAL_LOGIN_ON_APP_LAUNCH = "Local Login on app launch succeeded"
    /**
     * Unlike the helper outputs, this text has no result word of its own, so it reads the same
     * whether the refresh worked or not.
     */
    const val DOREL_ACCESS_TOKEN_REFRESH = "Dorel Access Token Refresh"
    const val INVALID_STATES_ORDER = "Invalid states order"
    const val SIGN_OUT_REQUESTED = "Sign out requested"
    const val FIRMWARE_UPDATE_TIMEOUT = "Firmware update timeout"
    const val FIRMWARE_UPDATE_STOPPED = "Firmware update stopped"

    // APU
    const val EXIT_SETUP = "Did exit camera setup flow"
    const val MANUAL_SETUP_OPENED = "User opened manual setup screen"

    // Camera
    const val PROVISIONED_AS_OWNER = "Owner of the camera"
    /**
     * The role names in parentheses are part of the text itself, written with no space before the
     * bracket, so a search for a role has to match that form exactly.
     */
    const val PROVISIONED_AS_PARENT = "Has shared access as parent(Admin)"
    const val PROVISIONED_AS_FAMILY = "Has shared access as family(Family)"
    const val PROVISIONED_AS_INVITED = "Has been invited to camera"
    const val FAILED_TO_ADD_CAMERA = "User failed to add new camera"
    const val FAILED_TO_FIND_CAMERA_IN_LOCAL_NETWORK = "Failed to find camera in local network"
    const val DID_FIND_CAMERA_IN_LOCAL_NETWORK = "Did find camera in local network"
    const val ALREADY_ASSOCIATED_CAMERA = "User tried to setup already associated camera"
    const val ALREADY_PROVISIONED_CAMERA = "User tried to setup already provisioned camera"
    const val SCAN_CODE = "User scanned QR code successfully"

    //Cellular Usage
    const val CELL_USAGE_WARNING_CHANGE = "Cellular Usage warning visibility changed"

    // Permission
    const val CAMERA_PERMISSION_GIVEN = "Camera permission given"
    /**
     * The permission texts come in given/denied pairs that differ only in their last word, one
     * pair for each permission kind.
     */
    const val CAMERA_PERMISSION_DENIED = "Camera permission denied"
    const val MICROPHONE_PERMISSION_GIVEN = "Microphone permission given"
    const val MICROPHONE_PERMISSION_DENIED = "Microphone permission denied"
    const val LOCATION_PERMISSION_GIVEN = "Location permission given"
    const val LOCATION_PERMISSION_DENIED = "Location permission denied"
    const val PHOTO_LIBRARY_PERMISSION_GIVEN = "Photo Library permission given"
    const val PHOTO_LIBRARY_PERMISSION_DENIED = "Photo Library permission denied"
    const val PERMISSION_SETTINGS_OPENED = "Permission settings opened"
    /**
     * The value continues on the next line only for width. It is one string with single spaces
     * between its words.
     */
    const val DISABLE_BATTERY_OPTIMIZATIONS_PERMISSION_GIVEN =
        "Disable battery optimizations permission given"
    const val DISABLE_BATTERY_OPTIMIZATIONS_PERMISSION_DENIED =
        "Disable battery optimizations permission denied"

    // Push notification
    const val PUSH_MONITOR_BECAME_ONLINE = "Monitor became online"
    const val PUSH_MONITOR_WENT_OFFLINE = "Monitor went offline"
    const val PUSH_FIRMWARE_UPDATE_AVAILABLE = "Firmware update available"
    const val CAMERA_WENT_OFFLINE = "Camera went offline"

    // Settings
    const val SEND_CAMERA_DEFAULT_SETTINGS = "Send default settings"
    /**
     * This text differs from SEND_CAMERA_DEFAULT_SETTINGS only by the word "apu", which is the
     * only place the text shows which device the defaults were sent to.
     */
    const val SEND_APU_DEFAULT_SETTINGS = "Send apu default settings"
    const val CHANGE_SLEEP_MODE_STATE = "Change sleep mode state"
    const val CHANGE_BACKGROUND_AUDIO = "Change background audio settings"
    const val CHANGE_FRONT_LIGHT_STATE = "Change front light state"
    const val CHANGE_NIGHT_VISION_MODE = "Change night vision mode"
    const val CHANGE_NOTIFICATION_SETTINGS = "Change notification settings"
    /**
     * The name contains APU but the text does not, so the logged sentence reads like a general
     * motion setting change.
     */
    const val CHANGE_APU_MOTION_NOTIFICATION_SETTINGS = "Change motion notification settings"
    const val CHANGE_APU_NOISE_NOTIFICATION_SETTINGS = "Change noise notification settings"
    const val CHANGE_DEVICE_VOLUME_SETTINGS = "Change device volume settings"
    const val CHANGE_VIDEO_QUALITY_SETTINGS = "Change video quality settings"
    const val SEND_CURRENT_FIRMWARE_VERSION = "Send current firmware version"
    const val APP_STYLE_CHANGED = "App style changed"

    // Livestream
    const val LIVESTREAM_MOVED_TO_BACKGROUND = "Livestream moved to background"
    const val LIVESTREAM_MOVED_TO_FOREGROUND = "Livestream moved to foreground"
    const val LIVESTREAM_TERMINATED_BY_SYSTEM = "Livestream terminated by system"
    const val LIVESTREAM_FREEZE_DETECTED = "Livestream freeze detected"
    /**
     * The stream and the connection each have their own "established" text, so the two appear as
     * different entries.
     */
    const val LIVESTREAM_STREAMING_ESTABLISHED = "Livestream streaming established"
    const val LIVESTREAM_CONNECTION_STARTED = "Livestream connection started"
    const val LIVESTREAM_CONNECTION_ESTABLISHED = "Livestream connection established"
    const val LIVESTREAM_CONNECTION_RETRYING = "Livestream connection retrying"
    const val LIVESTREAM_CONNECTION_FAILED = "Livestream connection failed"
    const val LIVESTREAM_DISCONNECTED = "Livestream disconnected"
    /**
     * The three manual texts (quit, resumed, stopped) are worded apart from
     * LIVESTREAM_DISCONNECTED and LIVESTREAM_TERMINATED_BY_SYSTEM, so a user action and a system
     * or network end give different strings.
     */
    const val LIVESTREAM_CONNECTION_MANUALLY_QUIT = "Livestream connection manually quit"
    const val LIVESTREAM_INITIALIZATION_FAILED = "Livestream initialization failed"
    const val LIVESTREAM_CONNECTION_MANUALLY_RESUMED = "Livestream connection manually resumed"
    const val LIVESTREAM_CONNECTION_MANUALLY_STOPPED = "Livestream connection manually stopped"
    const val REMOVE_ACCESS_TO_CAMERA = "Remove access to camera"
    const val REMOVE_PRODUCT = "Remove product"

    //TWT
    const val LIVESTREAM_2WT_STARTED = "Two-way talk started"
    /**
     * The names say 2WT while the texts spell out "Two-way talk", so a text search has to use the
     * spelled-out form.
     */
    const val LIVESTREAM_2WT_FINISHED = "Two-way talk finished"

    // Developers monitoring
    const val DEV_EVENT_FAILED_TO_GENERATE_ANDROID_ID = "Failed to generate ANDROID_ID"
    const val DEV_EVENT_SESSION_UNAUTHORISED = "Session unauthorised"
    const val DEV_EVENT_FORCE_LOGOUT = "Force logout"
    /**
     * The text is "Local " plus RequestNames.CYDENIA_CLIENT_ID_AND_SECRET plus " succeeded". It
     * is written out by hand instead of through succeeded(), so it has no "request" word.
     */
    const val DEV_EVENT_LOCAL_TEK_ID_SECRET_USED = "Local Tek ID & Secret succeeded"
    /**
     * Built the same way from RequestNames.CYDENIA_ACCESS_TOKENS, so a change to that text should
     * be matched here.
     */
    const val DEV_EVENT_LOCAL_TEK_TOKEN_USED = "Local Tek Access Tokens succeeded"
    const val DEV_EVENT_REMOTE_CONFIG_FETCH_FAILED = "Remote config fetch failed"

    //General events
    const val INVITE_TEAM_MEMBER = "Invite team member"
    const val UPDATE_MEMBER_ROLE = "Update team member role"
    const val CALL_LIVE_SUPPORT = "Call Live Support"
    const val SHOW_HELP = "Show help"
    const val SHOW_TROUBLESHOOT = "Show Troubleshoot"
    const val SHOW_FAQ = "Show FAQ"
    const val RATE_US_CLICKED = "Rate Us clicked"
    const val APP_VERSION_CLICKED = "App Version clicked"
    const val SEND_SMS = "Send SMS"

    //Camera Setup
    const val RETRY_CONNECT_APU = "Retry connect APU"
    const val DEPROVISON_REQUEST_STARTED = "Camera deprovision request started"
    const val DARK_MODE_ENABLED_FROM_DASHBOARD = "Dark Mode enabled from Dashboard"
    const val DARK_MODE_POSTPONED_FROM_DASHBOARD = "Dark Mode postponed from Dashboard"
    const val CHANGE_WIFI_NETWORK = "Change WiFi network"

    // Baby moments
    const val BABY_MOMENT_VIEWED = "Baby moment viewed"
    const val BABY_MOMENT_FAILED_TO_LOAD = "Failed to load baby moment"
    const val FAILED_TO_LOAD_THUMBNAIL = "Failed to load thumbnail from url"
    /**
     * Ends in a colon and a space, so unlike the other texts it reads as a prefix meant to have
     * more text joined after it.
     */
    const val FAILED_TO_LOAD_THUMBNAIL_DETAILS = "Url is empty: "
    /**
     * Close to FAILED_TO_LOAD_THUMBNAIL but without "from url", so the two texts stay distinct in
     * a log.
     */
    const val BABY_MOMENT_FAILED_TO_LOAD_THUMBNAIL = "Failed to load thumbnail"

    // Notification permission
    const val DID_OPEN_SCREEN = "Did open screen"

    // Firmware Update
    const val FIRMWARE_UPDATE_STATUS_UPDATE = "Firmware update status update"
    const val ANSWER_ON_INVITE = "Answer on invite"
}
