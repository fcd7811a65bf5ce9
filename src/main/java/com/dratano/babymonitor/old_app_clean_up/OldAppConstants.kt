/*
 * Holds the names of an older install's preference files, one preference key, its database and its
 * external storage folder; OldAppDataCleaner deletes most of these.
 */
package com.dratano.babymonitor.old_app_clean_up

// Preferences
const val OLD_PREF_GENERAL = "ParentPreference"
const val OLD_PREF_USER_DATA = "user_prefs"
const val OLD_PREF_MEDIA_STATS = "media_stats_pref"
const val OLD_PREF_LOCAL_CONNECTIVITY = "local_connectivity_pref"
const val OLD_PREF_BACKGROUND_AUDIO = "ls_background_audio_pref"
const val OLD_PREF_MUTE_BUTTON = "ls_mute_btn_pref"
const val OLD_PREF_NOTIFICATIONS = "notification_prefs"
const val OLD_PREF_TOKENS = "tokens"
const val OLD_PREF_VERIFY_CREDENTIALS = "everify_Credentials"
const val OLD_PREF_WIFI_CREDENTIALS = "wifi_Credentials"
const val OLD_PREF_FIREBASE = "ah_firebase"

const val OLD_PREF_KEY_FIREBASE_TOKEN = "regId"

// Database and storage folder
const val DATABASE_NAME = "DorelUser"
/**
 * Starts with a slash because it is appended straight onto the absolute path of the external
 * storage root.
 */
const val APP_FOLDER_NAME = "/.BabyMonitor"
