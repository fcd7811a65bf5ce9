package com.dratano.babymonitor.ui.baby_monitoring.live_stream.page

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import app.ui.livestream.page.CameraRoleChangeConsumer

class LiveStreamPageViewModel(
        private val listDeviceUseCase: ListDeviceUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    fun init(cameraSerialNo: String) {
        // Each camera emission posts whether this device is master, and postValue lets that happen
        // off the main thread. An error is only printed and ends the stream, so no further role
        // changes arrive. A repeated init, from a recreated view, replaces the earlier
        // subscription.
        disposables.clear()
        disposables.add(
                listDeviceUseCase.getFlowableCameraBySerialNo()
                        .execute(cameraSerialNo)
                        .subscribe(CameraRoleChangeConsumer(this), { it.printStackTrace() })
        )
    }

    fun onSnapshotClicked() {
        onSnapshotClickedEvent.call()
    }


    val onRoleChangedEvent = SingleLiveEvent<Boolean>()
    val onSnapshotClickedEvent = SingleLiveEvent<Unit>()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }


}
