/*
 * Drives four animators over the live stream screen (player bar, quick settings, open arrow and
 * stream info bar) together for each overlay state. The flag controlsShown records whether
 * controls count as visible, and it is saved to and restored from a Bundle along with whether
 * quick settings are open. Showing controls posts one HideAllTask on a Handler to hide them after
 * 10 seconds. Each state change first removes any pending task, so at most one is queued.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.animators

import android.os.Bundle
import android.os.Handler
import com.dratano.babymonitor.databinding.FragmentLiveStreamBinding
import com.dratano.babymonitor.enums.Role
import java.lang.ref.WeakReference

class ControllersAnimator(
    private val bindingRef: WeakReference<FragmentLiveStreamBinding>,
    val userRole: String
) {

    private var playerBarAnimator = PlayerBarAnimator(bindingRef, SHOW_HIDE_DURATION_MILLIS)
    private val quickSettingsAnimator = QuickSettingsAnimator(bindingRef, SHOW_HIDE_DURATION_MILLIS)
    private val openArrowAnimator = OpenArrowAnimator(bindingRef, SHOW_HIDE_DURATION_MILLIS)
    private val streamInfoBarAnimator = StreamInfoBarAnimator(bindingRef, SHOW_HIDE_DURATION_MILLIS)

    /**
     * Built without a Looper argument, so the hide task runs on the looper of the thread that
     * constructs this object.
     */
    private val handler = Handler()
    /**
     * The task reaches this animator only through a WeakReference, so a task that fires after the
     * animator is gone does nothing.
     */
    private val hideAllTask = HideAllTask(WeakReference(this))
    private var controlsShown = false

    /**
     * Acts only when controls were saved as shown. It shows all four without animation, restarts
     * auto-hide, then reopens quick settings if they were open. A missing key reads as false.
     */
    fun processSavedInstanceState(savedInstanceState: Bundle) {
        if (savedInstanceState.getBoolean(EXTRA_IS_CONTROLS_SHOWN)) {
            handler.removeCallbacks(hideAllTask)
            playerBarAnimator.showImmediately()
            quickSettingsAnimator.showImmediately()
            openArrowAnimator.showImmediately()
            streamInfoBarAnimator.showImmediately()
            scheduleAutoHide()
            controlsShown = true
            if (savedInstanceState.getBoolean(EXTRA_IS_QUICK_SETTINGS_OPENED)) {
                quickSettingsAnimator.openImmediately()
            }
        }
    }

    /**
     * The quick settings flag is written only while the binding is alive; if it is absent, a
     * restore reads false and leaves them closed.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(EXTRA_IS_CONTROLS_SHOWN, controlsShown)
        bindingRef.get()?.let {
            outState.putBoolean(EXTRA_IS_QUICK_SETTINGS_OPENED, it.quickSettingsView.isOpened())
        }
    }

    fun toggleAll() {
        handler.removeCallbacks(hideAllTask)
        if (controlsShown) {
            hideAll()
        } else {
            showAll()
        }
    }

    fun toHiddenOverlayState() {
        this.showAll()
    }

    /**
     * Only quick settings stay visible, and controlsShown is false, so setUpDelayedHidingIfNeeded
     * schedules no auto-hide here.
     */
    fun toStoppedOverlayState() {
        handler.removeCallbacks(hideAllTask)
        playerBarAnimator.hide()
        openArrowAnimator.hide()
        quickSettingsAnimator.show()
        streamInfoBarAnimator.hide()
        controlsShown = false
    }

    fun toShownOverlayState() {
        handler.removeCallbacks(hideAllTask)
        playerBarAnimator.hide()
        openArrowAnimator.hide()
        quickSettingsAnimator.hide()
        streamInfoBarAnimator.hide()
        controlsShown = false
    }

    /**
     * controlsShown becomes true, but no auto-hide is posted; a later setUpDelayedHidingIfNeeded
     * call arms one.
     */
    fun toTimelineOpenedState(hideQuickSettings: Boolean) {
        handler.removeCallbacks(hideAllTask)
        openArrowAnimator.show()
        playerBarAnimator.hide()
        if (hideQuickSettings) {
            quickSettingsAnimator.hide()
        } else {
            quickSettingsAnimator.show()
        }
        streamInfoBarAnimator.hide()
        controlsShown = true
    }

    fun hideAll() {
        handler.removeCallbacks(hideAllTask)
        playerBarAnimator.hide()
        quickSettingsAnimator.hide()
        openArrowAnimator.hide()
        streamInfoBarAnimator.hide()
        controlsShown = false
    }

    fun showAll() {
        handler.removeCallbacks(hideAllTask)
        playerBarAnimator.show()
        // Quick settings appear only when the role code maps to Role.ADMIN; other roles get the
        // bar, arrow and info bar alone.
        if (Role.fromDjgRoleCode(userRole) == Role.ADMIN) {
            quickSettingsAnimator.show()
        }
        openArrowAnimator.show()
        streamInfoBarAnimator.show()
        scheduleAutoHide()
        controlsShown = true
    }

    /**
     * Removing before posting restarts the countdown: a call 4 s into the wait moves the hide from
     * 10 s to 14 s after the first post.
     */
    fun scheduleAutoHide() {
        handler.removeCallbacks(hideAllTask)
        handler.postDelayed(hideAllTask, CONTROLLERS_SHOWN_DURATION_MILLIS)
    }

    fun cancelDelayedHiding() {
        handler.removeCallbacks(hideAllTask)
    }

    /**
     * Pairs with cancelDelayedHiding to pause and later resume the countdown, re-arming only while
     * controls are shown.
     */
    fun setUpDelayedHidingIfNeeded() {
        if (controlsShown) {
            scheduleAutoHide()
        }
    }

    fun openQuickSettings() {
        quickSettingsAnimator.open()
    }

    fun closeQuickSettings() {
        quickSettingsAnimator.close()
    }

    private fun autoHideAll() {
        bindingRef.get()?.let {
            // While quick settings are opened, hiding is postponed
            if (it.quickSettingsView.isOpened()) {
                scheduleAutoHide()
            } else {
                hideAll()
            }
        }
    }

    private class HideAllTask(private val animatorRef: WeakReference<ControllersAnimator>) : Runnable {
        override fun run() {
            animatorRef.get()?.autoHideAll()
        }
    }

    companion object {
        private const val SHOW_HIDE_DURATION_MILLIS = 300L
        private const val CONTROLLERS_SHOWN_DURATION_MILLIS = 10_000L
        private const val EXTRA_IS_CONTROLS_SHOWN = "EXTRA_IS_CONTROLS_SHOWN"
        private const val EXTRA_IS_QUICK_SETTINGS_OPENED = "EXTRA_IS_QUICK_SETTINGS_OPENED"
    }
}
