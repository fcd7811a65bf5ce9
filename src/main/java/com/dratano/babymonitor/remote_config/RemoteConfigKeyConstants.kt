/*
 * Names the string keys used to read remote config values. Most of them come in pairs for one
 * step, a tip key and a help link key, grouped by flow: team management, camera setup, livestream
 * permissions and APU setup. A lookup matches on the string value alone, so a constant can be
 * renamed freely, but its value must stay equal to the key used in remote config.
 */
package com.dratano.babymonitor.remote_config

/**
 * The value repeats "firmware"; lookups use this exact string, not the constant name.
 */
const val FIRMWARE_VERSION_CHECK_INTERVAL = "firmware_firmware_version_check_interval"
const val DASHBOARD_REFRESH_TIME_INTERVAL = "dashboard_refresh_time_interval"

// region RC keys - Team Management
const val TEAM_MANAGEMENT_INTRO_TIP = "team_management_intro_tip"
const val TEAM_MANAGEMENT_INTRO_HELP_LINK = "team_management_intro_help_link"
// endregion

const val CAMERA_SETUP_INTRO_TIP = "camera_setup_introduction_tip"
/**
 * Names and values in this group are spelled differently: names use INTRO, WIFI or WI_FI and
 * POWER_ON, while values use introduction, wi_fi and powering_on, so search by value when tracing
 * a key.
 */
const val CAMERA_SETUP_INTRODUCTION_HELP_LINK = "camera_setup_introduction_help_link"
const val CAMERA_SETUP_SCAN_QR_CODE_INSTRUCTION_TIP = "camera_setup_scan_qr_code_instructions_tip"
const val CAMERA_SETUP_SCAN_QR_CODE_INSTRUCTIONS_HELP_LINK = "camera_setup_scan_qr_code_instructions_help_link"
const val CAMERA_SETUP_MONITOR_POWER_ON_TIP = "camera_setup_monitor_powering_on_tip"
const val CAMERA_SETUP_MONITOR_POWERING_ON_HELP_LINK = "camera_setup_monitor_powering_on_help_link"
const val CAMERA_SETUP_PAIR_MONITOR_TIP = "camera_setup_pair_monitor_tip"
const val CAMERA_SETUP_PAIR_MONITOR_HELP_LINK = "camera_setup_pair_monitor_help_link"
const val CAMERA_SETUP_CONNECT_TO_WIFI_TIP = "camera_setup_connect_to_wi_fi_tip"
const val CAMERA_SETUP_CONNECT_TO_WI_FI_HELP_LINK = "camera_setup_connect_to_wi_fi_help_link"
const val CAMERA_SETUP_LOCATION_PERMISSION_TIP = "camera_setup_location_permission_tip"
const val CAMERA_SETUP_LOCATION_PERMISSION_HELP_LINK = "camera_setup_location_permission_help_link"
const val CAMERA_SETUP_WIFI_ROUTER_TIP = "camera_setup_wi_fi_router_tip"
const val CAMERA_SETUP_WI_FI_ROUTER_HELP_LINK =	"camera_setup_wi_fi_router_help_link"
const val CAMERA_SETUP_WIFI_PASSWORD_TIP = "camera_setup_wi_fi_password_tip"
const val CAMERA_SETUP_WI_FI_PASSWORD_HELP_LINK = "camera_setup_wi_fi_password_help_link"
const val CAMERA_SETUP_PLUG_IN_MONITOR_TIP = "camera_setup_plug_in_monitor_tip"
const val CAMERA_SETUP_PLUG_IN_MONITOR_HELP_LINK = "camera_setup_plug_in_monitor_help_link"
const val CAMERA_SETUP_QR_CODE_SCANNER_TIP = "camera_setup_qr_code_scanner_tip"
const val CAMERA_SETUP_QR_CODE_SCANNER_HELP_LINK =	"camera_setup_qr_code_scanner_help_link"
const val CAMERA_SETUP_LOCATION_PERMISSION_CONFIRMATION_TIP = "camera_setup_location_permission_confirmation_tip"
const val CAMERA_SETUP_LOCATION_PERMISSION_CONFIRMATION_HELP_LINK ="camera_setup_location_permission_confirmation_help_link"

