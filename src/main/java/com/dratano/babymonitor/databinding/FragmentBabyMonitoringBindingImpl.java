/*
 * Implements the baby-monitoring layout binding with a bit set of dirty flags. Each setter or
 * observed field change ORs in one bit and requests a rebind; executeBindings later copies and
 * clears the bits, then refreshes only the views whose inputs changed. The constructor finds the
 * nineteen views through mapBindings, creates four click callbacks that all route back through
 * _internalCallbackOnClick, and calls invalidateAll so the first pass binds everything. Two
 * ObservableFields on the screen view model, the camera name and statistics visibility, are
 * watched through registration slots 0 and 1, and onFieldChange turns their change events into
 * dirty bits. Every read or write of the flags synchronizes on the binding itself.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class FragmentBabyMonitoringBindingImpl extends FragmentBabyMonitoringBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to their index in the bindings array for views reached only by id. Indexes 0
     * to 7 are absent here: those are the views with bound expressions, and the constructor clears
     * their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.guidelineLeft, 9);
        sViewsWithIds.put(R.id.backgroundView, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.guideLineBottom, 12);
        sViewsWithIds.put(R.id.twoWayTalkOverlay, 13);
        sViewsWithIds.put(R.id.talkVisualizationGuideline, 14);
        sViewsWithIds.put(R.id.talkVisualizationView, 15);
        sViewsWithIds.put(R.id.talkingTitle, 16);
        sViewsWithIds.put(R.id.bottomImageView, 17);
        sViewsWithIds.put(R.id.landscapeInvisibleGroup, 18);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 1 is
     * statistics, 2 is the remove-moments overlay, 3 is exit and 4 is settings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * The 19 passed to mapBindings is the size of the bindings array, covering indexes 0 to 18 as
     * used in the constructor below.
     */
    public FragmentBabyMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentBabyMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for the two watched ObservableFields. The casts assume
        // each view sits at its index in the layout, for example the root ConstraintLayout at 0
        // and cameraNameText at 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.view.View) bindings[3]
            , (com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (com.dratano.babymonitor.ui.baby_monitoring.view_pager.SwipeControllableViewPager) bindings[11]
            );
        // These eight views, indexes 0 to 7, are the ones with binding expressions, and their tags
        // are reset to null once mapping is done.
        this.cameraNameText.setTag(null);
        this.constraintLayout.setTag(null);
        this.exitText.setTag(null);
        this.removeBabyMomentsOverlay.setTag(null);
        this.removeBabyMomentsView.setTag(null);
        this.settingsText.setTag(null);
        this.statisticsButton.setTag(null);
        this.talkButton.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        // The callbacks capture this binding, so they are built here in the constructor. They are
        // attached to views only in executeBindings.
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with flag 5 (0x20) set, a bit that every branch mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, and it also replaces the all-ones
                // initial value. 0x20 alone matches every mask in executeBindings (0x24, 0x28,
                // 0x31, 0x32, 0x33), so all views refresh, and the click listeners, which only the
                // 0x20 branch attaches, get set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including a bit from an observed field change
            // that no pass has handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here matches the one its setter passes to notifyPropertyChanged: 34, 21 and 12.
        // An unknown id returns false so the caller can tell this layout lacks that variable. A
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel) variable);
        }
        else if (21 == variableId) {
            setMainViewModel((com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel) variable);
        }
        else if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel ViewModel) {
        // The field is written before the bit is set, so the pass this triggers sees the new view
        // model. Bit 0x10 makes both view-model branches re-read the view model's observable
        // fields and register them again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel MainViewModel) {
        // Bit 0x8 refreshes only the talk button's touch listeners.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo Data) {
        // Bit 0x4 refreshes only the camera product number on removeBabyMomentsView.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration in executeBindings: 0 for
        // the camera-name field and 1 for statistics visibility. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCameraNameObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStatisticsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCameraNameObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelCameraNameObservableField, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Returning true makes
        // the caller request a rebind, and bit 0x1 limits the next pass to the camera name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsStatisticsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsStatisticsVisible, int fieldId) {
        // Same rule for the statistics field. Bit 0x2 limits the next pass to the statistics
        // button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every branch in this pass sees the same
        // objects even if a setter runs meanwhile.
        com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo data = mData;
        java.lang.String dataCameraProductNo = null;
        java.lang.Boolean viewModelIsStatisticsVisible = null;
        com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel mainViewModel = mMainViewModel;
        com.dratano.babymonitor.ext.listeners.OnPressedListener mainViewModelOnTalkPressedListener = null;
        com.dratano.babymonitor.ext.listeners.OnReleasedListener mainViewModelOnTalkReleasedListener = null;
        com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel viewModel = mViewModel;
        java.lang.String viewModelCameraNameObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCameraNameObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsStatisticsVisibleJavaLangObjectNull = null;

        // Example: after setData only bit 0x4 is set, so this branch and the one that applies the
        // product number run, and every other branch is skipped. With null data, the product
        // number is passed on as null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (data != null) {
                    // read data.cameraProductNo
                    dataCameraProductNo = data.getCameraProductNo();
                }
        }
        // Runs for a new main view model or a full pass. When mainViewModel is null both listeners
        // stay null and are still handed to the talk button.
        if ((dirtyFlags & 0x28L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.getOnTalkPressedListener()
                    mainViewModelOnTalkPressedListener = mainViewModel.getOnTalkPressedListener();
                    // read mainViewModel.getOnTalkReleasedListener()
                    mainViewModelOnTalkReleasedListener = mainViewModel.getOnTalkReleasedListener();
                }
        }
        // 0x33 covers a new view model, a full pass and either watched field change. The inner
        // masks split the work, so a camera-name change (0x1) doesn't touch statistics visibility.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cameraNameObservableField
                        viewModelCameraNameObservableField = viewModel.getCameraNameObservableField();
                    }
                    // Registers slot 0 against the field the current view model holds, so after
                    // setViewModel the binding listens to the new view model's field. When
                    // viewModel is null, null is registered.
                    updateRegistration(0, viewModelCameraNameObservableField);


                    if (viewModelCameraNameObservableField != null) {
                        // read viewModel.cameraNameObservableField.get()
                        viewModelCameraNameObservableFieldGet = viewModelCameraNameObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStatisticsVisible
                        viewModelIsStatisticsVisibleJavaLangObjectNull = viewModel.isStatisticsVisible();
                    }
                    // Slot 1 follows the statistics field the same way. The value read stays a
                    // nullable Boolean and is passed unchanged to setIsVisible.
                    updateRegistration(1, viewModelIsStatisticsVisibleJavaLangObjectNull);


                    if (viewModelIsStatisticsVisibleJavaLangObjectNull != null) {
                        // read viewModel.isStatisticsVisible.get()
                        viewModelIsStatisticsVisible = viewModelIsStatisticsVisibleJavaLangObjectNull.get();
                    }
            }
        }
        // The camera name is applied only for bits 0x1, 0x10 or 0x20, and a null name is passed
        // through as null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraNameText, viewModelCameraNameObservableFieldGet);
        }
        // Click listeners are attached only on a full pass. They look up mViewModel at click time,
        // so replacing the view model needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.exitText, mCallback3);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.removeBabyMomentsOverlay, mCallback2);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.settingsText, mCallback4);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.statisticsButton, mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.removeBabyMomentsView.setCameraProductNo(dataCameraProductNo);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setIsVisible(this.statisticsButton, viewModelIsStatisticsVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnTouchListener(this.talkButton, mainViewModelOnTalkPressedListener, mainViewModelOnTalkReleasedListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the callbacks in the constructor, and an unknown id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;



                // mViewModel was copied into a local, so the null check and the call use the same
                // object. A click that arrives while no view model is set is ignored, and each
                // case below follows the same pattern.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onExitClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemoveOverlayClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSettingsClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStatisticsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cameraNameObservableField
        flag 1 (0x2L): viewModel.isStatisticsVisible
        flag 2 (0x4L): data
        flag 3 (0x8L): mainViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
