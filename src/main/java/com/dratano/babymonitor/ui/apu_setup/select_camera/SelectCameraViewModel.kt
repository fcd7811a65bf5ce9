/*
 * Builds the camera selection list and turns user actions into events. setUpList subscribes to a
 * flowable of cameras. On each emission it publishes a fresh list of one ItemHeader followed by
 * one ItemCamera for each entry from toOwnerCameraWithDisconnectedApu. Each ItemCamera carries a
 * ProductNoSelectedAction that holds this view model. The click methods only fire their matching
 * events.
 */
package com.dratano.babymonitor.ui.apu_setup.select_camera

import androidx.lifecycle.ViewModel
import app.ui.apu_setup.select_camera.ProductNoSelectedAction
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ext.devices.toOwnerCameraWithDisconnectedApu
import com.dratano.babymonitor.ui.apu_setup.select_camera.list.ItemCamera
import com.dratano.babymonitor.ui.apu_setup.select_camera.list.ItemHeader
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import kotlin.Unit

class SelectCameraViewModel(private val cameraUseCase: ListDeviceUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * The header is always at index 0, so with no cameras the list holds just the header.
     */
    val onListItemsReadyEvent = SingleLiveEvent<List<BaseListItem>>()

    val onCameraProductNoEvent = SingleLiveEvent<String>()

    val onExitClickEvent = SingleLiveEvent<Unit>()

    val onHelpClickEvent = SingleLiveEvent<Unit>()

    val onBackClickEvent = SingleLiveEvent<Unit>()

    fun onBackClick() {
        onBackClickEvent.call()
    }

    override fun onCleared() {
        // This stops the flowable subscription, which would otherwise keep emitting lists.
        disposables.clear()
        super.onCleared()
    }


    fun onExitClick() {
        onExitClickEvent.call()
    }

    fun onHelpClick() {
        onHelpClickEvent.call()
    }

    fun setUpList() {
        // Because this is a flowable, the list is rebuilt on every emission for as long as the
        // subscription lives. For example, two cameras give three items. Errors go to
        // SelectCameraErrorConsumer, which ignores them, so the last list stays shown.
        disposables.add(cameraUseCase.getCamerasWithDevicesFlowable().execute()
                .toObservable()
                .subscribe({ cameras ->
                    onListItemsReadyEvent.value = mutableListOf<BaseListItem>(ItemHeader()).apply {
                        // Each item keeps the camera's serial and display name, so the selection
                        // can report the serial without a second lookup.
                        addAll(cameras.cameras
                                .toOwnerCameraWithDisconnectedApu()
                                .map { ItemCamera(it.camera.productSerialNo, it.camera.displayName, ProductNoSelectedAction(this@SelectCameraViewModel)) })
                    }
                }, SelectCameraErrorConsumer))
    }
}
