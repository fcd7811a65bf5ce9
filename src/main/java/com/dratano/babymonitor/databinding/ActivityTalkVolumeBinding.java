/*
 * Declares the view fields and the bindable CameraTalkVolumeViewModel for the activity_talk_volume
 * layout, and leaves setViewModel to a subclass that performs the binding. The static inflate and
 * bind methods obtain an instance through ViewDataBinding and cast it to this type. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel;

public abstract class ActivityTalkVolumeBinding extends ViewDataBinding {

    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView bottomHintText;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView endVolumeImage;
    @NonNull
    public final Guideline guideLineBottom;
    @NonNull
    public final Guideline guideLineTop;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final SeekBar soundBar;
    @NonNull
    public final ImageView startVolumeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SwitchCompat volumeSwitch;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a view
     * model is supplied.
     */
    @Bindable
    public CameraTalkVolumeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes to
     * ViewDataBinding. Each view argument is stored unchanged, in the order the subclass casts
     * them from its bindings array.
     */
    public ActivityTalkVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backText, TextView bottomHintText, ConstraintLayout constraintLayout
        , ImageView endVolumeImage, Guideline guideLineBottom, Guideline guideLineTop
        , ImageView headerImage, ImageView imageView, Button saveButton, SeekBar soundBar
        , ImageView startVolumeImage, TextView titleText, SwitchCompat volumeSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.bottomHintText = bottomHintText;
        this.constraintLayout = constraintLayout;
        this.endVolumeImage = endVolumeImage;
        this.guideLineBottom = guideLineBottom;
        this.guideLineTop = guideLineTop;
        this.headerImage = headerImage;
        this.imageView = imageView;
        this.saveButton = saveButton;
        this.soundBar = soundBar;
        this.startVolumeImage = startVolumeImage;
        this.titleText = titleText;
        this.volumeSwitch = volumeSwitch;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the widgets
     * update on the next binding pass.
     */
    public abstract void setViewModel(@Nullable CameraTalkVolumeViewModel viewModel);
    @Nullable
    public CameraTalkVolumeViewModel getViewModel() {
        return mViewModel;
    }
    // methods
    @NonNull
    public static ActivityTalkVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; the binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTalkVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_talk_volume and casts the resulting binding; component is
        // passed through to ViewDataBinding and may be null.
        return (ActivityTalkVolumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_talk_volume, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTalkVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is created detached from any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTalkVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTalkVolumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_talk_volume, null, false, component);
    }
    public static ActivityTalkVolumeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_talk_volume, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTalkVolumeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for view.
        return (ActivityTalkVolumeBinding)bind(component, view, R.layout.activity_talk_volume);
    }
}
