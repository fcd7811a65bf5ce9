/*
 * Reconfigures the talk button whenever a camera and its two-way talk flag arrive: background
 * first, then either press and release listeners or a click listener that shows why talk is off.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ext.adjustPortraitTwoWayTalkButtonBackground
import com.dratano.babymonitor.ext.data_binding.setOnTouchListener
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

/**
 * fragment is public because TalkButtonClickListener reaches it through this observer.
 */
class TalkButtonStateObserver(val fragment: BabyMonitoringFragment) : Observer<Pair<DeviceEntity.DeviceCamera, Boolean>> {
    override fun onChanged(changes: Pair<DeviceEntity.DeviceCamera, Boolean>) {
        val (camera, twoWayTalkEnabled) = changes
        val talkButton = fragment.binding.talkButton

        talkButton.adjustPortraitTwoWayTalkButtonBackground(twoWayTalkEnabled)
        when {
            twoWayTalkEnabled -> {
                talkButton.setOnTouchListener(
                    fragment.mainViewModel.onTalkPressedListener,
                    fragment.mainViewModel.onTalkReleasedListener
                )
                // Clearing the click listener removes any disabled-state dialog listener set by an
                // earlier false update.
                fragment.binding.talkButton.setOnClickListener(null)
            }
            !twoWayTalkEnabled -> {
                talkButton.setOnTouchListener()
                //two way talk is disabled: a tap shows a dialog instead
                fragment.binding.talkButton.setOnClickListener(TalkButtonClickListener(this, camera))
            }
        }
    }
}
