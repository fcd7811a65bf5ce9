/*
 * Shows the statistics screen. It binds StatisticsViewModel and a StatisticsAdapter into the
 * layout, asks the view model for statistics once the view exists, and hands each view-model event
 * to its own observer class. The livestream statistics come from BabyMonitoringMainViewModel,
 * which is obtained with sharedViewModel and so is scoped to the host activity and shared with
 * other fragments there.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentStatisticsBinding
import com.dratano.babymonitor.ui.advance_settings.statistics.list.StatisticsAdapter
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel
import com.dratano.babymonitor.ui.baby_monitoring.OrientationSensitiveFragment
import app.ui.advancedsettings.statistics.LivestreamStatisticsObserver
import app.ui.advancedsettings.statistics.StatisticsBackObserver
import app.ui.advancedsettings.statistics.StatisticsListObserver
import app.ui.advancedsettings.statistics.StatisticsRefreshObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatisticsFragment : OrientationSensitiveFragment<FragmentStatisticsBinding>() {

    val mainViewModel: BabyMonitoringMainViewModel by sharedViewModel()

    val viewModel: StatisticsViewModel by viewModel()

    val adapter: StatisticsAdapter = StatisticsAdapter()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_statistics
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class sets up binding in this call, so binding can only be used after it
        // returns.
        val root = super.onCreateView(inflater, container, savedInstanceState)

        binding.viewModel = viewModel
        binding.adapter = adapter
        // Declares that the list's own size does not change with its contents, which lets the
        // RecyclerView skip some layout passes.
        binding.recyclerView.setHasFixedSize(true)

        return root
    }

    /**
     * Forces every binding expression to be evaluated again, so the layout for the new orientation
     * shows the current view-model state.
     */
    override fun onLandscapeOrientation() {
        binding.invalidateAll()
    }

    override fun onPortraitOrientation() {
        binding.invalidateAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is made only after binding has its view model and adapter, so the results
        // have a place to show.
        viewModel.requestStatistics()
    }

    override fun subscribeToViewModel() {
        // Each event gets its own observer, built with this fragment, and the observers are tied
        // to the fragment's lifecycle.
        viewModel.onUpdateRequestedEvent.observe(this, StatisticsRefreshObserver(this))
        mainViewModel.onLivestreamStatisticsReadyEvent.observe(this, LivestreamStatisticsObserver(this))
        viewModel.onStatisticsReadyEvent.observe(this, StatisticsListObserver(this))
        viewModel.onCloseEvent.observe(this, StatisticsBackObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
