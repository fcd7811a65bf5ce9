/*
 * Lists the kinds of baby moment, each with the string key it is matched by, black and white
 * icons, and a label resource.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dratano.babymonitor.R

enum class BabyMomentType(
    val type: String,
    @DrawableRes val iconBlack: Int,
    @DrawableRes val iconWhite: Int,
    @StringRes val title: Int
) {
    MOTION(
            "motion",
            R.drawable.ic_motion_black,
            R.drawable.ic_motion_white,
            R.string.common_views_motion_event_label
    ),
    NOISE(
            "noise",
            R.drawable.ic_volume_black,
            R.drawable.ic_volume_white,
            R.string.common_views_noise_event_label
    ),
    LOCAL(
            "local",
            R.drawable.ic_camera_black,
            R.drawable.ic_camera_white,
            R.string.livestream_snap_button
    );

    companion object {
        /**
         * Matching is exact and case-sensitive: "motion" gives MOTION, but "Motion", an empty
         * string or any unknown key gives LOCAL.
         */
        fun from(type: String) =
            when (type) {
                MOTION.type -> MOTION
                NOISE.type -> NOISE
                else -> LOCAL
            }
    }
}
