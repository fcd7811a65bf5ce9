/*
 * Binds an ItemChildMember to its list row: the title shows the first name, or the e-mail when the
 * first name is empty, and a single click on the row runs the item's click function. Changes are
 * recorded as bits in mDirtyFlags (0x1 for a new item, 0x2 for a full rebind). requestRebind then
 * schedules executeBindings, which snapshots and clears the bits and updates only the views they
 * touch. Clicks go through mCallback1 to _internalCallbackOnClick, which reads mData at click
 * time, so a row reused for another item needs no new listener.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChildItemMemberBindingImpl extends ChildItemMemberBinding implements OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only icon is found by id, in slot 2. The title (slot 1) and the root (slot 0) come from
    // their binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.icon, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Click listener with source id 1, which is the id _internalCallbackOnClick receives. It is
   * created once, so it is attached only on a full rebind.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  // holder flags
  public long mDirtyFlags = -1L;

  public ChildItemMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ChildItemMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.memberTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because 0x2 lies
        // inside the 0x3 mask that executeBindings uses to recompute the title.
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
      // Only variable id 12 is accepted. Any other id returns false and leaves the item unchanged.
      if (12 == variableId) {
        setData((com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildMember) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildMember Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of variable 12 hear of the change at once, while the views change only on the
    // scheduled executeBindings pass.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a field change never triggers
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a setData arriving during this pass sets its
      // bit anew and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemChildMember data = mData;
    java.lang.String dataFirstNameJavaLangString = null;
    java.lang.String dataGetEmail = null;
    java.lang.String dataFirstNameIsEmptyJavaLangObjectNullJavaLangStringDataGetEmail = null;
    boolean dataFirstNameIsEmpty = false;

    // Either bit in 0x3 recomputes the title. A null item or a null firstName leaves
    // dataFirstNameIsEmpty false, so the title becomes the null firstName rather than the e-mail.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.firstName
          dataFirstNameJavaLangString = data.getFirstName();
        }

        if (dataFirstNameJavaLangString != null) {
          // read data.firstName.isEmpty()
          dataFirstNameIsEmpty = dataFirstNameJavaLangString.isEmpty();
        }
      // 0x8L: the e-mail is shown instead of the empty first name
      if((dirtyFlags & 0x3L) != 0) {
        if(dataFirstNameIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    // The e-mail is read only on the empty-name branch. For example, firstName "" sets 0x8, so
    // getEmail() is called and its value becomes the title; firstName "x" sets 0x4, so getEmail()
    // is never called and the title is "x".
    if ((dirtyFlags & 0x8L) != 0) {
      if (data != null) {
        // read data.getEmail()
        dataGetEmail = data.getEmail();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // read data.firstName.isEmpty() ? data.getEmail() : data.firstName
        dataFirstNameIsEmptyJavaLangObjectNullJavaLangStringDataGetEmail = ((dataFirstNameIsEmpty ? dataGetEmail : dataFirstNameJavaLangString));
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on 0x2, which is set at construction or by invalidateAll, because mCallback1
      // never changes.
      ViewBindingExtensionsKt.setOnSingleClickListener(this.mboundView0, mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.memberTitle, dataFirstNameIsEmptyJavaLangObjectNullJavaLangStringDataGetEmail);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ItemChildMember data = mData;
    // data != null
    boolean dataJavaLangObjectNull = (data) != (null);
    // With no item, or with an item whose click function is null, the click does nothing.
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
