/*
 * Keeps the app's settings, account data, Wi-Fi details and per-camera flags in one encrypted
 * preferences store and exposes them as typed properties and methods. The constructor opens the
 * store once, using bytes taken from a keystore key. Every getter swaps a missing value for a
 * fixed default, and every setter writes through an editor committed with apply(). Per-camera
 * settings use a constant prefix followed by a serial or product number as the key. The clearing
 * methods decide which of these keys survive a reset.
 */
package com.dratano.babymonitor

import android.content.Context

import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import com.ironz.binaryprefs.encryption.AesValueEncryption
import com.ironz.binaryprefs.encryption.XorKeyEncryption
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.utils.keystore.getKey

/**
 * Every accessor reads or writes the single store opened in init, so all instances that share the
 * same name and key see the same data.
 */
class SharedPreferenceManager(
    context: Context,
    private val logger: Logger
) {

    /**
     * Assigned only in init and never replaced afterwards.
     */
    private var preferences: Preferences

    init {

        // substring(length - 16, length) throws if the key text is shorter than 16 characters. For
        // a 40-character key, characters 24 to 39 are used.
        val key = getKey(context, "ENCRYPTION_KEY_ALIAS")
        // The last 16 characters of the keystore key serve as both AES key and IV
        val bytes = key.substring(key.length - 16, key.length).toByteArray()

        // Keys are XOR-encoded and values AES-encrypted with the same 16 bytes. toByteArray() uses
        // UTF-8, so the byte count is 16 only when those characters are single-byte.
        preferences = BinaryPreferencesBuilder(context)
            .name("com.dratano.babymonitor")
            .keyEncryption(XorKeyEncryption(bytes))
            .valueEncryption(AesValueEncryption(bytes, bytes))
            .build()
    }

    /**
     * Plain names are global keys. The constants used by the per-camera methods are prefixes that
     * get a serial or product number appended before lookup.
     */
    companion object {
        private const val PREF_APP_LANGUAGE = "PREF_APP_LANGUAGE"
        private const val PREF_ARE_BABY_MOMENTS_MUTED = "PREF_ARE_BABY_MOMENTS_MUTED"
        private const val PREF_DEVICE_TOKEN = "PREF_DEVICE_TOKEN"
        private const val PREF_IS_INTRO_SHOWN = "PREF_IS_INTRO_SHOWN"
        private const val PREF_LAST_FW_VERSION_CHECK = "PREF_LAST_FW_VERSION_CHECK"
        private const val PREF_LOGIN_LOCK_TIME = "PREF_LOGIN_LOCK_TIME"
        private const val PREF_OLD_APP_DATA_CLEARED = "PREF_OLD_APP_DATA_CLEARED"
        private const val PREF_CAM_AUTH_KEY = "PREF_CAM_AUTH_KEY"
        private const val PREF_CAM_NAME = "PREF_CAM_NAME"
        private const val PREF_CAM_SERIAL_NO = "PREF_CAM_SERIAL_NO"
        private const val PREF_IS_SHARE_CARD_DISMISSED = "PREF_IS_SHARE_CARD_DISMISSED"
        private const val PREF_PREF_USER_ID = "PREF_PREF_USER_ID"
        private const val PREF_PREVIOUS_REMOTE_CONFIG_LOCALE = "PREF_PREVIOUS_REMOTE_CONFIG_LOCALE"
        private const val PREF_IS_STATISTICS_ENABLED = "PREF_IS_STATISTICS_ENABLED"
        private const val PREF_TEK_ACCESS_DATA = "PREF_TEK_ACCESS_DATA"
        private const val PREF_USER_EMAIL = "PREF_USER_EMAIL"
        private const val PREF_USER_PASSWORD = "PREF_USER_PASSWORD"
        private const val PREF_THEME_NAME = "PREF_THEME_NAME"
        private const val PREF_IS_DARK_MODE_DIALOG_SHOWN = "PREF_IS_DARK_MODE_DIALOG_SHOWN"
        private const val PREF_BACKGROUND_AUDIO_PREFIX = "PREF_CAMERA_BACKGROUND_AUDIO"
        private const val PREF_WIFI_PASS = "PREF_WIFI_PASS"
        private const val PREF_WIFI_SECURITY_TYPE = "PREF_WIFI_SECURITY_TYPE"
        private const val PREF_IS_CELL_USAGE_WARNING_ENABLE = "PREF_IS_CELL_USAGE_WARNING_ENABLE"
        private const val PREF_IS_ADVANCED_SETTINGS_ENABLED = "PREF_IS_ADVANCED_SETTINGS_ENABLED"
        private const val PREF_ADVANCED_SETTINGS_NETWORK_CACHING = "PREF_ADVANCED_SETTINGS_NETWORK_CACHING"
        private const val PREF_IS_LIVESTREAM_MUTED = "PREF_IS_LIVESTREAM_MUTED"
        private const val PREF_IS_CAMERA_PROVISION = "PREF_IS_CAMERA_PROVISION"
        private const val PREF_IS_BATTERY_OPTIMIZE_SHOW = "PREF_IS_BATTERY_OPTIMIZE_SHOW"
        private const val PREF_IS_OPTIONAL_FW_UPDATE_SKIPPED = "PREF_IS_OPTIONAL_FW_UPDATE_SKIPPED"
        private const val PREF_IS_LOCAL_CONNECTIVITY_ENABLED = "PREF_IS_LOCAL_CONNECTIVITY_ENABLED"
        private const val PREF_WIFI_NAME = "PREF_WIFI_NAME"
    }

    /**
     * The default is "en", and the elvis operator keeps the property non-null even if the store
     * hands back null.
     */
    var appLanguage: String
        get() = preferences.getString(PREF_APP_LANGUAGE, "en") ?: "en"
        set(language) = preferences.edit().putString(PREF_APP_LANGUAGE, language).apply()

    var areBabyMomentsMuted: Boolean
        get() = preferences.getBoolean(PREF_ARE_BABY_MOMENTS_MUTED, false)
        set(isOn) = preferences.edit().putBoolean(PREF_ARE_BABY_MOMENTS_MUTED, isOn).apply()

    /**
     * This and the other string properties return "" rather than null when nothing is stored, so
     * callers check isEmpty() instead of null.
     */
    var camAuthKey: String
        get() = preferences.getString(PREF_CAM_AUTH_KEY, null) ?: ""
        set(authKey) = preferences.edit().putString(PREF_CAM_AUTH_KEY, authKey).apply()

    var camName: String
        get() = preferences.getString(PREF_CAM_NAME, null) ?: ""
        set(name) = preferences.edit().putString(PREF_CAM_NAME, name).apply()

    var camSerialNo: String
        get() = preferences.getString(PREF_CAM_SERIAL_NO, null) ?: ""
        set(serial) = preferences.edit().putString(PREF_CAM_SERIAL_NO, serial).apply()

    var deviceToken: String
        get() = preferences.getString(PREF_DEVICE_TOKEN, null) ?: ""
        set(deviceToken) = preferences.edit().putString(PREF_DEVICE_TOKEN, deviceToken).apply()

    /**
     * Returns 0 when no lock time has been saved.
     */
    var loginLockTime: Long
        get() = preferences.getLong(PREF_LOGIN_LOCK_TIME, 0)
        set(lockTime) = preferences.edit().putLong(PREF_LOGIN_LOCK_TIME, lockTime).apply()

    var previousRemoteConfigLocale: String
        get() = preferences.getString(PREF_PREVIOUS_REMOTE_CONFIG_LOCALE, "") ?: ""
        set(previousLocale) = preferences.edit().putString(PREF_PREVIOUS_REMOTE_CONFIG_LOCALE, previousLocale).apply()

    /**
     * The getter logs only when a non-empty value was found. An absent entry reads as "" and
     * produces no log line.
     */
    var tekAccessData: String
        get() {
            val tekAccessData = preferences.getString(PREF_TEK_ACCESS_DATA, null) ?: ""
            if (tekAccessData.isNotEmpty()) {
                logger.i("login-flow-login", "Local Tek ID & Secret succeeded")
            }
            return tekAccessData
        }
        set(tekAccessData) = preferences.edit().putString(PREF_TEK_ACCESS_DATA, tekAccessData).apply()

    /**
     * Falls back to the light theme's name when no theme has been saved.
     */
    var appTheme: String
        get() = preferences.getString(PREF_THEME_NAME, AppTheme.LIGHT.themeName) ?: AppTheme.LIGHT.themeName
        set(themeName) = preferences.edit().putString(PREF_THEME_NAME, themeName).apply()

    var userEmail: String
        get() = preferences.getString(PREF_USER_EMAIL, null) ?: ""
        set(email) = preferences.edit().putString(PREF_USER_EMAIL, email).apply()

    var userId: String
        get() = preferences.getString(PREF_PREF_USER_ID, null) ?: ""
        set(email) = preferences.edit().putString(PREF_PREF_USER_ID, email).apply()

    var userPassword: String
        get() = preferences.getString(PREF_USER_PASSWORD, null) ?: ""
        set(password) = preferences.edit().putString(PREF_USER_PASSWORD, password).apply()

    /**
     * Builds the per-camera key by plain concatenation. Serial "ABC" gives
     * "PREF_CAMERA_BACKGROUND_AUDIOABC", so the stored name does not match the constant's name.
     */
    fun getEnableCameraBackgroundAudioKey(serialNo: String): String =
        PREF_BACKGROUND_AUDIO_PREFIX + serialNo

    fun optionalFwUpdateSkippedKey(serialNo: String): String =
        PREF_IS_OPTIONAL_FW_UPDATE_SKIPPED + serialNo

    fun getLivestreamMutedKey(serialNo: String): String =
        PREF_IS_LIVESTREAM_MUTED + serialNo

    /**
     * Removes only the optional-update, background-audio and livestream-mute entries in a single
     * edit. The advanced-settings, provision, statistics, local-connectivity, caching and
     * last-check entries for the camera are left in place.
     */
    fun clearCameraSharedSettings(cameraSerialNo: String) {
        preferences.edit()
            .remove(optionalFwUpdateSkippedKey(cameraSerialNo))
            .remove(getEnableCameraBackgroundAudioKey(cameraSerialNo))
            .remove(getLivestreamMutedKey(cameraSerialNo))
            .apply()
    }

    /**
     * Wipes the whole store but keeps the device token and theme. It also marks the intro and the
     * dark-mode dialog as already shown, so neither appears again after the reset.
     */
    fun clearSharedPreference() {
        // Both values must be read before clear(), because afterwards the getters would return
        // only their defaults.
        val previousDeviceToken = this.deviceToken
        val previousAppTheme = this.appTheme

        // Each of the following assignments runs its own separate edit and apply() after the
        // clear.
        preferences.edit().clear().apply()

        this.deviceToken = previousDeviceToken
        this.isIntroShown = true
        this.isDarkModeDialogShown = true
        this.appTheme = previousAppTheme
    }

    /**
     * Removes all three Wi-Fi entries in one edit, so later reads return "" for each.
     */
    fun clearWiFiData() {
        preferences.edit().remove(PREF_WIFI_NAME)
            .remove(PREF_WIFI_PASS)
            .remove(PREF_WIFI_SECURITY_TYPE)
            .apply()
    }

    var wifiName: String
        get() = preferences.getString(PREF_WIFI_NAME, null) ?: ""
        set(name) = preferences.edit().putString(PREF_WIFI_NAME, name).apply()

    var wifiPass: String
        get() = preferences.getString(PREF_WIFI_PASS, null) ?: ""
        set(pass) = preferences.edit().putString(PREF_WIFI_PASS, pass).apply()

    var wifiSecurityType: String
        get() = preferences.getString(PREF_WIFI_SECURITY_TYPE, null) ?: ""
        set(type) = preferences.edit().putString(PREF_WIFI_SECURITY_TYPE, type).apply()

    /**
     * Per-camera flags default to false when absent. Background audio, checked next, is the one
     * that defaults to true.
     */
    fun isAdvancedSettingsEnabled(cameraSerialNo: String): Boolean =
        preferences.getBoolean(PREF_IS_ADVANCED_SETTINGS_ENABLED + cameraSerialNo, false)

    fun isCameraBackgroundAudioEnabled(cameraSerialNo: String): Boolean =
        preferences.getBoolean(getEnableCameraBackgroundAudioKey(cameraSerialNo), true)

    fun isCameraProvision(cameraSerialNo: String): Boolean =
        preferences.getBoolean(PREF_IS_CAMERA_PROVISION + cameraSerialNo, false)

    /**
     * Enabled by default until the user saves false.
     */
    var isCellUsageWarningEnable: Boolean
        get() = preferences.getBoolean(PREF_IS_CELL_USAGE_WARNING_ENABLE, true)
        set(isEnabled) = preferences.edit().putBoolean(PREF_IS_CELL_USAGE_WARNING_ENABLE, isEnabled).apply()

    var isDarkModeDialogShown: Boolean
        get() = preferences.getBoolean(PREF_IS_DARK_MODE_DIALOG_SHOWN, false)
        set(isShown) = preferences.edit().putBoolean(PREF_IS_DARK_MODE_DIALOG_SHOWN, isShown).apply()

    var isIntroShown: Boolean
        get() = preferences.getBoolean(PREF_IS_INTRO_SHOWN, false)
        set(shown) = preferences.edit().putBoolean(PREF_IS_INTRO_SHOWN, shown).apply()

    fun isLivestreamMuted(cameraSerialNo: String): Boolean =
        preferences.getBoolean(getLivestreamMutedKey(cameraSerialNo), false)

    fun isLocalConnectivityEnabled(cameraSerialNo: String): Boolean =
        preferences.getBoolean(PREF_IS_LOCAL_CONNECTIVITY_ENABLED + cameraSerialNo, false)

    var isOldAppDataCleared: Boolean
        get() = preferences.getBoolean(PREF_OLD_APP_DATA_CLEARED, false)
        set(isCleared) = preferences.edit().putBoolean(PREF_OLD_APP_DATA_CLEARED, isCleared).apply()

    /**
     * Looks up the set of skipped versions under the product number, not the serial. It treats a
     * missing set as empty, so it returns false until setOptionalFwUpdateSkipped has stored that
     * exact version string.
     */
    fun isOptionalFwUpdateSkipped(info: FirmwareUpdateInfo): Boolean {
        val key = optionalFwUpdateSkippedKey(info.cameraProductNo)
        val skippedFwVersions = preferences.getStringSet(key, null) ?: emptySet()
        return skippedFwVersions.contains(info.newFwVersion)
    }

    var isShareCardDismissed: Boolean
        get() = preferences.getBoolean(PREF_IS_SHARE_CARD_DISMISSED, false)
        set(isDismissed) = preferences.edit().putBoolean(PREF_IS_SHARE_CARD_DISMISSED, isDismissed).apply()

    fun isStatisticsEnabled(cameraSerialNo: String): Boolean =
        preferences.getBoolean(PREF_IS_STATISTICS_ENABLED + cameraSerialNo, false)

    fun setCameraBackgroundAudioEnabled(cameraSerialNo: String, isEnabled: Boolean) {
        preferences.edit().putBoolean(getEnableCameraBackgroundAudioKey(cameraSerialNo), isEnabled).apply()
    }

    /**
     * Returns 0 for a camera whose check date has never been saved.
     */
    fun getLastFwCheckDate(cameraSerialNo: String): Long =
        preferences.getLong(PREF_LAST_FW_VERSION_CHECK + cameraSerialNo, 0)

    fun setCameraLastFwCheckDate(cameraSerialNo: String, date: Long) {
        preferences.edit().putLong(PREF_LAST_FW_VERSION_CHECK + cameraSerialNo, date).apply()
    }

    fun setCameraProvision(cameraSerialNo: String, isProvision: Boolean) {
        preferences.edit().putBoolean(PREF_IS_CAMERA_PROVISION + cameraSerialNo, isProvision).apply()
    }

    fun setEnabledAdvancedSettings(cameraSerialNo: String, isEnabled: Boolean) {
        preferences.edit().putBoolean(PREF_IS_ADVANCED_SETTINGS_ENABLED + cameraSerialNo, isEnabled).apply()
    }

    fun setLivestreamMuted(cameraSerialNo: String, isMuted: Boolean) {
        preferences.edit().putBoolean(getLivestreamMutedKey(cameraSerialNo), isMuted).apply()
    }

    fun setLocalConnectivityEnabled(cameraSerialNo: String, isLocalConnectivityEnabled: Boolean) {
        preferences.edit().putBoolean(PREF_IS_LOCAL_CONNECTIVITY_ENABLED + cameraSerialNo, isLocalConnectivityEnabled).apply()
    }

    /**
     * Falls back to 1000 when no caching value has been saved for this camera.
     */
    fun getNetworkCachingValue(cameraSerialNo: String): Int =
        preferences.getInt(PREF_ADVANCED_SETTINGS_NETWORK_CACHING + cameraSerialNo, 1000)

    fun setNetworkCaching(cameraSerialNo: String, caching: Int) {
        preferences.edit().putInt(PREF_ADVANCED_SETTINGS_NETWORK_CACHING + cameraSerialNo, caching).apply()
    }

    /**
     * Reads the existing set, adds the new version and writes the set back, so earlier skipped
     * versions are kept. Adding a version that is already present leaves the set unchanged.
     */
    fun setOptionalFwUpdateSkipped(info: FirmwareUpdateInfo) {
        val key = optionalFwUpdateSkippedKey(info.cameraProductNo)
        val skippedFwVersions = preferences.getStringSet(key, null) ?: mutableSetOf()
        skippedFwVersions.add(info.newFwVersion)
        preferences.edit().putStringSet(key, skippedFwVersions).apply()
    }

    fun setStatisticsEnabled(cameraSerialNo: String, isEnabled: Boolean) {
        preferences.edit().putBoolean(PREF_IS_STATISTICS_ENABLED + cameraSerialNo, isEnabled).apply()
    }

    /**
     * Runs a single editor: it queues removal of every livestream-mute key for any camera, queues
     * unmuting baby moments, then commits both together with one apply().
     */
    fun setUpMuteSettingsToDefaultState() {
        preferences.edit().apply {
            // Matches by prefix over all stored keys, so every camera's mute entry is removed
            // whatever serial follows the prefix.
            preferences.all.keys.forEach { key ->
                if (key.startsWith(PREF_IS_LIVESTREAM_MUTED)) {
                    remove(key)
                }
            }
            run {
                putBoolean(PREF_ARE_BABY_MOMENTS_MUTED, false)
            }
            apply()
        }
    }

    /**
     * Defaults to false until a value is saved.
     */
    var isBatteryOptimizeShow: Boolean
        get() = preferences.getBoolean(PREF_IS_BATTERY_OPTIMIZE_SHOW, false)
        set(isShow) = preferences.edit().putBoolean(PREF_IS_BATTERY_OPTIMIZE_SHOW, isShow).apply()


}
