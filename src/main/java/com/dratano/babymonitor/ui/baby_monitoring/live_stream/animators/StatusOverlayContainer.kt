/*
 * Supplies StatusOverlayAnimator with the overlay view it shrinks and then hides.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators

import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.StatusOverlayView

interface StatusOverlayContainer {
    val statusOverlayView: StatusOverlayView
}