/**
 * Camera permission keys follow the same layout as the location permission keys above: a tip, a
 * help link, a confirmation tip and a confirmation help link.
 */
const val CAMERA_SETUP_CAMERA_PERMISSION_TIP = "camera_setup_camera_permission_tip"
const val CAMERA_SETUP_CAMERA_PERMISSION_HELP_LINK = "camera_setup_camera_permission_help_link"
const val CAMERA_SETUP_CAMERA_PERMISSION_CONFIRMATION_TIP = "camera_setup_camera_permission_confirmation_tip"
const val CAMERA_SETUP_CAMERA_PERMISSION_CONFIRMATION_HELP_LINK =	"camera_setup_camera_permission_confirmation_help_link"

const val CAMERA_SETUP_BACKGROUND_AUDIO_PERMISSION_TIP = "camera_setup_background_audio_permission_tip"
/**
 * This link key ends in _link rather than _help_link, unlike the other setup pairs.
 */
const val CAMERA_SETUP_BACKGROUND_AUDIO_PERMISSION_LINK = "camera_setup_background_audio_permission_link"

/**
 * The microphone tip has no help link of its own; only the confirmation key has one.
 */
const val LIVESTREAM_MICROPHONE_PERMISSION_TIP = "livestream_microphone_permission_tip"
const val LIVESTREAM_MICROPHONE_PERMISSION_CONFIRMATION_TIP = "livestream_microphone_permission_confirmation_tip"
const val LIVESTREAM_MICROPHONE_PERMISSION_CONFIRMATION_HELP_LINK = "livestream_microphone_permission_confirmation_help_link"
/**
 * Both photo library tip values drop the livestream_ prefix that their constant names and the help
 * link value carry.
 */
const val LIVESTREAM_PHOTO_LIBRARY_PERMISSION_TIP = "library_permission_tip"
const val LIVESTREAM_PHOTO_LIBRARY_PERMISSION_CONFIRMATION_HELP_LINK = "livestream_photo_library_permission_confirmation_help_link"
const val LIVESTREAM_PHOTO_LIBRARY_PERMISSION_CONFIRMATION_TIP = "library_permission_confirmation_tip"
/**
 * APU setup keys follow apu_setup_<step>_tip and apu_setup_<step>_help_link, and the constant
 * names match the values.
 */
const val APU_SETUP_INTRODUCTION_TIP = "apu_setup_introduction_tip"
const val APU_SETUP_INTRODUCTION_HELP_LINK = "apu_setup_introduction_help_link"
const val APU_SETUP_POWER_BUTTON_TIP = "apu_setup_power_button_tip"
const val APU_SETUP_POWER_BUTTON_HELP_LINK = "apu_setup_power_button_help_link"
const val APU_SETUP_PLUG_DEVICE_IN_TIP = "apu_setup_plug_device_in_tip"
const val APU_SETUP_PLUG_DEVICE_IN_HELP_LINK = "apu_setup_plug_device_in_help_link"
const val APU_SETUP_APU_PAIR_TIP = "apu_setup_apu_pair_tip"
const val APU_SETUP_APU_PAIR_HELP_LINK = "apu_setup_apu_pair_help_link"
const val APU_SETUP_CONNECTING_TIP = "apu_setup_connecting_tip"
const val APU_SETUP_CONNECTING_HELP_LINK = "apu_setup_connecting_help_link"
const val APU_SETUP_MONITOR_PAIR_TIP = "apu_setup_monitor_pair_tip"
const val APU_SETUP_MONITOR_PAIR_HELP_LINK = "apu_setup_monitor_pair_help_link"
const val APU_SETUP_MONITOR_SELECTION_TIP = "apu_setup_monitor_selection_tip"
const val APU_SETUP_MONITOR_SELECTION_HELP_LINK = "apu_setup_monitor_selection_help_link"

/**
 * Stands alone, with no help link paired with it.
 */
const val MARKETING_TIP = "marketing_tip"
