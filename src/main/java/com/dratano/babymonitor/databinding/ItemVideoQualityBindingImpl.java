/*
 * Connects an item with four quality choices, named low, medium, high and very high, to a
 * CameraVideoQualityViewModel. Each choice is shown as a card and a check box. The constructor
 * resolves the views, creates eight click callbacks and schedules a full rebind; executeBindings
 * then attaches those callbacks when the full-rebind flag is set. A click goes through
 * _internalCallbackOnClick, which reads the current view model and hands it the id of the check
 * box for the chosen quality. mDirtyFlags, guarded by the instance lock, tracks which rebinds are
 * pending.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel;

public class ItemVideoQualityBindingImpl extends ItemVideoQualityBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Each callback carries a fixed source id that _internalCallbackOnClick switches on: the odd
     * ids 1, 3, 5 and 7 serve the card layouts, and the even ids 2, 4, 6 and 8 serve the check
     * boxes.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    // 0x1: viewModel changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // The four quality texts are found by view id and placed in slots 9–12; slots 0–8 hold the
        // root and the card and check box views that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lowQualityText, 9);
        sViewsWithIds.put(R.id.mediumQualityText, 10);
        sViewsWithIds.put(R.id.highQualityText, 11);
        sViewsWithIds.put(R.id.veryHighQualityText, 12);
    }

    public ItemVideoQualityBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 13 is the size of the bindings array: slots 0–8 plus the four texts in slots 9–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemVideoQualityBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (CheckBox) bindings[6],
                (CardView) bindings[5], (TextView) bindings[11],
                (CheckBox) bindings[2],
                (CardView) bindings[1],
                (TextView) bindings[9],
                (CheckBox) bindings[4],
                (CardView) bindings[3],
                (TextView) bindings[10],
                (CheckBox) bindings[8],
                (CardView) bindings[7],
                (TextView) bindings[12]);
        this.highCheckBox.setTag(null);
        this.highQualityLayout.setTag(null);
        this.lowCheckBox.setTag(null);
        this.lowQualityLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediumCheckBox.setTag(null);
        this.mediumQualityLayout.setTag(null);
        this.veryHighCheckBox.setTag(null);
        this.veryHighQualityLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind flag so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1, which loses nothing because executeBindings
            // does no work for 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the id this binding accepts for the view model; any other id changes nothing and
        // returns false.
        if (34 == variableId) {
            setViewModel((CameraVideoQualityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraVideoQualityViewModel viewModel) {
        // Listeners read mViewModel when clicked, so a new model takes effect on the next click
        // even before the rebind runs.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views update sets a fresh flag for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind touches the views; a view-model change alone (0x1) needs nothing
        // here, since listeners look the model up at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.highCheckBox.setOnClickListener(mCallback6);
            this.highQualityLayout.setOnClickListener(mCallback5);
            this.lowCheckBox.setOnClickListener(mCallback2);
            this.lowQualityLayout.setOnClickListener(mCallback1);
            this.mediumCheckBox.setOnClickListener(mCallback4);
            this.mediumQualityLayout.setOnClickListener(mCallback3);
            this.veryHighCheckBox.setOnClickListener(mCallback8);
            this.veryHighQualityLayout.setOnClickListener(mCallback7);
        }
    }

    // Each quality has two callbacks: one for its card layout and one for its check box.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CameraVideoQualityViewModel viewModel = mViewModel;
        // Both ids of a quality report its check box id: a click on mediumQualityLayout arrives as
        // source 3 and calls onQualityChange with mediumCheckBox.getId(), exactly as source 4
        // does. With no view model set, the click is ignored.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    if (this.lowCheckBox != null) {
                        viewModel.onQualityChange(this.lowCheckBox.getId());
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    if (this.lowCheckBox != null) {
                        viewModel.onQualityChange(this.lowCheckBox.getId());
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    if (this.mediumCheckBox != null) {
                        viewModel.onQualityChange(this.mediumCheckBox.getId());
                    }
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    if (this.mediumCheckBox != null) {
                        viewModel.onQualityChange(this.mediumCheckBox.getId());
                    }
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    if (this.highCheckBox != null) {
                        viewModel.onQualityChange(this.highCheckBox.getId());
                    }
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    if (this.highCheckBox != null) {
                        viewModel.onQualityChange(this.highCheckBox.getId());
                    }
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    if (this.veryHighCheckBox != null) {
                        viewModel.onQualityChange(this.veryHighCheckBox.getId());
                    }
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    if (this.veryHighCheckBox != null) {
                        viewModel.onQualityChange(this.veryHighCheckBox.getId());
                    }
                }
                break;
            }
            // The constructor creates only ids 1 to 8, so its own callbacks never reach this
            // branch.
            default:
                break;
        }
    }
}
