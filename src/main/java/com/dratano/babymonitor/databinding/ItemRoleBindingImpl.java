/*
 * Concrete binding for a role row, showing the icon, name and description of the role held by the
 * bound ItemRole. setData and invalidateAll mark bits in mDirtyFlags under synchronized(this) and
 * request a rebind. executeBindings takes and clears those bits, reads the role's three resource
 * values, and writes them into the views. Bit 0x1 marks a new data object and bit 0x2 a full
 * refresh, and either triggers the update. The checkbox is located, but no expression here binds
 * it.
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

public class ItemRoleBindingImpl extends ItemRoleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the checkbox is found by view id, into slot 4. Slots 0 to 3 are the card root, icon,
    // name and description, located without id entries.
    sViewsWithIds.put(R.id.checkbox, 4);
  }
  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  public ItemRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tags mapBindings used to find these views. The checkbox was found by id and keeps
    // its own tag.
    this.description.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // The initial pass fills the views even if setData is never called.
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
      setData((com.dratano.babymonitor.ui.member.role_management.list.items.ItemRole) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.dratano.babymonitor.ui.member.role_management.list.items.ItemRole Data) {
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
      // Clearing under the lock means a setData that arrives during this pass raises a new bit and
      // gets its own rebind.
      mDirtyFlags = 0;
    }
        int dataRoleDescription = 0;
        int dataRoleIcon = 0;
        int dataRoleRoleName = 0;
        com.dratano.babymonitor.enums.Role dataRole = null;
        com.dratano.babymonitor.ui.member.role_management.list.items.ItemRole data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.role
                    dataRole = data.getRole();
                }

                // This check follows the data check rather than nesting in it. Null data and a
                // null role both reach this point with dataRole null, leaving all three ids at 0.
                if (dataRole != null) {
                    // read data.role.description
                    dataRoleDescription = dataRole.getDescription();
                    // read data.role.icon
                    dataRoleIcon = dataRole.getIcon();
                    // read data.role.roleName
                    dataRoleRoleName = dataRole.getRoleName();
                }
        }
        // Example: flags of 0x3 after construction plus setData satisfy 0x3 & 0x3, so all three
        // views update in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The ints go to setText(int) and src, so they are treated as resource ids, not
            // literal text.
            this.description.setText(dataRoleDescription);
            com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt.src(this.icon, dataRoleIcon);
            this.name.setText(dataRoleRoleName);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
