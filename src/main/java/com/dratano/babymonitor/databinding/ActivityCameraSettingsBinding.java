/*
 * Declares typed view handles and three bindable variables (camera name, settings adapter and view
 * model) for the activity_camera_settings layout. Static factories either inflate that layout or
 * bind a view that is already inflated. The variable setters are abstract: the concrete subclass
 * stores each value, marks it dirty and requests a rebind. The inherited getters only return the
 * stored field.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel;
import com.dratano.babymonitor.ui.camera_settings.SettingsAdapter;

public abstract class ActivityCameraSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView cameraNameText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideLineTop2;

  @NonNull
  public final ImageView headerImage;

  /**
   * Only setCameraName in the subclass writes this field. It is null until set, and it appears in
   * cameraNameText on the next rebind.
   */
  @Bindable
  public String mCameraName;

  /**
   * Only setSettingsAdapter writes this field. The subclass puts it on the RecyclerView on the
   * next rebind.
   */
  @Bindable
  public SettingsAdapter mSettingsAdapter;

  /**
   * Only setViewModel writes this field. The subclass reads it when the back text is clicked.
   */
  @Bindable
  public CameraSettingsViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public ActivityCameraSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, TextView cameraNameText, ConstraintLayout constraintLayout,
      Guideline guideLineTop, Guideline guideLineTop2, ImageView headerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.cameraNameText = cameraNameText;
    this.constraintLayout = constraintLayout;
    this.guideLineTop = guideLineTop;
    this.guideLineTop2 = guideLineTop2;
    this.headerImage = headerImage;
  }

  @Nullable
  public SettingsAdapter getSettingsAdapter() {
    return mSettingsAdapter;
  }

  public abstract void setSettingsAdapter(@Nullable SettingsAdapter settingsAdapter);

  @Nullable
  public CameraSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CameraSettingsViewModel viewModel);

  @Nullable
  public String getCameraName() {
    return mCameraName;
  }

  public abstract void setCameraName(@Nullable String cameraName);

  @NonNull
  public static ActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_camera_settings and returns its binding. The
    // component is passed through untyped.
    return ViewDataBinding.<ActivityCameraSettingsBinding>inflateInternal(inflater, R.layout.activity_camera_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but the caller chooses the parent and whether the inflated root is attached
    // to it.
    return ViewDataBinding.<ActivityCameraSettingsBinding>inflateInternal(inflater, R.layout.activity_camera_settings, root, attachToRoot, component);
  }

  public static ActivityCameraSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout, because bind picks the
    // binding class by that layout id.
    return (ActivityCameraSettingsBinding)bind(component, view, R.layout.activity_camera_settings);
  }
}
