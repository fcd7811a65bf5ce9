/*
 * Wraps one slider setting as a list item: observableValue starts at initValue, and each change to
 * it is passed to listener through a callback registered in init. valueStep, minValue and maxValue
 * are only stored here, and nothing in this class limits the value to that range.
 */
package com.dratano.babymonitor.ui.advance_settings.list

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import io.reactivex.disposables.Disposables

class ItemSettingsSlider(
    val initValue: Int,
    @StringRes
    val title: Int,
    val defaultValue: Int,
    val observeSettingsEnable: ObservableBoolean,
    val listener: (Int) -> Unit,
    val valueStep: Int = 1,
    val maxValue: Int = 100,
    val minValue: Int = 0
) : BaseListItem() {

    val observableValue = ObservableInt(initValue)

    init {

        val callback: Observable.OnPropertyChangedCallback =
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The callback is only added to observableValue, so sender is that
                    // ObservableInt and the cast holds. ObservableInt only notifies on a real
                    // change, so setting the same value again does not call listener.
                    listener.invoke((sender as ObservableInt).get())
                }
            }

        observableValue.addOnPropertyChangedCallback(callback)

        Disposables.fromAction { observableValue.removeOnPropertyChangedCallback(callback) }
    }

}
