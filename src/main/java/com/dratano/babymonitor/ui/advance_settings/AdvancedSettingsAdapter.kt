/*
 * Shows a list of advanced settings in a RecyclerView. Each row uses one of three layouts, a
 * slider, an on/off switch or a video quality row, chosen by the class of its list item.
 * getItemViewType maps the item class to a view-type constant, onCreateViewHolder inflates the
 * matching layout into a holder, and onBindViewHolder hands the item to that holder. When a holder
 * is bound, it registers property callbacks on the item's observables and stores their removal in
 * a CompositeDisposable. That store is cleared at the start of the next bind, so a recycled row
 * stops listening to its previous item.
 */
package com.dratano.babymonitor.ui.advance_settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemAdvancedSettingsSliderBinding
import com.dratano.babymonitor.databinding.ItemAdvancedSettingsSwitchBinding
import com.dratano.babymonitor.databinding.ItemAdvancedSettingsVideoQualityBinding
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSlider
import com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSwitch
import com.dratano.babymonitor.ui.advance_settings.list.ItemVideoSettings
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.utils.list.BaseDiffUtilItemCallback
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import kotlin.math.roundToInt

class AdvancedSettingsAdapter : ListAdapter<BaseListItem, RecyclerView.ViewHolder>(
    BaseDiffUtilItemCallback()
) {

    /**
     * getItemViewType and onCreateViewHolder must agree on these view-type constants.
     */
    companion object {
        private const val SLIDER_VIEW_TYPE = 0
        private const val TOGGLE_VIEW_TYPE = 1
        private const val VIDEO_VIEW_TYPE = 2
    }

    /**
     * Any item that is not one of the three settings classes fails here with an exception instead
     * of getting a row.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ItemSettingsSlider -> SLIDER_VIEW_TYPE
        is ItemSettingsSwitch -> TOGGLE_VIEW_TYPE
        is ItemVideoSettings -> VIDEO_VIEW_TYPE
        else -> throw IllegalArgumentException("Unknown item view type -> ${getItem(position)} at position $position")
    }

    /**
     * The holder class was chosen from this same item's view type, so each cast matches. A holder
     * of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SettingsSliderHolder -> holder.onBind(getItem(position) as ItemSettingsSlider)
            is SettingsSwitchHolder -> holder.onBind(getItem(position) as ItemSettingsSwitch)
            is VideoSettingsHolder -> holder.onBind(getItem(position) as ItemVideoSettings)
        }
    }

    /**
     * Rows are inflated with attachToRoot false because the RecyclerView attaches them itself. An
     * unknown view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        SLIDER_VIEW_TYPE -> SettingsSliderHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_advanced_settings_slider, parent, false)
        )
        TOGGLE_VIEW_TYPE -> SettingsSwitchHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_advanced_settings_switch, parent, false)
        )
        VIDEO_VIEW_TYPE -> VideoSettingsHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_advanced_settings_video_quality, parent, false)
        )
        else -> throw IllegalArgumentException("Unknown view type -> $viewType")
    }


    class SettingsSliderHolder(itemView: View) : BaseRecyclerHolder<ItemAdvancedSettingsSliderBinding, ItemSettingsSlider>(
        itemView
    ) {

        /**
         * Holds the removal actions for the callbacks registered in the current bind. clear() runs
         * those actions and then drops them.
         */
        private val bindDisposables = CompositeDisposable()

        override fun onBind(data: ItemSettingsSlider) {
            // Detaches the callbacks left over from the previous item before new ones are added,
            // so a recycled row is not driven by two items.
            bindDisposables.clear()
            val observeSettingsEnable = data.observeSettingsEnable
            val defaultValue = data.defaultValue
            // Disabling pushes the seek bar back to the item's default value and locks it.
            // Enabling only unlocks it and keeps the current progress.
            val observeSettingsEnabledCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    val observableBoolean = observable as ObservableBoolean

                    if (!observableBoolean.get()) {
                        binding?.seekBar?.progress = defaultValue
                    }

                    binding?.seekBar?.isEnabled = observableBoolean.get()
                }
            }
            observeSettingsEnable.addOnPropertyChangedCallback(observeSettingsEnabledCallback)
            bindDisposables.add(Disposables.fromAction {
                observeSettingsEnable.removeOnPropertyChangedCallback(observeSettingsEnabledCallback)
            })
            // Fires the callback once now, so the row reflects the current enabled state without
            // waiting for a change.
            observeSettingsEnable.notifyChange()

            // Snapping applies only to steps above 1, since with a step of 1 every integer is
            // already on a step.
            if (data.valueStep > 1) {
                // Each bind resets the value to initValue before snapping starts.
                data.observableValue.set(data.initValue)
                val valueCallback = object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable?, i: Int) {
                        val observableBoolean = observable as ObservableInt
                        // Rounds to the nearest multiple of valueStep, or uses minValue when the
                        // value is below it. For example, with step 5, a value of 12 gives 2.4,
                        // which rounds to 2, so the result is 10; a value of 13 gives 15. With
                        // minValue 10, a value of 3 becomes 10.
                        val sliderValue = if (observableBoolean.get() >= data.minValue) {
                            (observableBoolean.get().toFloat() / data.valueStep).roundToInt() * data.valueStep
                        } else {
                            data.minValue
                        }

                        // Writing the result back re-enters this callback. ObservableInt notifies
                        // only when the value changes, so a value already on a step stops here.
                        data.observableValue.set(sliderValue)
                    }
                }
                data.observableValue.addOnPropertyChangedCallback(valueCallback)
                bindDisposables.add(Disposables.fromAction {
                    data.observableValue.removeOnPropertyChangedCallback(valueCallback)
                })
                // Snaps initValue right away, before the binding reads it.
                data.observableValue.notifyChange()
            }

            binding?.setData(data)
            binding?.seekBar?.max = data.maxValue
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding?.executePendingBindings()
        }

    }

    class SettingsSwitchHolder(itemView: View) : BaseRecyclerHolder<ItemAdvancedSettingsSwitchBinding, ItemSettingsSwitch>(
        itemView
    ) {

        private val bindDisposables = CompositeDisposable()

        override fun onBind(data: ItemSettingsSwitch) {
            bindDisposables.clear()
            val observeSettingsEnable = data.observeSettingsEnable
            // Disabling forces the switch off and locks it. Enabling unlocks it but leaves it
            // unchecked until the user turns it on.
            val observeSettingsEnabledCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    val observableBoolean = observable as ObservableBoolean

                    if (!observableBoolean.get()) {
                        binding?.itemSwitch?.isChecked = false
                    }

                    binding?.itemSwitch?.isEnabled = observableBoolean.get()
                }
            }
            observeSettingsEnable.addOnPropertyChangedCallback(observeSettingsEnabledCallback)
            bindDisposables.add(Disposables.fromAction {
                observeSettingsEnable.removeOnPropertyChangedCallback(observeSettingsEnabledCallback)
            })
            // Runs the callback once for the current enabled state.
            observeSettingsEnable.notifyChange()

            binding?.setData(data)
            binding?.executePendingBindings()
        }

    }

    class VideoSettingsHolder(itemView: View) : BaseRecyclerHolder<ItemAdvancedSettingsVideoQualityBinding, ItemVideoSettings>(
        itemView
    ) {
        private val bindDisposables = CompositeDisposable()

        override fun onBind(data: ItemVideoSettings) {
            bindDisposables.clear()
            // Builds the mode label from width, height and frame rate through the video_mode
            // string resource.
            val videoResolution = itemView.resources.getString(R.string.video_mode,
                data.videoQuality.width,
                data.videoQuality.height,
                data.videoQuality.frameRate
            )

            val observeSettingsEnable = data.observeSettingsEnable
            val observeSettingsEnabledCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    val observableBoolean = observable as ObservableBoolean

                    if (!observableBoolean.get()) {
                        // Disabling fires whatever the reset button's click handler does, then
                        // locks the seek bar and both value views.
                        binding?.resetButton?.performClick()
                    }

                    binding?.seekBar?.isEnabled = observableBoolean.get()
                    binding?.videoModeValue?.isEnabled = observableBoolean.get()
                    binding?.videoQualityValue?.isEnabled = observableBoolean.get()
                }
            }
            observeSettingsEnable.addOnPropertyChangedCallback(observeSettingsEnabledCallback)
            bindDisposables.add(Disposables.fromAction {
                observeSettingsEnable.removeOnPropertyChangedCallback(observeSettingsEnabledCallback)
            })
            observeSettingsEnable.notifyChange()

            data.observableVideoMode.set(videoResolution)
            data.observableVideoQuality.set(data.videoQuality.quality)
            // The seek bar progress is kept 50000 below the shown bitrate
            data.observableBitrate.set((data.videoQuality.bitrate ?: 700000) - 50000)

            // Snaps the progress to a multiple of 50000 and shows it plus 50000, in thousands. A
            // missing bitrate starts at 700000 - 50000 = 650000, shown as 700. Progress 123456
            // gives 2.47, which rounds to 2, so 100000, shown as 150. Progress 20000 rounds to 0
            // and is shown as 50.
            val videoBitrateCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    val observableInt = observable as ObservableInt
                    val value = (observableInt.get().toFloat() / 50000).roundToInt() * 50000
                    val seekBarValue = if (value < 50000) {
                        50000
                    } else {
                        value + 50000
                    }
                    // Writing the snapped value back re-enters this callback, which stops once the
                    // value no longer changes.
                    data.observableBitrate.set(value)
                    // The label text is set directly here rather than through the binding.
                    binding?.seekBarValue?.text = "${seekBarValue / 1000}"
                }
            }

            data.observableBitrate.addOnPropertyChangedCallback(videoBitrateCallback)
            bindDisposables.add(Disposables.fromAction {
                data.observableBitrate.removeOnPropertyChangedCallback(videoBitrateCallback)
            })
            // Snaps the starting bitrate and fills the label before the binding is applied.
            data.observableBitrate.notifyChange()

            binding?.setData(data)
            // A max of 1950000 lets the label reach (1950000 + 50000) / 1000 = 2000.
            binding?.seekBar?.max = 1950000
            binding?.executePendingBindings()
        }
    }
}
