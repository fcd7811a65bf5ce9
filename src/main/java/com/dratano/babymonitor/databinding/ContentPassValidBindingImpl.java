/*
 * Keeps four password-rule TextViews enabled or disabled to match four observable Boolean fields
 * of a PasswordValidationViewModel. The model and each field own one bit in mDirtyFlags.
 * setParentViewModel sets 0x10, a change in field slot 0 to 3 arrives through onFieldChange and
 * sets 0x1, 0x2, 0x4 or 0x8, and invalidateAll sets 0x20. executeBindings takes the bits out, then
 * re-reads and re-registers only the fields whose own bit, the model bit or the full-refresh bit
 * is set, and calls setEnabled on the matching views. A null model or a null field value gives
 * false.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ContentPassValidBindingImpl extends ContentPassValidBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.validationTitle, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ContentPassValidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root in 0, the four rule views in 1 to 4, and the title in
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ContentPassValidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields tracked, matching registration slots 0 to 3 used in
        // executeBindings. The slot order differs from the argument order: slot 2 becomes
        // uppercaseValidation, slot 3 numberValidation, and slot 4 specialCharacterValidation.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.lengthValidation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberValidation.setTag(null);
        this.specialCharacterValidation.setTag(null);
        this.uppercaseValidation.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass reads and
        // registers all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-refresh bit.
                mDirtyFlags = 0x20L;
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
        // 28 is the id that setParentViewModel passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (28 == variableId) {
            setParentViewModel((com.dratano.babymonitor.ui.PasswordValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable com.dratano.babymonitor.ui.PasswordValidationViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            // 0x10 is part of all four masks, so a new model forces every field to be looked up
            // again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 is validHasNumber, 1 is
        // validSpecialCharacter, 2 is validCharacterLength and 3 is validUpperLowerCase. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onValidHasNumberChanged(fieldId);
            case 1 :
                return onValidSpecialCharacterChanged(fieldId);
            case 2 :
                return onValidCharacterLengthChanged(fieldId);
            case 3 :
                return onValidUpperLowerCaseChanged(fieldId);
        }
        return false;
    }
    public final boolean onValidHasNumberChanged(int fieldId) {
        // Only fieldId 0 counts as a change to the field's value; any other id returns false and
        // marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for validHasNumber, but it sets bit 0x2.
     */
    public final boolean onValidSpecialCharacterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but it sets bit 0x4, which only the validCharacterLength read and the
     * lengthValidation update test.
     */
    public final boolean onValidCharacterLengthChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but it sets bit 0x8.
     */
    public final boolean onValidUpperLowerCaseChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any bits set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> parentViewModelValidHasNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> parentViewModelValidSpecialCharacter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> parentViewModelValidCharacterLength = null;
        boolean parentViewModelValidCharacterLengthGet = false;
        boolean parentViewModelValidSpecialCharacterGet = false;
        boolean parentViewModelValidUpperLowerCaseGet = false;
        boolean parentViewModelValidHasNumberGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> parentViewModelValidUpperLowerCase = null;
        com.dratano.babymonitor.ui.PasswordValidationViewModel parentViewModel = mParentViewModel;

        // 0x3f is the union of all six bits. Each inner mask combines one field bit with 0x10 and
        // 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: 0x31 is 0x20 | 0x10 | 0x1, so a new model, a full refresh or a
            // validHasNumber change re-reads this field. A change only in validSpecialCharacter
            // (0x2) skips it.
            if ((dirtyFlags & 0x31L) != 0) {
            if (parentViewModel != null) {
                // read parentViewModel.validHasNumber
                parentViewModelValidHasNumber = parentViewModel.getValidHasNumber();
            }
            // Registering a null field removes the slot-0 listener; registering a different field
            // replaces the old one, so later changes to it arrive as onFieldChange(0, ...).
            updateRegistration(0, parentViewModelValidHasNumber);


            // safeUnbox turns a null Boolean into false, so an unset field disables the view.
            if (parentViewModelValidHasNumber != null) {
                // read parentViewModel.validHasNumber.get()
                parentViewModelValidHasNumberGet = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelValidHasNumber.get());
            }
        }
            if ((dirtyFlags & 0x32L) != 0) {
            if (parentViewModel != null) {
                // read parentViewModel.validSpecialCharacter
                parentViewModelValidSpecialCharacter = parentViewModel.getValidSpecialCharacter();
            }
            // Slot 1 matches case 1 in onFieldChange, so changes to this field set bit 0x2.
            updateRegistration(1, parentViewModelValidSpecialCharacter);


            if (parentViewModelValidSpecialCharacter != null) {
                // read parentViewModel.validSpecialCharacter.get()
                parentViewModelValidSpecialCharacterGet = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelValidSpecialCharacter.get());
            }
        }
            if ((dirtyFlags & 0x34L) != 0) {
            if (parentViewModel != null) {
                // read parentViewModel.validCharacterLength
                parentViewModelValidCharacterLength = parentViewModel.getValidCharacterLength();
            }
            // Slot 2 feeds onValidCharacterLengthChanged and bit 0x4.
            updateRegistration(2, parentViewModelValidCharacterLength);


            if (parentViewModelValidCharacterLength != null) {
                // read parentViewModel.validCharacterLength.get()
                parentViewModelValidCharacterLengthGet = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelValidCharacterLength.get());
            }
        }
            if ((dirtyFlags & 0x38L) != 0) {
            if (parentViewModel != null) {
                // read parentViewModel.validUpperLowerCase
                parentViewModelValidUpperLowerCase = parentViewModel.getValidUpperLowerCase();
            }
            // Slot 3 feeds onValidUpperLowerCaseChanged and bit 0x8.
            updateRegistration(3, parentViewModelValidUpperLowerCase);


            if (parentViewModelValidUpperLowerCase != null) {
                // read parentViewModel.validUpperLowerCase.get()
                parentViewModelValidUpperLowerCaseGet = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelValidUpperLowerCase.get());
            }
        }
        }
        // The setters reuse the masks of the reads, so a view is set only when its value was
        // computed in this pass. Otherwise a skipped field would be overwritten with the default
        // false.
        if ((dirtyFlags & 0x34L) != 0) {
            this.lengthValidation.setEnabled(parentViewModelValidCharacterLengthGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.numberValidation.setEnabled(parentViewModelValidHasNumberGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.specialCharacterValidation.setEnabled(parentViewModelValidSpecialCharacterGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.uppercaseValidation.setEnabled(parentViewModelValidUpperLowerCaseGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentViewModel.validHasNumber
        flag 1 (0x2L): parentViewModel.validSpecialCharacter
        flag 2 (0x4L): parentViewModel.validCharacterLength
        flag 3 (0x8L): parentViewModel.validUpperLowerCase
        flag 4 (0x10L): parentViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
