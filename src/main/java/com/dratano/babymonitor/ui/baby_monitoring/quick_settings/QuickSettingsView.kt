/*
 * Wraps the quick-settings layout in a custom view that binds it to a view model and passes the
 * view model's click and standby events on to one optional listener. The binding is inflated and
 * given the view model during property initialization. Each constructor then subscribes to the
 * events. Callers supply a camera product number through setCameraProductNo so the view model can
 * initialize. They can also read or reset the open/close toggle directly.
 */
package com.dratano.babymonitor.ui.baby_monitoring.quick_settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ViewQuickSettingsBinding
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.BaseCustomView
import com.dratano.babymonitor.ui.CameraProductNoDependent
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuickSettingsView : BaseCustomView, CameraProductNoDependent {

    /**
     * Resolved lazily through Koin against lifecycleOwner; the first access, in init, creates or
     * fetches the instance.
     */
    private val viewModel: QuickSettingsViewModel by lifecycleOwner.viewModel()

    /**
     *-----------------------------------------------------------------------------
     *Local
     *-----------------------------------------------------------------------------
     */

    var listener: QuickSettingsListener? = null

    /**
     * Inflated and attached to this view as the property initializer runs, so it exists before any
     * constructor body calls observeViewModelEvents.
     */
    private val binding: ViewQuickSettingsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_quick_settings, this, true
    )

    init {
        binding.viewModel = viewModel
        // Needed so LiveData expressions in the layout update while lifecycleOwner is active.
        binding.lifecycleOwner = lifecycleOwner
    }

    /**
     *-----------------------------------------------------------------------------
     * Constructors
     *-----------------------------------------------------------------------------
     */

    constructor(context: Context) : super(context) {
        observeViewModelEvents(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        observeViewModelEvents(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        observeViewModelEvents(attrs, defStyleAttr)
    }

    /**
     *-----------------------------------------------------------------------------
     * Common Functions
     *-----------------------------------------------------------------------------
     */

    fun observeViewModelEvents(attrs: AttributeSet?, defStyleAttr: Int) {
        val arr = context.obtainStyledAttributes(
            attrs,
            R.styleable.QuickSettingsView,
            defStyleAttr,
            0
        )
        arr.recycle()

        // The listener is read only when an event arrives, so it can be set after construction;
        // while it is null, events are dropped.
        viewModel.onOpenClickedEvent.observe(lifecycleOwner, Observer { listener?.onOpenClicked() })
        viewModel.onCloseClickedEvent.observe(lifecycleOwner, Observer { listener?.onCloseClicked() })
        viewModel.onStandbyEnabledEvent.observe(lifecycleOwner, Observer { listener?.onStandbyEnabled() })
        // Passes the new standby flag to the listener unchanged.
        viewModel.onStandByChangeEvent.observe(lifecycleOwner, Observer { isEnabled ->
            listener?.onStandByChecked(isEnabled)
        })
    }

    /**
     *-----------------------------------------------------------------------------
     * Interface Functions
     *-----------------------------------------------------------------------------
     */

    override fun setCameraProductNo(cameraProductNo: String) {
        // Forwards the product number to the view model's initView; this view keeps no copy of it.
        viewModel.initView(cameraProductNo)
    }

    /**
     *-----------------------------------------------------------------------------
     * 커스텀 public
     *-----------------------------------------------------------------------------
     */

    fun isOpened(): Boolean {
        // A checked toggle means opened and an unchecked one means closed.
        return binding.openCloseButton.isChecked
    }

    fun setStandbyButtonVisibility(isVisible: Boolean) {
        binding.standbyGroup.setVisibility(isVisible)
    }

    fun toClosedState() {
        // Unchecks the toggle, which isOpened then reports as closed.
        binding.openCloseButton.isChecked = false
    }
}
