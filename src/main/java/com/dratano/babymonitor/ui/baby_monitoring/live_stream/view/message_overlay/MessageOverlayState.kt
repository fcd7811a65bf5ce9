/*
 * Maps each overlay situation to a title string resource, plus an optional description string and
 * icon drawable. Both extras default to null, so an overlay has to treat them as absent unless
 * set.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dratano.babymonitor.R

/**
 * What a stream overlay shows. NONE shows nothing, so its title is never read.
 */
enum class MessageOverlayState(
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
    @DrawableRes val icon: Int? = null
) {
    NONE(0),
    NO_INTERNET(R.string.please_check_internet),
    OFFLINE(R.string.camera_offline),
    /**
     * Arguments are positional, so the explicit null skips the description and lets the icon take
     * the third slot.
     */
    NO_ACCESS(R.string.member_role_selection_no_access_title, null, R.drawable.ic_no_access),
    STANDBY_FOR_ADMIN(R.string.livestream_standby_state_title, R.string.livestream_standby_admin_state_description),
    STANDBY_FOR_VIEWER(R.string.livestream_standby_state_title),
    /**
     * MessageOverlayProvider has no field for STOPPED, so this state can't be swapped through a
     * provider.
     */
    STOPPED(R.string.livestream_stopped_state_title, null, R.drawable.play)
}
