/*
 * Shows the add-device screen. It binds the layout to a Koin-provided NewDeviceViewModel and a
 * list adapter, then hands each one-shot view-model event to an observer built around this
 * activity. onCreate starts the device load before the binding gets the view model and adapter.
 * subscribeToViewModel wires the back, load-result, add-camera and add-APU events.
 */
package com.dratano.babymonitor.ui.user_settings.new_device

import android.os.Bundle
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityAddDeviceBinding
import com.dratano.babymonitor.ui.BaseActivity
import app.ui.newdevice.observers.NewDeviceApuSetupObserver
import app.ui.newdevice.observers.NewDeviceCameraIntroObserver
import app.ui.newdevice.observers.NewDeviceFinishObserver
import app.ui.newdevice.observers.NewDeviceResultObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewDeviceActivity : BaseActivity<ActivityAddDeviceBinding>() {
  private val viewModel: NewDeviceViewModel by viewModel()
  val adapter = NewDeviceAdapter()
  override fun getAnalyticsScreenName(): String = "add-new-device"
  override fun getLayoutRes(): Int = R.layout.activity_add_device

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs on every onCreate; a recreated activity's load replaces the earlier one.
    viewModel.initData()
    binding.viewModel = viewModel
    binding.adapter = adapter
  }

  override fun subscribeToViewModel() {
    viewModel.onBackClickEvent.observe(this, NewDeviceFinishObserver(this))
    // The loaded item list, or the load error, reaches the screen only through this observer.
    viewModel.onDeviceLoadEvent.observe(this, NewDeviceResultObserver(this))
    viewModel.onAddCameraClickEvent.observe(this, NewDeviceCameraIntroObserver(this))
    viewModel.onAddApuClickEvent.observe(this, NewDeviceApuSetupObserver(this))
  }
}
