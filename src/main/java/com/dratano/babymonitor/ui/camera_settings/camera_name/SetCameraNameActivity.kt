/*
 * Renames a camera passed in as a Camera parcelable in the intent. onCreate keeps the layout's
 * starting constraints as one set and derives a second set that pushes the name input and save
 * button to the top. Each keyboard visibility change animates between the two sets. View model
 * events go to observers that hide the keyboard, close the screen, enable saving and handle the
 * name change.
 */
package com.dratano.babymonitor.ui.camera_settings.camera_name

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ui.cameraname.CameraNameResultObserver
import app.ui.cameraname.CloseCameraNameObserver
import app.ui.cameraname.KeyboardHideObserver
import app.ui.cameraname.SaveCameraNameEnabledObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivitySetCameraNameBinding
import com.dratano.babymonitor.model.Camera
import com.dratano.babymonitor.ui.camera_settings.BaseDeviceSettingsActivity
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SetCameraNameActivity : BaseDeviceSettingsActivity<ActivitySetCameraNameBinding>() {

    override fun useKeyboardListener() = true

    private val viewModel by lazy { getViewModel<SetCameraNameViewModel>() }

    private val defaultConstraints = ConstraintSet()
    private val keyboardOpenConstraints = ConstraintSet()

    private val cameraInfo by lazy { intent.extras?.getParcelable<Camera>(EXTRA_CAMERA_INFO) ?: throw IllegalArgumentException("$EXTRA_CAMERA_INFO must be passed to $className") }
    override fun getAnalyticsScreenName() = "monitor-settings-monitor-name"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copies the constraints the layout has at creation, which onKeyboardVisibilityEvent
        // reapplies when the keyboard closes.
        defaultConstraints.clone(binding.constraintLayout)

        // keyboard open constraints
        keyboardOpenConstraints.clone(defaultConstraints)
        // A vertical bias of 0 moves each view to the top of the space its vertical constraints
        // allow.
        keyboardOpenConstraints.setVerticalBias(R.id.nameInputLayout, 0f)
        keyboardOpenConstraints.setVerticalBias(R.id.saveButton, 0f)

        binding.viewModel = viewModel
        binding.camera = cameraInfo
    }

    override fun onKeyboardVisibilityEvent(keyboardScreenInfo: KeyboardScreenInfo) {
        val isOpen = keyboardScreenInfo.isOpen
        val transition = AutoTransition()
        transition.duration = defaultDuration
        // beginDelayedTransition must run before applyTo so the constraint change animates over
        // defaultDuration instead of jumping.
        TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)

        val constraints = if (isOpen) keyboardOpenConstraints else defaultConstraints
        constraints.applyTo(binding.constraintLayout)
    }

    override fun subscribeToViewModel() {
        viewModel.rootClickEvent.observe(this, KeyboardHideObserver(this))
        viewModel.backClickEvent.observe(this, CloseCameraNameObserver(this))
        viewModel.cameraNameValidEvent.observe(this, SaveCameraNameEnabledObserver(this))
        viewModel.cameraNameChangeEvent.observe(this, CameraNameResultObserver(this))
    }

    override val cameraSerialNo: String by lazy {
        // Reads the same extra as cameraInfo but parses it separately and keeps only
        // productSerialNo. A missing extra throws IllegalArgumentException.
        intent.extras?.getParcelable<Camera>(EXTRA_CAMERA_INFO)?.productSerialNo ?: throw IllegalArgumentException("$EXTRA_CAMERA_INFO must be passed to ${className}")
    }

    override fun getLayoutRes() = R.layout.activity_set_camera_name

    companion object {
        private val className = SetCameraNameActivity::class.java.name!!
        private const val EXTRA_CAMERA_INFO = "CAMERA_INFO"

        fun launchForResult(activity: AppCompatActivity, camera: Camera) {
            // The cast to Parcelable selects the Parcelable overload of putExtra, which matches
            // how cameraInfo reads the value back with getParcelable.
            val intent = Intent(activity, SetCameraNameActivity::class.java)
                .putExtra(EXTRA_CAMERA_INFO, camera as Parcelable)

            activity.startActivityForResult(intent, -1)
        }
    }
}
