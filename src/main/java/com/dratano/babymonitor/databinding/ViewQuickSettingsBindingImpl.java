/*
 * Binds the quick-settings layout to a QuickSettingsViewModel: three switches stay in two-way sync
 * with the model's ObservableBoolean flags, and the open/close toggle forwards its checked state
 * to the model. Changes from the model, a new model or a full invalidation set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, re-reads only the
 * affected observables and pushes their values into the switches. User edits flow back through the
 * three InverseBindingListener fields and the generated OnCheckedChangeListener, and each of those
 * reads mViewModel at call time.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;
import com.dratano.babymonitor.generated.callback.OnCheckedChangeListener;
import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsViewModel;

public class ViewQuickSettingsBindingImpl extends ViewQuickSettingsBinding implements OnCheckedChangeListener.Listener {

    /**
     * Maps view ids with no binding expression to their slots in the bindings array (5 to 10), so
     * mapBindings can place them next to the tagged views in slots 0 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.standbyLabel, 7);
        sViewsWithIds.put(R.id.frontLightLabel, 8);
        sViewsWithIds.put(R.id.backgroundAudioLabel, 9);
        sViewsWithIds.put(R.id.standbyGroup, 10);
    }
    /**
     * Root ConstraintLayout taken from bindings slot 0.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Created once in the constructor and attached in executeBindings only when flag 0x10 is set,
     * so each full invalidation reattaches the same instance.
     */
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mOldViewModelOpenCloseButton;
    // Inverse Binding Event Handlers
    public InverseBindingListener backgroundAudioListener = new InverseBindingListener() {
        // Runs when backgroundAudioSwitch reports a checked change, after the listener is attached
        // by executeBindings.
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.isBackgroundAudioEnabled
            boolean isBackgroundAudioEnabledGet = backgroundAudioSwitch.isChecked();
            // viewModel
            QuickSettingsViewModel viewModel = mViewModel;
            // If there is no view model, or it returns a null observable, the user's change stays
            // on the switch but is not stored anywhere.
            if (viewModel != null) {
                ObservableBoolean viewModelIsBackgroundAudioEnabled = viewModel.isBackgroundAudioEnabled();
                if (viewModelIsBackgroundAudioEnabled != null) {
                    viewModelIsBackgroundAudioEnabled.set(isBackgroundAudioEnabledGet);
                }
            }
        }
    };
    /**
     * Same write-back as for background audio, for frontLightSwitch.
     */
    public InverseBindingListener frontLightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.isFrontLightEnabled
            boolean isFrontLightEnabledGet = frontLightSwitch.isChecked();
            // viewModel
            QuickSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsFrontLightEnabled = viewModel.isFrontLightEnabled();
                if (viewModelIsFrontLightEnabled != null) {
                    viewModelIsFrontLightEnabled.set(isFrontLightEnabledGet);
                }
            }
        }
    };
    /**
     * Same write-back as for background audio, for standbySwitch.
     */
    public InverseBindingListener standbyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.isStandbyEnabled
            boolean isStandbyEnabledGet = standbySwitch.isChecked();
            // viewModel
            QuickSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsStandbyEnabled = viewModel.isStandbyEnabled();
                if (viewModelIsStandbyEnabled != null) {
                    viewModelIsStandbyEnabled.set(isStandbyEnabledGet);
                }
            }
        }
    };

    /**
     * The 11 passed to mapBindings is the array size, covering slots 0 to 10 used by sViewsWithIds
     * and the casts below.
     */
    public ViewQuickSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order; the 3 is the number of
     * observable slots that updateRegistration uses (0, 1 and 2).
     */
    private ViewQuickSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[9]
            , (SwitchCompat) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[8]
            , (SwitchCompat) bindings[3]
            , (ToggleButton) bindings[1]
            , (Group) bindings[10]
            , (TextView) bindings[7]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving them free for
        // other use.
        this.backgroundAudioSwitch.setTag(null);
        this.frontLightSwitch.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.openCloseButton.setTag(null);
        this.standbySwitch.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnCheckedChanged, which ignores it
        // because this is the only such callback.
        mOldViewModelOpenCloseButton = new OnCheckedChangeListener(this, 1);
        // Invalidate for binding evaluation
        invalidateAll();
    }

    /**
     * Replaces every pending bit with flag 4 (0x10) alone. Because each per-switch mask includes
     * 0x10, the next executeBindings re-reads all three observables and also reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the BR id of viewModel
        if (34 == variableId) {
            setViewModel((QuickSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuickSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is standby, 1
        // is background audio and 2 is front light.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsStandbyEnabled(fieldId);
            case 1 :
                return onChangeViewModelIsBackgroundAudioEnabled(fieldId);
            case 2 :
                return onChangeViewModelIsFrontLightEnabled(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsStandbyEnabled(int fieldId) {
        // Only fieldId 0 marks the switch dirty. The true result lets the framework schedule a
        // rebind, and any other id returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBackgroundAudioEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsFrontLightEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while this method
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsStandbyEnabledGet = false;
        QuickSettingsViewModel viewModel = mViewModel;
        boolean viewModelIsBackgroundAudioEnabledGet = false;
        ObservableBoolean viewModelIsStandbyEnabled = null;
        boolean viewModelIsFrontLightEnabledGet = false;
        ObservableBoolean viewModelIsBackgroundAudioEnabled = null;
        ObservableBoolean viewModelIsFrontLightEnabled = null;

        // 0x1f covers all five flags; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidation, a new model or a standby change. For
            // example, when only isFrontLightEnabled fires (0x4), this block and the 0x1a block
            // are skipped and only 0x1c runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.isStandbyEnabled
                    viewModelIsStandbyEnabled = viewModel != null ? viewModel.isStandbyEnabled() : null;
                    // Moves the slot 0 listener onto the current observable, or unregisters it
                    // when the value is null, so later changes call onFieldChange.
                    updateRegistration(0, viewModelIsStandbyEnabled);

                    // A missing model or observable leaves the value false, so the switch shows
                    // unchecked.
                    if (viewModelIsStandbyEnabled != null) {
                        // read viewModel.isStandbyEnabled.get()
                        viewModelIsStandbyEnabledGet = viewModelIsStandbyEnabled.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, for background audio.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.isBackgroundAudioEnabled
                    viewModelIsBackgroundAudioEnabled = viewModel != null ? viewModel.isBackgroundAudioEnabled() : null;
                    updateRegistration(1, viewModelIsBackgroundAudioEnabled);

                    if (viewModelIsBackgroundAudioEnabled != null) {
                        // read viewModel.isBackgroundAudioEnabled.get()
                        viewModelIsBackgroundAudioEnabledGet = viewModelIsBackgroundAudioEnabled.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, for front light.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.isFrontLightEnabled
                    viewModelIsFrontLightEnabled = viewModel != null ? viewModel.isFrontLightEnabled() : null;
                    updateRegistration(2, viewModelIsFrontLightEnabled);

                    if (viewModelIsFrontLightEnabled != null) {
                        // read viewModel.isFrontLightEnabled.get()
                        viewModelIsFrontLightEnabledGet = viewModelIsFrontLightEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.backgroundAudioSwitch, viewModelIsBackgroundAudioEnabledGet);
        }
        // Listeners are attached only on a full invalidation. A new model does not need them
        // reattached, because they read mViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.backgroundAudioSwitch, (CompoundButton.OnCheckedChangeListener)null, backgroundAudioListener);
            CompoundButtonBindingAdapter.setListeners(this.frontLightSwitch, (CompoundButton.OnCheckedChangeListener)null, frontLightListener);
            // The open/close toggle uses the project's single-check extension rather than
            // CompoundButtonBindingAdapter, and it has no checked-state binding from the model.
            ViewBindingExtensionsKt.setOnSingleCheckedChangedListener(this.openCloseButton, this.mOldViewModelOpenCloseButton);
            CompoundButtonBindingAdapter.setListeners(this.standbySwitch, (CompoundButton.OnCheckedChangeListener)null, standbyListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.frontLightSwitch, viewModelIsFrontLightEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.standbySwitch, viewModelIsStandbyEnabledGet);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        QuickSettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onOpenCloseClicked(callbackArg_1);
        }
    }

    /**
     * Starts with all bits set so that every binding counts as pending; the constructor's
     * invalidateAll replaces this with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isStandbyEnabled
        flag 1 (0x2L): viewModel.isBackgroundAudioEnabled
        flag 2 (0x4L): viewModel.isFrontLightEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
