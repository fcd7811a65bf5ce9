/*
 * Binding for the player bar layout. It exposes the bar's frame, stop image and volume mute toggle
 * as typed fields, plus a bindable live-stream view model. All inflate overloads end in
 * inflateInternal with R.layout.include_player_bar, and the bind overloads attach to an existing
 * view of that layout. Overloads without a component use DataBindingUtil's default. A subclass
 * supplies setViewModel.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel;

@SuppressWarnings("unchecked")
public abstract class IncludePlayerBarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout playerBar;

    @NonNull
    public final ImageView stopButton;

    @NonNull
    public final ToggleButton volumeMuteButton;

    /**
     * The current view model, null until setViewModel is called. The subclass reads it when a
     * control is used.
     */
    @Bindable
    public LiveStreamViewModel mViewModel;

    /**
     * The three views are stored in the order given; the remaining arguments pass straight to
     * ViewDataBinding.
     */
    public IncludePlayerBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout playerBar, ImageView stopButton, ToggleButton volumeMuteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerBar = playerBar;
        this.stopButton = stopButton;
        this.volumeMuteButton = volumeMuteButton;
    }

    /**
     * Subclass hook that stores the model and requests a rebind.
     */
    public abstract void setViewModel(@Nullable LiveStreamViewModel viewModel);

    @Nullable
    public LiveStreamViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a new player bar, which is added to root only when attachToRoot is true.
     */
    @NonNull
    public static IncludePlayerBarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is unattached.
     */
    @NonNull
    public static IncludePlayerBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludePlayerBarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; it is handed on unchanged to inflateInternal.
        return ViewDataBinding.<IncludePlayerBarBinding>inflateInternal(inflater, R.layout.include_player_bar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludePlayerBarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<IncludePlayerBarBinding>inflateInternal(inflater, R.layout.include_player_bar, null, false, component);
    }

    /**
     * Binds an already inflated player bar view rather than creating one.
     */
    public static IncludePlayerBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludePlayerBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from R.layout.include_player_bar.
        return (IncludePlayerBarBinding)bind(component, view, R.layout.include_player_bar);
    }
}
