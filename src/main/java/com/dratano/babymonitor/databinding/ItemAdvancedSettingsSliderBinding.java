/*
 * Binding for an advanced-settings slider row. It has a title text, a SeekBar and a text view for
 * the slider's value, plus a bindable ItemSettingsSlider. Every inflate overload ends in
 * inflateInternal with R.layout.item_advanced_settings_slider, and the bind overloads attach to an
 * existing view of that layout. The shorter forms use DataBindingUtil's default component. Pushing
 * data into the views is left to the subclass's setData.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSlider;

@SuppressWarnings("unchecked")
public abstract class ItemAdvancedSettingsSliderBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemTitleText;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView seekBarValue;

    /**
     * The slider data last passed to setData, null until then. It is read back by getData.
     */
    @Bindable
    public ItemSettingsSlider mData;

    /**
     * The three views are stored in the order given; the remaining arguments pass straight to
     * ViewDataBinding.
     */
    public ItemAdvancedSettingsSliderBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, TextView itemTitleText, SeekBar seekBar,
                                                TextView seekBarValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTitleText = itemTitleText;
        this.seekBar = seekBar;
        this.seekBarValue = seekBarValue;
    }

    /**
     * Subclass hook that receives the row data and applies it to the views.
     */
    public abstract void setData(@Nullable ItemSettingsSlider data);

    @Nullable
    public ItemSettingsSlider getData() {
        return mData;
    }

    /**
     * Inflates a new slider row, which is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemAdvancedSettingsSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned row is unattached.
     */
    @NonNull
    public static ItemAdvancedSettingsSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdvancedSettingsSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; it is handed on unchanged to inflateInternal.
        return ViewDataBinding.<ItemAdvancedSettingsSliderBinding>inflateInternal(inflater, R.layout.item_advanced_settings_slider, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemAdvancedSettingsSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ItemAdvancedSettingsSliderBinding>inflateInternal(inflater, R.layout.item_advanced_settings_slider, null, false, component);
    }

    /**
     * Wraps a row view already inflated from item_advanced_settings_slider.
     */
    public static ItemAdvancedSettingsSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdvancedSettingsSliderBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast holds only when the view's layout is R.layout.item_advanced_settings_slider.
        return (ItemAdvancedSettingsSliderBinding)bind(component, view, R.layout.item_advanced_settings_slider);
    }
}
