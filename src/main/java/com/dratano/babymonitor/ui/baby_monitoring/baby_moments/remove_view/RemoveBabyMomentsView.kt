/*
 * A custom view for removing all baby moments of one camera. It inflates its layout with data
 * binding, gives the binding its Koin view model and lifecycle owner, and reads the camera product
 * number from XML. The view model's click events come back through observers, which either notify
 * the host listener or reset the panel with toClosedState.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ViewRemoveBabyMomentsBinding
import com.dratano.babymonitor.ui.BaseCustomView
import com.dratano.babymonitor.ui.CameraProductNoDependent
import org.koin.androidx.viewmodel.ext.android.viewModel
import remove.view.observers.AllRemovedObserver
import remove.view.observers.ConfirmationStateObserver
import remove.view.observers.OpenClickedObserver

class RemoveBabyMomentsView: BaseCustomView, CameraProductNoDependent {

    /**
     * Resolved lazily through Koin and scoped to lifecycleOwner, on first use inside a
     * constructor.
     */
    private val viewModel: RemoveBabyMomentsViewModel by lifecycleOwner.viewModel()

    val binding: ViewRemoveBabyMomentsBinding

    /**
     * Optional host callback; when none is set, close events are dropped.
     */
    var listener: RemoveBabyMomentsListener? = null

    override fun setCameraProductNo(cameraProductNo: String){
        binding.cameraProductNo = cameraProductNo
    }
    /**
     * All three constructors follow one order. binding is assigned first because
     * setCameraProductNo, called from initAttributes, writes into it.
     */
    constructor(ctx: Context) : super(ctx){
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(ctx),
            R.layout.view_remove_baby_moments,
            this,
            true
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        initAttributes(null, 0)
    }
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs){
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(ctx),
            R.layout.view_remove_baby_moments,
            this,
            true
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        initAttributes(attrs, 0)
    }
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr){
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(ctx),
            R.layout.view_remove_baby_moments,
            this,
            true
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        initAttributes(attrs, defStyleAttr)
    }

    /**
     * Each call adds another set of observers; the constructors call it once.
     */
    fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int){
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.RemoveBabyMomentsView,
            defStyleAttr, 0
        )
        // Index 0 is the first attribute of the RemoveBabyMomentsView styleable; a missing value
        // becomes an empty product number.
        setCameraProductNo(typedArray.getString(0) ?: "")
        typedArray.recycle()

        viewModel.onOpenClickedEvent.observe(lifecycleOwner, OpenClickedObserver(this))
        viewModel.onCloseClickedEvent.observe(lifecycleOwner, Observer { listener?.onCloseClicked() })
        viewModel.onGoBackClickedEvent.observe(lifecycleOwner, Observer { toClosedState() })
        viewModel.onRemoveAllClickedEvent.observe(lifecycleOwner, ConfirmationStateObserver(this))
        viewModel.onRemovedEvent.observe(lifecycleOwner, AllRemovedObserver(this))
    }
    /**
     * Sets the show/hide toggle to unchecked; runs when the view model reports a go-back click.
     */
    fun toClosedState(){
        binding.showHideButton.isChecked = false
    }
}
