/*
 * Lists keys that carry no value of their own, so each key is told apart only by its constant name
 * or ordinal, and renaming or reordering constants changes those.
 */
package com.dratano.babymonitor.enums

enum class BundleKey {
    CAMERA_PRODUCT_NO,
    APU_PRODUCT_NO,
    OPEN_REASON,
    PRE_POPULATED_EMAIL,
    CAMERA_INFO,
    CAMERA_SHORT_INFO,
    SNAPSHOT_INFO,
    FIRMWARE_UPDATE_INFO,
    IS_CAMERA_SETUP_FLOW,
    USER_EMAIL,
    USER_NEW_EMAIL,
    USER_ID,
    BABY_MOMENT_INFO,
    NETWORK_INFO,
    URL,
    ROLE_ID,
    IS_CAMERA_ADMIN,
    MEMBER_NAME,
    ROLE_SELECTION_INFO,
    SEND_AT_START,
    IS_INITIAL_LOADING,
    IS_OPENED_FROM_PUSH_NOTIFICATION
}
