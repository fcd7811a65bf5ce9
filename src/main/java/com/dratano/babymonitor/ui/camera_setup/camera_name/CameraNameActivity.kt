/*
 * Camera setup screen where the user types a camera name; it wires the view model's events to
 * observers and handles exit and help taps. Two constraint sets are built from the layout: the
 * layout as inflated, and a copy with the name input and save button pulled toward the top.
 * Keyboard visibility changes animate between them.
 */
package com.dratano.babymonitor.ui.camera_setup.camera_name

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityCameraNameBinding
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ext.showKeyboard
import com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import app.cameraSetup.cameraName.observers.CameraNameConnectingObserver
import app.cameraSetup.cameraName.observers.CameraNameKeyboardHideObserver
import app.cameraSetup.cameraName.observers.CameraNameSaveButtonObserver
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraNameActivity : BaseCameraSetupActivity<ActivityCameraNameBinding>() {

    override var category: String = "camera-setup"
    override var screenName: String = "cameraName"
    override fun getAnalyticsScreenName() = "monitor-setup-name"
    override fun getLayoutRes() = R.layout.activity_camera_name

    private val viewModel by viewModel<CameraNameViewModel>()
    private val collapsedConstraints = ConstraintSet()
    private val expandedConstraints = ConstraintSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captures the layout's starting constraints; the expanded set is a copy, so only the two
        // biases set below differ between them.
        collapsedConstraints.clone(binding.constraintLayout)
        expandedConstraints.clone(collapsedConstraints)

        // A lower vertical bias moves a view toward the top, so while the keyboard is open the
        // input sits at 15% and the button at 10% of their free space.
        expandedConstraints.setVerticalBias(R.id.nameInputLayout, 0.15f)
        expandedConstraints.setVerticalBias(R.id.saveButton, 0.1f)

        binding.handler = UiHandler()
        binding.viewModel = viewModel

        showKeyboard(binding.nameEditText)
    }

    /**
     * Each observer receives this activity and is tied to its lifecycle.
     */
    override fun subscribeToViewModel() {
        viewModel.onRootClickEvent.observe(this, CameraNameKeyboardHideObserver(this))
        viewModel.nameValidEvent.observe(this, CameraNameSaveButtonObserver(this))
        viewModel.saveEvent.observe(this, CameraNameConnectingObserver(this))
    }

    override fun onKeyboardVisibilityEvent(keyboardScreenInfo: KeyboardScreenInfo) {
        val isOpen = keyboardScreenInfo.isOpen
        // Starting the delayed transition before applyTo makes the constraint change animate
        // instead of jumping.
        val set: TransitionSet = AutoTransition()
        set.setDuration(defaultDuration)
        TransitionManager.beginDelayedTransition(binding.constraintLayout, set)

        val constraints = if (isOpen) expandedConstraints else collapsedConstraints
        // Copies the button's current visibility into the chosen set, because applyTo would
        // otherwise reset it to the visibility captured when the set was cloned.
        constraints.setVisibility(R.id.saveButton, binding.saveButton.visibility)
        constraints.applyTo(binding.constraintLayout)
    }

    override fun useKeyboardListener() = true

    inner class UiHandler : BaseButtonHandler {
        override fun onExitClick() {
            // The keyboard is hidden first so it does not stay open behind the exit dialog.
            this@CameraNameActivity.hideKeyboard(binding.nameEditText)
            exitClick()
        }

        override fun onHelpClick() {
            // The title is a local string, while the description and link arguments are the key
            // strings defined in the companion.
            helpClick(getString(R.string.monitor_setup_intro_title_label),
                REMOTE_CONFIG_INTRODUCTION_TIP, REMOTE_CONFIG_INTRODUCTION_URL)
        }
    }

    private companion object {
        const val REMOTE_CONFIG_INTRODUCTION_TIP = "camera_setup_introduction_tip"
        const val REMOTE_CONFIG_INTRODUCTION_URL = "camera_setup_introduction_help_link"
    }
}
