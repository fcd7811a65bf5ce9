/*
 * Shows a bottom sheet with one string picker for the video quality level, starting from the
 * string given to newInstance. The caller creates it with newInstance, sets a callback through
 * setListener and then shows it. Each picker change returns the chosen entry of
 * getVideoQualityValues() as a string.
 */
package com.dratano.babymonitor.ui.advance_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.DialogMonitorQualityBinding
import com.dratano.babymonitor.ext.setupStringPicker

class BottomDialogVideoQuality : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(startValue:String):BottomDialogVideoQuality{
            val bundle = Bundle().apply {
                putString(ARG_INIT_VALUE,startValue)
            }
            return BottomDialogVideoQuality().apply {
                arguments = bundle
            }
        }
        const val ARG_INIT_VALUE = "ARG_INIT_VALUE"
        val TAG = "javaClass"
    }
    private lateinit var binding: DialogMonitorQualityBinding
    /**
     * With no arguments, the default "low" is upper-cased to "LOW". Because indexOf matches
     * case-sensitively, the start value must use the list's exact spelling, or the index becomes
     * -1.
     */
    private val startValue by lazy { arguments?.getString(ARG_INIT_VALUE)?:
        TekDevicePropertyDefaultValues.VIDEO_QUALITY_LEVEL.toUpperCase()
    }
    /**
     * Must be set through setListener before the picker moves, or the change throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onQualityChangeListener:((String)->Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CameraBottomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_monitor_quality, container, false)
        binding.apply {
            qualityPicker.setupStringPicker(
                getVideoQualityValues(),
                getVideoQualityValues().indexOf(startValue)
            )
            // The picker value is an index into getVideoQualityValues().
            qualityPicker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { _, _, _ ->
                onQualityChangeListener(getVideoQualityValues()[binding.qualityPicker.value])
            })
        }
        return binding.root
    }
    /**
     * A later call replaces the earlier callback.
     */
    fun setListener(listener:(value:String)->Unit){
        onQualityChangeListener = listener
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
