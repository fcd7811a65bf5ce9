/*
 * Concrete binding for item_night_vision_value. A click on any option's checkbox or description
 * becomes a call to CameraNightVisionViewModel.onCheckedChange with that row's checkbox id and its
 * NightVisionType. Six OnClickListener objects are built once with source ids 1 to 6 and attached
 * only on a full rebind. Each one forwards to _internalCallbackOnClick, which switches on the id.
 * The ids pair up by row: 1 and 2 are auto, 3 and 4 are on, 5 and 6 are off, so either view in a
 * row gives the same call. Setting the view model only stores it and flags 0x1; no view shows
 * model data, so executeBindings acts on 0x2 alone, and each click reads the model current at that
 * moment.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.generated.callback.OnClickListener;

public class ItemNightVisionValueBindingImpl extends ItemNightVisionValueBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * The three titles have no bound expression, so they are found by view id and given slots 7, 8
     * and 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.autoTitle, 7);
        sViewsWithIds.put(R.id.onTitle, 8);
        sViewsWithIds.put(R.id.offTitle, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 6, attached to offCheckBox in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 4, attached to onCheckBox.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 2, attached to autoCheckBox.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 3, attached to onDescription.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 1, attached to autoDescription.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback0;
    /**
     * Source id 5, attached to offDescription.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ItemNightVisionValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root layout, 1 to 6 are the tagged description and checkbox of the
        // auto, on and off rows in that order, and 7 to 9 are the titles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemNightVisionValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Only the tagged views have their binding tags cleared; the titles, located by id, are
        // left alone.
        this.autoCheckBox.setTag(null);
        this.autoDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offCheckBox.setTag(null);
        this.offDescription.setTag(null);
        this.onCheckBox.setTag(null);
        this.onDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 3);
        mCallback0 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 5);
        // Requests the first pass with the full-rebind flag so the six listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags drops any pending 0x1, which executeBindings never reads
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including a lone 0x1 left by setParentViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the only one handled; other ids return false and change nothing.
        if (28 == variableId) {
            setParentViewModel((com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            // The bit is recorded, but executeBindings reads only 0x2, so a model change alone
            // updates no view; clicks pick up the new model on their own.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 28 before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener fields are final, so attaching them once per full rebind is enough; a model
        // change does not need them re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.autoCheckBox.setOnClickListener(mCallback1);
            this.autoDescription.setOnClickListener(mCallback0);
            this.offCheckBox.setOnClickListener(mCallback5);
            this.offDescription.setOnClickListener(mCallback4);
            this.onCheckBox.setOnClickListener(mCallback3);
            this.onDescription.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mParentViewModel afresh and returns quietly when it is null, so a click
        // before any model is set does nothing.
        switch(sourceId) {
            // Source id 3 comes from onDescription. It reports the on checkbox's id, not the
            // clicked view's, so a tap on the text acts like a tap on the box.
            case 3: {
                // localize variables for thread safety
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel = mParentViewModel;
                // parentViewModel != null
                boolean parentViewModelJavaLangObjectNull = false;
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel1 = mParentViewModel;
                // onCheckBox.getId()
                int onCheckBoxGetId = 0;
                // onCheckBox
                android.widget.CheckBox onCheckBox1 = onCheckBox;
                // onCheckBox != null
                boolean onCheckBox1JavaLangObjectNull = false;
                // onCheckBox
                android.widget.CheckBox onCheckBox = ItemNightVisionValueBindingImpl.this.onCheckBox;

                parentViewModelJavaLangObjectNull = (parentViewModel) != (null);
                if (parentViewModelJavaLangObjectNull) {



                    // The checkbox field is null-checked before its id is read.
                    onCheckBox1JavaLangObjectNull = (onCheckBox1) != (null);
                    if (onCheckBox1JavaLangObjectNull) {

                        onCheckBoxGetId = onCheckBox.getId();
                        // Example: tapping onDescription reaches this line and calls
                        // onCheckedChange(onCheckBox.getId(), NightVisionType.ON).
                        parentViewModel1.onCheckedChange(onCheckBoxGetId, com.dratano.babymonitor.enums.NightVisionType.ON);
                    }
                }
                break;
            }
            // Source id 4 comes from onCheckBox itself and makes the same call as case 3.
            case 4: {
                // localize variables for thread safety
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel = mParentViewModel;
                // parentViewModel != null
                boolean parentViewModelJavaLangObjectNull = false;
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel1 = mParentViewModel;
                // onCheckBox.getId()
                int onCheckBoxGetId = 0;
                // onCheckBox
                android.widget.CheckBox onCheckBox1 = onCheckBox;
                // onCheckBox != null
                boolean onCheckBox1JavaLangObjectNull = false;
                // onCheckBox
                android.widget.CheckBox onCheckBox = ItemNightVisionValueBindingImpl.this.onCheckBox;

                parentViewModelJavaLangObjectNull = (parentViewModel) != (null);
                if (parentViewModelJavaLangObjectNull) {



                    onCheckBox1JavaLangObjectNull = (onCheckBox1) != (null);
                    if (onCheckBox1JavaLangObjectNull) {

                        onCheckBoxGetId = onCheckBox.getId();
                        parentViewModel1.onCheckedChange(onCheckBoxGetId, com.dratano.babymonitor.enums.NightVisionType.ON);
                    }
                }
                break;
            }
            // Source id 5 comes from offDescription and sends the off checkbox's id with
            // NightVisionType.OFF, matching case 6.
            case 5: {
                // localize variables for thread safety
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel = mParentViewModel;
                // parentViewModel != null
                boolean parentViewModelJavaLangObjectNull = false;
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel1 = mParentViewModel;
                // offCheckBox.getId()
                int offCheckBoxGetId = 0;
                // offCheckBox
                android.widget.CheckBox offCheckBox1 = offCheckBox;
                // offCheckBox != null
                boolean offCheckBox1JavaLangObjectNull = false;
                // offCheckBox
                android.widget.CheckBox offCheckBox = ItemNightVisionValueBindingImpl.this.offCheckBox;

                parentViewModelJavaLangObjectNull = (parentViewModel) != (null);
                if (parentViewModelJavaLangObjectNull) {



                    offCheckBox1JavaLangObjectNull = (offCheckBox1) != (null);
                    if (offCheckBox1JavaLangObjectNull) {

                        offCheckBoxGetId = offCheckBox.getId();
                        // Example: tapping offDescription calls
                        // onCheckedChange(offCheckBox.getId(), NightVisionType.OFF).
                        parentViewModel1.onCheckedChange(offCheckBoxGetId, com.dratano.babymonitor.enums.NightVisionType.OFF);
                    }
                }
                break;
            }
            // Source id 1 comes from autoDescription and sends the auto checkbox's id with
            // NightVisionType.AUTO, matching case 2.
            case 1: {
                // localize variables for thread safety
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel1 = mParentViewModel;
                // autoCheckBox.getId()
                int autoCheckBoxGetId = 0;
                // parentViewModel != null
                boolean parentViewModelJavaLangObjectNull = false;
                // autoCheckBox != null
                boolean autoCheckBox1JavaLangObjectNull = false;
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel = mParentViewModel;
                // autoCheckBox
                android.widget.CheckBox autoCheckBox1 = autoCheckBox;
                // autoCheckBox
                android.widget.CheckBox autoCheckBox = ItemNightVisionValueBindingImpl.this.autoCheckBox;

                parentViewModelJavaLangObjectNull = (parentViewModel) != (null);
                if (parentViewModelJavaLangObjectNull) {



                    autoCheckBox1JavaLangObjectNull = (autoCheckBox1) != (null);
                    if (autoCheckBox1JavaLangObjectNull) {

                        autoCheckBoxGetId = autoCheckBox.getId();
                        // Example: tapping autoDescription calls
                        // onCheckedChange(autoCheckBox.getId(), NightVisionType.AUTO).
                        parentViewModel1.onCheckedChange(autoCheckBoxGetId, com.dratano.babymonitor.enums.NightVisionType.AUTO);
                    }
                }
                break;
            }
            // Source id 2 comes from autoCheckBox itself and repeats case 1's call.
            case 2: {
                // localize variables for thread safety
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel1 = mParentViewModel;
                // autoCheckBox.getId()
                int autoCheckBoxGetId = 0;
                // parentViewModel != null
                boolean parentViewModelJavaLangObjectNull = false;
                // autoCheckBox != null
                boolean autoCheckBox1JavaLangObjectNull = false;
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel = mParentViewModel;
                // autoCheckBox
                android.widget.CheckBox autoCheckBox1 = autoCheckBox;
                // autoCheckBox
                android.widget.CheckBox autoCheckBox = ItemNightVisionValueBindingImpl.this.autoCheckBox;

                parentViewModelJavaLangObjectNull = (parentViewModel) != (null);
                if (parentViewModelJavaLangObjectNull) {



                    autoCheckBox1JavaLangObjectNull = (autoCheckBox1) != (null);
                    if (autoCheckBox1JavaLangObjectNull) {

                        autoCheckBoxGetId = autoCheckBox.getId();
                        parentViewModel1.onCheckedChange(autoCheckBoxGetId, com.dratano.babymonitor.enums.NightVisionType.AUTO);
                    }
                }
                break;
            }
            // Source id 6 comes from offCheckBox itself and repeats case 5's call.
            case 6: {
                // localize variables for thread safety
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel = mParentViewModel;
                // parentViewModel != null
                boolean parentViewModelJavaLangObjectNull = false;
                // parentViewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel parentViewModel1 = mParentViewModel;
                // offCheckBox.getId()
                int offCheckBoxGetId = 0;
                // offCheckBox
                android.widget.CheckBox offCheckBox1 = offCheckBox;
                // offCheckBox != null
                boolean offCheckBox1JavaLangObjectNull = false;
                // offCheckBox
                android.widget.CheckBox offCheckBox = ItemNightVisionValueBindingImpl.this.offCheckBox;

                parentViewModelJavaLangObjectNull = (parentViewModel) != (null);
                if (parentViewModelJavaLangObjectNull) {



                    offCheckBox1JavaLangObjectNull = (offCheckBox1) != (null);
                    if (offCheckBox1JavaLangObjectNull) {

                        offCheckBoxGetId = offCheckBox.getId();
                        parentViewModel1.onCheckedChange(offCheckBoxGetId, com.dratano.babymonitor.enums.NightVisionType.OFF);
                    }
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L parentViewModel changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
