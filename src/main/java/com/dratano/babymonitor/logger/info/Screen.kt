/*
 * Gives each screen a short camelCase key, a different form from the hyphenated lowercase keys in
 * Category and the sentence texts in Message. The object holds only compile-time constants, so
 * each key is inlined where it is used, and a renamed key only reaches callers once they are
 * rebuilt.
 */
package com.dratano.babymonitor.logger.info

object Screen {
    // Generic
    const val INTRO = "intro"

    // Camera setup
    const val PLUG_IN_APU = "plugInAPU"
    const val APU_PAIR = "apuPair"
    const val QR_CODE_SCANNER = "qrCodeScanner"
    const val QR_CODE_PROVIDER = "qrCodeProvider"
    const val WIFI_SETUP = "wifiSetup"
    const val WIFI_PASSWORD_PRESENCE = "wifiPasswordPresence"
    const val WIFI_RANGE = "wifiRange"
    const val CAMERA_NAME = "cameraName"
    const val POWER_BUTTON = "powerButton"
    const val PREPARE_MONITOR = "prepareMonitor"
    const val PLUG_IN_MONITOR = "plugInMonitor"
    const val MONITOR_PAIR = "monitorPair"
    const val CAMERA_CONNECTION = "cameraConnection"
    const val FIRMWARE_UPDATE = "firmwareUpdate"
    const val APU_CONNECTING_AUTO_SETUP = "apuConnectingAutoSetup"
    const val APU_CONNECTING_MANUAL_SETUP = "apuConnectingManualSetup"
    const val SETUP_COMPLETE = "setupComplete"
    const val NEAR_OUTLET = "nearOutlet"
    const val SETUP_SUCCESS = "setupSuccess"

    /**
     * Each permission has a prompt key and a matching key ending in "Confirmation", and the
     * battery optimizations keys below follow the same two-key shape, so a new permission would
     * need both keys.
     */
    const val CAMERA_PERMISSION = "cameraPermission"
    const val LOCATION_PERMISSION = "locationPermission"
    const val MICROPHONE_PERMISSION = "microphonePermission"
    const val PHOTO_LIBRARY_PERMISSION = "photoLibraryPermission"
    const val CAMERA_PERMISSION_CONFIRMATION = "cameraPermissionConfirmation"
    const val LOCATION_PERMISSION_CONFIRMATION = "locationPermissionConfirmation"
    const val MICROPHONE_PERMISSION_CONFIRMATION = "microphonePermissionConfirmation"
    const val PHOTO_LIBRARY_PERMISSION_CONFIRMATION = "photoLibraryPermissionConfirmation"
    const val DISABLE_BATTERY_OPTIMIZATIONS = "disableBatteryOptimizations"
    const val DISABLE_BATTERY_OPTIMIZATIONS_CONFIRMATION = "disableBatteryOptimizationsConfirmation"
}
