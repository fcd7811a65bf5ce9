/*
 * Concrete binding for the remove-member row, in which the whole root LinearLayout acts as one
 * clickable target. The constructor creates a click callback, and invalidateAll schedules a pass.
 * executeBindings then attaches that callback to the root whenever refresh bit 0x2 is set. A tap
 * reaches _internalCallbackOnClick, which looks up the current ItemRemoveMember and runs its
 * onClickListener function.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRemoveMemberBindingImpl extends ItemRemoveMemberBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id; only the root is bound.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final LinearLayout mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public ItemRemoveMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot, holding the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemRemoveMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 12 is handled, and other ids return false. A value of the wrong type fails the cast.
    if (12 == variableId) {
      setData((com.dratano.babymonitor.ui.member.profile.items.ItemRemoveMember) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.dratano.babymonitor.ui.member.profile.items.ItemRemoveMember Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 is not tested by executeBindings, so a new data object changes no view. Clicks
      // pick it up by reading mData at tap time.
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
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x2 and the callback is attached. A later
    // setData leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.mboundView0, this.mCallback1);
        }
  }
  /**
   * Neither sourceId nor the clicked view is consulted; the current item alone decides the action.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // data
    com.dratano.babymonitor.ui.member.profile.items.ItemRemoveMember data = mData;
    // data != null
    boolean dataJavaLangObjectNull = false;
    // data.onClickListener
    kotlin.jvm.functions.Function0<kotlin.Unit> dataOnClickListener = null;



    dataJavaLangObjectNull = (data) != (null);
    // A tap with no data set, or with data whose onClickListener is null, does nothing.
    if (dataJavaLangObjectNull) {


            dataOnClickListener = data.getOnClickListener();

            boolean dataOnClickListenerJavaLangObjectNull = false;

            dataOnClickListenerJavaLangObjectNull = (dataOnClickListener) != (null);
            if (dataOnClickListenerJavaLangObjectNull) {



                // Runs the Kotlin function with no arguments and discards its Unit result.
                dataOnClickListener.invoke();
            }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
