/*
 * Shows a bottom sheet with three string pickers for video width, height and frame rate, starting
 * from a DeviceEntity.DeviceVideoResolution passed to newInstance. The caller creates the dialog
 * with newInstance, registers a callback with setListener, then shows it. The resolution travels
 * as strings in the fragment arguments and is read lazily when the view is built. Any picker
 * change sends all three current selections back as integers, so the callback always receives a
 * complete mode.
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
import com.dratano.babymonitor.databinding.DialogVideoModeBinding
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ext.setupStringPicker

class BottomDialogVideoMode : BottomSheetDialogFragment() {
    companion object {
        /**
         * Each number is stored as its decimal string because the pickers find the start position
         * by exact string match against the value lists; for example, width 1280 is saved as
         * "1280".
         */
        fun newInstance(data:DeviceEntity.DeviceVideoResolution):BottomDialogVideoMode{
            val bundle = Bundle().apply {
                putString(ARG_WIDTH, data.width.toString())
                putString(ARG_HEIGHT, data.height.toString())
                putString(ARG_FPS, data.frameRate.toString())
            }
            return BottomDialogVideoMode().apply {
                arguments = bundle
            }
        }

        const val ARG_WIDTH = "ARG_WIDTH"
        const val ARG_HEIGHT = "ARG_HEIGHT"
        const val ARG_FPS = "ARG_FPS"
        val TAG = "javaClass"
    }
    lateinit var binding: DialogVideoModeBinding
    /**
     * Read on first use in onCreateView; with no arguments the three values fall back to the
     * defaults, giving "1280", "720" and "15".
     */
    private val widthValue by lazy {
        arguments?.getString(ARG_WIDTH) ?:
        TekDevicePropertyDefaultValues.VIDEO_QUALITY_WIDTH.toString()
    }
    private val heightValue by lazy {
        arguments?.getString(ARG_HEIGHT) ?:
        TekDevicePropertyDefaultValues.VIDEO_QUALITY_HEIGHT.toString()
    }
    private val fpsValue by lazy {
        arguments?.getString(ARG_FPS) ?:
        TekDevicePropertyDefaultValues.VIDEO_QUALITY_FRAME_RATE.toString()
    }
    /**
     * Must be assigned through setListener before the user turns any picker, because a change
     * while it is unset throws UninitializedPropertyAccessException.
     */
    lateinit var onModeChange:((Int,Int,Int)->Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom sheet theme is applied here because setStyle only takes effect before the
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.CameraBottomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_video_mode, container, false)
        binding.apply {
            // The start index is the position of the argument string in the value list; a value
            // missing from the list makes indexOf return -1.
            widthPicker.setupStringPicker(
                getVideoWidthValues(),
                getVideoWidthValues().indexOf(widthValue)
            )
            heightPicker.setupStringPicker(
                getVideoHeightValues(),
                getVideoHeightValues().indexOf(heightValue)
            )
            fpsPicker.setupStringPicker(
                getVideoFpsValues(),
                getVideoFpsValues().indexOf(fpsValue)
            )
            // Every picker reports the full selected mode (width, height, fps)
            widthPicker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { _, _, _ ->
                onModeChange(
                    getVideoWidthValues()[binding.widthPicker.value].toInt(),
                    getVideoHeightValues()[binding.heightPicker.value].toInt(),
                    getVideoFpsValues()[binding.fpsPicker.value].toInt()
                )
            })
            heightPicker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { _, _, _ ->
                onModeChange(
                    getVideoWidthValues()[binding.widthPicker.value].toInt(),
                    getVideoHeightValues()[binding.heightPicker.value].toInt(),
                    getVideoFpsValues()[binding.fpsPicker.value].toInt()
                )
            })
            fpsPicker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { _, _, _ ->
                onModeChange(
                    getVideoWidthValues()[binding.widthPicker.value].toInt(),
                    getVideoHeightValues()[binding.heightPicker.value].toInt(),
                    getVideoFpsValues()[binding.fpsPicker.value].toInt()
                )
            })
        }
        return binding.root
    }
    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    fun setListener(listener:(width:Int,height:Int,fps:Int)->Unit){
        onModeChange = listener
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
