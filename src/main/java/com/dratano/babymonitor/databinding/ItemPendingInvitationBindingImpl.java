/*
 * Concrete binding for the pending-invitation row: it locates the root LinearLayout and two
 * TextViews and writes the item's camera name into one of them. Pending work lives in mDirtyFlags,
 * guarded by synchronized(this). setData and invalidateAll set bits and ask for a rebind;
 * executeBindings later takes and clears the bits and refreshes the text. Bit 0x1 marks a new data
 * object and bit 0x2 a full refresh, and either one triggers the update.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public class ItemPendingInvitationBindingImpl extends ItemPendingInvitationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // status is found by view id into slot 2. Slots 0 and 1 are the root and the camera-name
    // label, which mapBindings locates without an id entry.
    sViewsWithIds.put(R.id.status, 2);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView1;

  public ItemPendingInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, camera-name label and status.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPendingInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes the text even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones starting value with just the refresh
        // bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 12 is handled, and any other id returns false. A value of the wrong type fails the
    // cast with ClassCastException.
    if (12 == variableId) {
      setData((com.dratano.babymonitor.ui.member.profile.items.ItemPendingInvitation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.dratano.babymonitor.ui.member.profile.items.ItemPendingInvitation Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock means a setData that arrives during this pass
      // sets a fresh bit and gets its own rebind.
      mDirtyFlags = 0;
    }
        java.lang.String dataCameraName = null;
        com.dratano.babymonitor.ui.member.profile.items.ItemPendingInvitation data = mData;

        // Example: after construction and one setData the flags are 0x2 | 0x1 = 0x3, so the name
        // is read. With null data it stays null, and null is handed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.cameraName
                    dataCameraName = data.getCameraName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCameraName);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
