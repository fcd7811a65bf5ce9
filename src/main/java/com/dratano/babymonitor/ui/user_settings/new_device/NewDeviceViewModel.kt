/*
 * Loads the user's cameras through ListDeviceUseCase and turns them into the add-device menu. It
 * always adds a camera entry, and adds an APU entry only when toOwnerCameraWithDisconnectedApu
 * returns something. The list, or the error, is posted as onDeviceLoadEvent, and each entry's
 * click fires its own one-shot event for the screen to observe. The subscription is held in
 * disposables until onCleared disposes it.
 */
package com.dratano.babymonitor.ui.user_settings.new_device

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ext.devices.toOwnerCameraWithDisconnectedApu
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable

class NewDeviceViewModel(
  private val listDeviceUseCase: ListDeviceUseCase
) : ViewModel() {

  val onBackClickEvent = SingleLiveEvent<Unit>()
  val onDeviceLoadEvent =
    SingleLiveEvent<ResultWrapper<List<NewDeviceItem>>>()
  val onAddCameraClickEvent = SingleLiveEvent<Unit>()
  val onAddApuClickEvent = SingleLiveEvent<Unit>()

  private val disposables = CompositeDisposable()
  private var cameraStepOpened = false

  fun initData() {
    // A repeated call, from a recreated view, replaces the earlier load.
    disposables.clear()
    disposables.add(listDeviceUseCase
      .getCamerasWithDevices()
      .execute()
      .map { cameraWithApu: DeviceEntity.Cameras ->

        mutableListOf<NewDeviceItem>()
          .apply {
            // The camera entry always comes first, so the list has either one or two items.
            add(
              NewDeviceItem(
                R.string.add_new_device_monitor_title,
                R.string.add_new_device_monitor_description,
                R.drawable.ic_camera,
                { onAddCameraClickEvent.call() }
              )
            )

            if (cameraWithApu.cameras.toOwnerCameraWithDisconnectedApu().isNotEmpty()) {

              add(
                NewDeviceItem(
                  R.string.add_new_device_apu_title,
                  R.string.add_new_device_apu_description,
                  R.drawable.ic_apu,
                  { onAddApuClickEvent.call() }
                )
              )

            } else if (!cameraStepOpened) {
              // No camera is waiting for an APU, so go straight to adding a camera, only once
              cameraStepOpened = true
              // The flag lives in the view model, so a reload after activity recreation won't open
              // the camera step again; the one-item list is still posted.
              onAddCameraClickEvent.call()
            }

          }
      }
      .subscribe({
        // postValue can be called from any thread, so it doesn't matter where the stream delivers.
        onDeviceLoadEvent.postValue(ResultWrapper.success(it))

      }, {
        onDeviceLoadEvent.postValue(ResultWrapper.failure(it))
      }))
  }

  fun onBackClick() {
    onBackClickEvent.call()
  }


  override fun onCleared() {
    // Unlike clear in initData, dispose also rejects any later add.
    disposables.dispose()
    super.onCleared()
  }
}
