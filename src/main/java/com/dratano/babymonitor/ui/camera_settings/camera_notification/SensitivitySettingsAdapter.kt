/*
 * Renders a list of sensitivity rows (noise, motion and frequency), each with a bar and a
 * description whose second phrase is coloured and bold. The bar works on an inverted value. onBind
 * seeds an observable with maxValue minus the model's current value. A change callback then snaps
 * the bar position to the model's step, converts it back, writes it into the model's onValueChange
 * and rebuilds the description. Holders are reused, so each bind first detaches the previous
 * bind's callback, attaches a new one and fires it once so the text and snapping match the bound
 * model.
 */
package com.dratano.babymonitor.ui.camera_settings.camera_notification

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ItemSensitivitySettingsBinding
import com.dratano.babymonitor.ext.getColorFromAttr
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ui.BaseRecyclerAdapter
import com.dratano.babymonitor.ui.BaseRecyclerHolder
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlin.math.roundToInt

/**
 * Each holder is inflated from item_sensitivity_settings and bound to the item looked up for that
 * holder.
 */
class SensitivitySettingsAdapter :
    BaseRecyclerAdapter<SensitivitySettingsAdapter.SensitivitySettingsHolder, ItemSensitivityModel>() {

    override fun onBindViewHolder(holder: SensitivitySettingsHolder, position: Int) {
        holder.onBind(getItem(holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensitivitySettingsHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sensitivity_settings, parent, false)
        return SensitivitySettingsHolder(itemView)
    }

    inner class SensitivitySettingsHolder(itemView: View) :
        BaseRecyclerHolder<ItemSensitivitySettingsBinding, ItemSensitivityModel>(itemView) {
        private val resources = itemView.resources
        /**
         * These spans are created once per holder and attached to every description it builds.
         */
        private val colorSpan = ForegroundColorSpan(
            itemView.context.getColorFromAttr(R.attr.textColorStyle_1)
        )
        private val boldSpan = StyleSpan(Typeface.BOLD)
        /**
         * This holds the inverted bar position, maxValue minus the model value, snapped to the
         * step, and the layout binds to it as normalizeValue.
         */
        private val normalizeValue = ObservableInt()
        /**
         * It starts already disposed, so the first bind's dispose call does nothing; after that it
         * holds the removal of the current callback.
         */
        private var callbackDisposable: Disposable = Disposables.disposed()

        private fun setDescriptionText(firstPhrase: String, secondPhrase: String) {
            val description = SpannableString("$firstPhrase $secondPhrase")
            // The span runs from the joining space to the end, covering the second phrase: for
            // "Alert on" and "loud" the string has 13 characters and the span covers indices 8 to
            // 13.
            description.setSpan(
                (colorSpan),
                firstPhrase.length,
                firstPhrase.length + (secondPhrase.length) + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            description.setSpan(
                (boldSpan),
                firstPhrase.length,
                firstPhrase.length + (secondPhrase.length) + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.itemDescriptionText?.text = description
        }

        @SuppressLint("SetTextI18n")
        private fun setDescriptionByValue(
            descriptionText: String,
            value: Int,
            @StringRes lowLevelResId: Int,
            @StringRes bigLevelResId: Int
        ) {
            // Values above halfVolumeValue choose lowLevelResId and the rest choose bigLevelResId,
            // so a value exactly equal to it counts as the big level.
            val level = if (value > CameraSettingsBuilder.halfVolumeValue) {
                resources.getString(lowLevelResId)
            } else {
                resources.getString(bigLevelResId)
            }
            setDescriptionText(descriptionText, level)
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(data: ItemSensitivityModel) {
            // Only frequency rows hide the switch; the else branch shows it again because the view
            // may come from a recycled frequency row.
            if (data.itemType == ItemNotificationType.FREQUENCY) {
                binding?.switchView?.makeGone()
            } else {
                binding?.switchView?.visibility = View.VISIBLE
            }
            // Detaching the previous bind's callback keeps an earlier model from receiving this
            // row's changes.
            callbackDisposable.dispose()
            // With maxValue 100 and a stored value of 30, the bar starts at 70.
            normalizeValue.set(data.maxValue - data.onValueChange.get())
            normalizeValue.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    sender as ObservableInt
                    val description = resources.getString(data.description)
                    // This snaps to the nearest step: with step 10 and maxValue 100, position 47
                    // rounds to step 5, so stepValue is 50 and newValue is 50.
                    val newStep = (sender.get() / data.step.toFloat()).roundToInt()
                    val stepValue = newStep * data.step
                    val newValue = data.maxValue - stepValue
                    // Frequency values are kept at or above the model's minimum
                    val limitedValue = if (newValue <= data.minValue) data.minValue else newValue
                    // Writing the snapped value back re-enters this callback once if it differs
                    // from the raw position. ObservableInt.set does not notify for an unchanged
                    // value, so the second pass stops the loop.
                    normalizeValue.set(stepValue)
                    when (data.itemType) {
                        ItemNotificationType.NOISE -> {
                            setDescriptionByValue(
                                descriptionText = description,
                                value = newValue,
                                lowLevelResId = R.string.monitor_settings_notifications_soft_peeps,
                                bigLevelResId = R.string.monitor_settings_notifications_loud_cries
                            )
                        }
                        ItemNotificationType.MOTION -> {
                            setDescriptionByValue(
                                descriptionText = description,
                                value = newValue,
                                lowLevelResId = R.string.monitor_settings_notifications_tiny_motions,
                                bigLevelResId = R.string.monitor_settings_notifications_big_motions
                            )
                        }
                        ItemNotificationType.FREQUENCY -> {
                            setDescriptionText(
                                firstPhrase = description,
                                secondPhrase = resources.getString(
                                    R.string.monitor_settings_notifications_frequency_value_format,
                                    limitedValue / 60
                                )
                            )
                        }
                    }
                    // Frequency rows store the clamped value, while noise and motion rows store
                    // the unclamped one.
                    if (data.itemType == ItemNotificationType.FREQUENCY) {
                        data.onValueChange.set(limitedValue)
                    } else {
                        data.onValueChange.set(newValue)
                    }
                }
            }.also {
                // The disposable removes exactly this callback instance, so the next bind's
                // dispose detaches it.
                callbackDisposable = Disposables.fromAction {
                    normalizeValue.removeOnPropertyChangedCallback(it)
                }
            })
            // Firing the callback right away builds the description and snaps the value before the
            // user touches the bar.
            normalizeValue.notifyChange()
            // A frequency bar spans maxValue minus minValue, matching the clamp above; other bars
            // run from zero up to maxValue.
            binding?.soundBar?.max =
                if (data.itemType == ItemNotificationType.FREQUENCY) {
                    data.maxValue - data.minValue
                } else {
                    data.maxValue
                }
            binding?.item = data
            binding?.normalizeValue = normalizeValue
            // Applies the bindings immediately instead of waiting for the next frame, so the
            // recycled row is updated within this bind.
            binding?.executePendingBindings()
        }
    }
}
