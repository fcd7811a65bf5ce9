/*
 * The kinds of notification setting a settings row can stand for.
 */
package com.dratano.babymonitor.ui.camera_settings.camera_notification

enum class ItemNotificationType {
    MOTION,
    NOISE,
    FREQUENCY
}
