/*
 * Declares the typed handle for the fragment_baby_monitoring layout. It holds nullable references
 * to three layout variables (camera info, the main view model and the screen view model) and a
 * final, non-null reference to each of the nineteen views the layout exposes. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_baby_monitoring, and supplies DataBindingUtil's default component when the
 * caller gives none. Setting a variable is abstract, so the concrete subclass decides how a new
 * value is recorded and pushed to the views.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel;
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsView;
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo;
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.SwipeControllableViewPager;

public abstract class FragmentBabyMonitoringBinding extends ViewDataBinding {
    /**
     * The three variable fields are public, but writing one directly skips the dirty bit, the
     * property notification and the rebind that the subclass setters perform, so the views would
     * not update. Use setData, setMainViewModel and setViewModel instead.
     */
    @Bindable
    public CameraInfo mData;
    @Bindable
    public BabyMonitoringMainViewModel mMainViewModel;
    @Bindable
    public BabyMonitoringViewModel mViewModel;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView bottomImageView;
    @NonNull
    public final TextView cameraNameText;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView exitText;
    @NonNull
    public final Guideline guideLineBottom;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Group landscapeInvisibleGroup;
    @NonNull
    public final View removeBabyMomentsOverlay;
    @NonNull
    public final RemoveBabyMomentsView removeBabyMomentsView;
    @NonNull
    public final TextView settingsText;
    @NonNull
    public final TextView statisticsButton;
    @NonNull
    public final Button talkButton;
    @NonNull
    public final Guideline talkVisualizationGuideline;
    @NonNull
    public final RelativeLayout talkVisualizationView;
    @NonNull
    public final TextView talkingTitle;
    @NonNull
    public final View twoWayTalkOverlay;
    @NonNull
    public final SwipeControllableViewPager viewPager;

    /**
     * _localFieldCount sizes the table of observable objects the binding can listen to. The
     * subclass passes 2, one slot for the camera-name field and one for the statistics-visibility
     * field.
     */
    public FragmentBabyMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View backgroundView, ImageView bottomImageView, TextView cameraNameText,
        ConstraintLayout constraintLayout, TextView exitText, Guideline guideLineBottom,
        Guideline guidelineLeft, ImageView imageView, Group landscapeInvisibleGroup,
        View removeBabyMomentsOverlay, RemoveBabyMomentsView removeBabyMomentsView,
        TextView settingsText, TextView statisticsButton, Button talkButton,
        Guideline talkVisualizationGuideline, RelativeLayout talkVisualizationView,
        TextView talkingTitle, View twoWayTalkOverlay, SwipeControllableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.bottomImageView = bottomImageView;
        this.cameraNameText = cameraNameText;
        this.constraintLayout = constraintLayout;
        this.exitText = exitText;
        this.guideLineBottom = guideLineBottom;
        this.guidelineLeft = guidelineLeft;
        this.imageView = imageView;
        this.landscapeInvisibleGroup = landscapeInvisibleGroup;
        this.removeBabyMomentsOverlay = removeBabyMomentsOverlay;
        this.removeBabyMomentsView = removeBabyMomentsView;
        this.settingsText = settingsText;
        this.statisticsButton = statisticsButton;
        this.talkButton = talkButton;
        this.talkVisualizationGuideline = talkVisualizationGuideline;
        this.talkVisualizationView = talkVisualizationView;
        this.talkingTitle = talkingTitle;
        this.twoWayTalkOverlay = twoWayTalkOverlay;
        this.viewPager = viewPager;
    }

    /**
     * Returns whatever was last stored, or null before any setData call.
     */
    @Nullable
    public CameraInfo getData() {
        return mData;
    }

    public abstract void setData(@Nullable CameraInfo data);

    @Nullable
    public BabyMonitoringMainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public abstract void setMainViewModel(@Nullable BabyMonitoringMainViewModel mainViewModel);

    @Nullable
    public BabyMonitoringViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BabyMonitoringViewModel viewModel);

    @NonNull
    public static FragmentBabyMonitoringBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Produces a detached hierarchy: the delegate passes a null parent and attachToRoot false, so
     * the root view is not added to any parent.
     */
    @NonNull
    public static FragmentBabyMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads hand the caller's component straight to inflateInternal. The
     * non-deprecated overloads reach them with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentBabyMonitoringBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBabyMonitoringBinding>inflateInternal(inflater, R.layout.fragment_baby_monitoring, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentBabyMonitoringBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBabyMonitoringBinding>inflateInternal(inflater, R.layout.fragment_baby_monitoring, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_baby_monitoring, again using the default
     * component.
     */
    public static FragmentBabyMonitoringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBabyMonitoringBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast narrows the general ViewDataBinding that bind returns to this layout's type.
        return (FragmentBabyMonitoringBinding)bind(bindingComponent, view, R.layout.fragment_baby_monitoring);
    }
}
