/*
 * Concrete binding for the privacy card. It maps the layout into five slots, wires the checkbox to
 * a callback object, and forwards each checked-state change to the current PrivacyPolicyViewModel.
 * mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll sets bit 0x2 and
 * setViewModel sets bit 0x1. executeBindings installs the checkbox listener only when bit 0x2 is
 * set. A new view model needs no rebinding, because the callback reads mViewModel at event time.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public class ItemPrivacyCardBindingImpl extends ItemPrivacyCardBinding implements com.dratano.babymonitor.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // icon, name and description are found by view id into slots 2 to 4. Slot 0 is the card root
    // and slot 1 the checkbox, both located without an id entry.
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.description, 4);
  }
  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;
  // listeners
  @Nullable
  public final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

  public ItemPrivacyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPrivacyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tag that mapBindings used to find the checkbox. The views found by id keep their
    // tags.
    this.checkbox.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.dratano.babymonitor.generated.callback.OnCheckedChangeListener(this, 1);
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
    // Only id 34 is handled, and any other id returns false. A value of the wrong type fails the
    // cast.
    if (34 == variableId) {
      setViewModel((com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only bit 0x1, which executeBindings does not test, so the pass that follows changes
      // no view.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, so the listener is installed. After a later
    // setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so the listener is left as it is.
    if ((dirtyFlags & 0x2L) != 0) {

            // The null inverse listener means the checked state only flows out to the view model;
            // nothing writes it back into the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
  }
  /**
   * Runs on each checked change. callbackArg_1 is the new checked state, and sourceId is not
   * consulted.
   */
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // viewModel
    com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // When no view model is set, the change is dropped.
    if (viewModelJavaLangObjectNull) {




        viewModel.onPrivacyCheckedChange(callbackArg_1);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
