/*
 * Binds an ItemChildMyself to its row, but the only binding is the root's single-click listener,
 * which runs the item's click function; the icon and title are never written. setData records bit
 * 0x1 in mDirtyFlags and schedules a rebind, yet executeBindings acts only on 0x2, which
 * invalidateAll sets at construction. The item is read when a click arrives, so changing the item
 * needs no new listener.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildMyself;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChildItemMyselfBindingImpl extends ChildItemMyselfBinding implements OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both child views are found by id (slots 1 and 2). Only the root in slot 0 comes from its
    // binding tag, which is why only the root's tag is cleared.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.memberTitle, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Click listener with source id 1. It is created once in the constructor and attached on full
   * rebinds.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  // holder flags
  public long mDirtyFlags = -1L;

  public ChildItemMyselfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ChildItemMyselfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the one bit executeBindings checks in this binding.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 12 is the only one routed to setData; every other id returns false.
      if (12 == variableId) {
        setData((com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildMyself) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildMyself Data) {
    this.mData = Data;
    synchronized(this) {
      // Marks the item as changed, but no binding reads 0x1, so the pass this schedules changes no
      // view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered with this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are cleared under the lock, so a change made during the pass schedules a new pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingExtensionsKt.setOnSingleClickListener(this.mboundView0, mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ItemChildMyself data = mData;
    // data != null
    boolean dataJavaLangObjectNull = (data) != (null);
    // A null item or a null click function makes the click a no-op.
    if (dataJavaLangObjectNull) {
      Function0<Unit> dataGetOnClickListener = data.getOnClickListener();
      // data.getOnClickListener != null
      boolean dataGetOnClickListenerJavaLangObjectNull = (dataGetOnClickListener) != (null);
      if (dataGetOnClickListenerJavaLangObjectNull) {
        dataGetOnClickListener.invoke();
      }
    }
  }
}
