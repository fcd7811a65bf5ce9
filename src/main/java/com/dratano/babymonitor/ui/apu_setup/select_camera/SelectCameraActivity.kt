/*
 * Shows the list of cameras to choose from. onCreate binds the view model and a
 * SelectCameraAdapter to the layout and then calls setUpList. The list that comes back, the chosen
 * product number and the back, exit and help clicks each arrive as a view model event. Each event
 * is handed to an observer built with this activity.
 */
package com.dratano.babymonitor.ui.apu_setup.select_camera

import android.os.Bundle
import app.ui.apu_setup.select_camera.CameraListObserver
import app.ui.apu_setup.select_camera.CameraSelectedResultObserver
import app.ui.apu_setup.select_camera.CancelSelectionObserver
import app.ui.apu_setup.select_camera.SelectCameraBackObserver
import app.ui.apu_setup.select_camera.ShowSelectionHelpObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivitySelectCameraBinding
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.apu_setup.select_camera.list.SelectCameraAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectCameraActivity : BaseActivity<ActivitySelectCameraBinding>() {

    private val viewModel by lazy { getViewModel<SelectCameraViewModel>() }

    /**
     * Created together with the activity and given to the layout through the binding in onCreate.
     */
    val adapter = SelectCameraAdapter()

    override fun getAnalyticsScreenName(): String = "camera-selection"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Tells RecyclerView that its own size does not change with the adapter's contents, which
        // saves layout passes.
        binding.recyclerView.setHasFixedSize(true)
        binding.adapter = adapter
        // Runs on every onCreate, so a recreated activity subscribes and loads the list again.
        viewModel.setUpList()
    }

    override fun subscribeToViewModel() {
        viewModel.onListItemsReadyEvent.observe(this, CameraListObserver(this))
        viewModel.onCameraProductNoEvent.observe(this, CameraSelectedResultObserver(this))
        viewModel.onBackClickEvent.observe(this, SelectCameraBackObserver(this))
        viewModel.onExitClickEvent.observe(this, CancelSelectionObserver(this))
        viewModel.onHelpClickEvent.observe(this, ShowSelectionHelpObserver(this))
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_camera
    }
}
