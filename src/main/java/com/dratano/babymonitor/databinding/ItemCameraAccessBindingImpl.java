/*
 * Binds one ItemCameraAccess object to a list row: the camera name text, the role label's
 * visibility, start icon and text, and a click handler on the root ConstraintLayout. setAccess
 * stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the dirty flags under the lock, reads the object's getters and writes the results into
 * the views. Bit 0x2 is set only by invalidateAll and is the only case that attaches the click
 * listener. A click reaches _internalCallbackOnClick, which runs the object's click lambda when
 * both the object and the lambda are non-null.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ItemCameraAccessBindingImpl extends ItemCameraAccessBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Views that no binding expression refers to get fixed slots 3 to 5 in the bindings array.
     * Slot 0 holds the root, slot 1 cameraName and slot 2 role, as the constructor's casts show.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraIcon, 3);
        sViewsWithIds.put(R.id.frameLayoutValue, 4);
        sViewsWithIds.put(R.id.forwardIcon, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;

    public ItemCameraAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array, one slot per indexed view,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemCameraAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: cameraIcon from slot 3, cameraName
        // from 1, forwardIcon from 5, frameLayoutValue from 4, role from 2. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.cameraName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.role.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches the listener. The pass also fills the views even
        // if no access object was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x2 lies inside the 0x3 mask, a full
                // invalidation redraws every view as well as the listener.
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
        // Variable id 1 is the access variable. Any other id returns false so the caller knows it
        // was not handled here.
        if (1 == variableId) {
            setAccess((com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccess(@Nullable com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccess Access) {
        this.mAccess = Access;
        synchronized(this) {
            // Bit 0x1 marks only the data as stale. The click listener is not reattached because
            // it reads mAccess at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copies and clears inside the lock. A setAccess that runs during the pass sets a
            // fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accessCameraName = null;
        int accessRoleIcon = 0;
        com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccess access = mAccess;
        com.dratano.babymonitor.enums.Role accessRole = null;
        boolean accessShowRole = false;
        int accessRoleRoleName = 0;
        // With a null access these stay as they are: name null, icon 0, role text id 0, and
        // showRole false, which gives INVISIBLE.
        int accessShowRoleViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (access != null) {
                    // read access.role
                    accessRole = access.getRole();
                    // read access.showRole
                    accessShowRole = access.getShowRole();
                    // read access.cameraName
                    accessCameraName = access.getCameraName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(accessShowRole) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The role can be null even when access is not. Then the icon and name ids stay 0.
                if (accessRole != null) {
                    // read access.role.roleName
                    accessRoleRoleName = accessRole.getRoleName();
                    // read access.role.icon
                    accessRoleIcon = accessRole.getIcon();
                }


                // read access.showRole ? View.VISIBLE : View.INVISIBLE
                accessShowRoleViewVISIBLEViewINVISIBLE = ((accessShowRole) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraName, accessCameraName);
            // INVISIBLE, unlike GONE, keeps the label's space in the layout, so rows keep the same
            // shape whether or not a role is shown.
            this.role.setVisibility(accessShowRoleViewVISIBLEViewINVISIBLE);
            com.dratano.babymonitor.ext.data_binding.TextViewBindingExtensionsKt.drawableStart(this.role, accessRoleIcon);
            // roleName is passed to the int overload of setText, which treats it as a string
            // resource id.
            this.role.setText(accessRoleRoleName);
        }
        // Only a full invalidation (0x2) attaches the listener. A plain setAccess (0x1) skips
        // this.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.mboundView0, (android.view.View.OnClickListener)mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // access
        com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccess access = mAccess;
        // access != null
        boolean accessJavaLangObjectNull = false;
        // access.clickListener
        kotlin.jvm.functions.Function0<kotlin.Unit> accessClickListener = null;
        // access.clickListener != null
        boolean accessClickListenerJavaLangObjectNull = false;
        // access != null
        accessJavaLangObjectNull = (access) != (null);
        // The object is read at click time. A null access or a null clickListener makes the click
        // do nothing.
        if (accessJavaLangObjectNull) {


            accessClickListener = access.getClickListener();

            accessClickListenerJavaLangObjectNull = (accessClickListener) != (null);
            if (accessClickListenerJavaLangObjectNull) {




                accessClickListener.invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
