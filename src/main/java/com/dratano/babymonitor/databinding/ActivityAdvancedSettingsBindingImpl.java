/*
 * Binds the advanced-settings layout to an adapter and a view model through AndroidX data binding.
 * Setters and observable changes record pending work as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. The switch is two-way: its checked state comes from the view model's
 * settingsSwitch observable, and a user toggle both writes back through
 * settingsSwitchInverseListener and calls onSettingsStateChange. Clicks on the back text and the
 * save button are routed by source id to the view model's click methods.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityAdvancedSettingsBindingImpl extends ActivityAdvancedSettingsBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Maps layout ids of views that carry no binding expressions to their slots in the bindings
     * array; slots 0 to 4 (root, recycler view, back text, switch, save button) are found through
     * the views' binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.guideLineTop, 7);
        sViewsWithIds.put(R.id.guideLineTop2, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
        sViewsWithIds.put(R.id.guideLineBottom2, 10);
        sViewsWithIds.put(R.id.imageView, 11);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener settingsSwitchInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes in the view and copies it into
        // viewModel.settingsSwitch; if either the view model or the observable is null, the new
        // state is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.settingsSwitch.get()
            //         is viewModel.settingsSwitch.set((boolean) callbackArg_0)
            boolean callbackArg_0 = settingsSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.settingsSwitch
            androidx.databinding.ObservableBoolean viewModelSettingsSwitch = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettingsSwitch = viewModel.getSettingsSwitch();

                if (viewModelSettingsSwitch != null) {
                    // viewModel.settingsSwitch.set((boolean) callbackArg_0)
                    viewModelSettingsSwitch.set((((boolean) callbackArg_0)) ? (true) : (false));
                }
            }
        }
    };

    // dirtyFlags
    public long dirtyFlags = -1L;

    /**
     * Resolves 12 binding slots from the inflated root, then hands the array to the private
     * constructor.
     */
    public ActivityAdvancedSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityAdvancedSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable, the view model's
        // settingsSwitch, is tracked, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing tags removes the binding markers that mapBindings used to locate these views.
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.saveButton.setTag(null);
        this.settingsSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dratano.babymonitor.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings installs the listeners and the
        // initial switch and adapter values.
        invalidateAll();
    }

    /**
     * Bit layout used throughout: 0x1 means the switch observable changed, 0x2 the adapter was
     * set, 0x4 the view model was set, and 0x8 a full rebind. Plain assignment here discards the
     * other bits, and 0x8 matches every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has taken and zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id. Unknown ids return false and change nothing, while a value of the
     * wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: adapter, 34: viewModel
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter, sets bit 0x2 and schedules a rebind; the RecyclerView receives the
     * adapter only when executeBindings runs.
     */
    @Override
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xd mask, so a new view model makes executeBindings both
     * re-register the switch observable and re-read its value.
     */
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Local field 0 is the settingsSwitch observable registered in executeBindings; any other id
     * returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableBoolean changedSwitch = (androidx.databinding.ObservableBoolean) object;
                return onChangeSettingsSwitch(fieldId);
            }
        }
        return false;
    }
    /**
     * Only a field id of 0 sets bit 0x1 and returns true to ask for a rebind; any other property
     * id is ignored.
     */
    public final boolean onChangeSettingsSwitch(int fieldId) {
        // 0 means all properties of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Swaps the shared flags for zero under the lock, so changes that arrive during this pass set
     * fresh bits for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelSettingsSwitchGet = false;
        com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsAdapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean viewModelSettingsSwitch = null;
        com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setViewModel the flags are 0x4, and 0x4 & 0xd
        // = 0x4, so the observable is read; a lone adapter change gives 0x2 & 0xd = 0, which skips
        // it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.settingsSwitch
                    viewModelSettingsSwitch = viewModel.getSettingsSwitch();
                }
                // Called even when the observable is null, so the registration at local field 0
                // always follows the current view model's observable.
                updateRegistration(0, viewModelSettingsSwitch);


                // With no view model or no observable, the value stays false and the switch is
                // shown unchecked.
                if (viewModelSettingsSwitch != null) {
                    // read viewModel.settingsSwitch.get()
                    viewModelSettingsSwitchGet = viewModelSettingsSwitch.get();
                }
        }
        // Listeners are set only on a full rebind because the callback objects are fixed at
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, mCallback2);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, mCallback3);
            // Registers both the view-model callback and the inverse listener, so one user toggle
            // updates the observable and also notifies the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingsSwitch, mCallback4, settingsSwitchInverseListener);
        }
        // 0xa is 0x2 | 0x8, so the adapter is pushed on an adapter change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsSwitch, viewModelSettingsSwitchGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // There is only one checked-change wrapper, so sourceId is not consulted; without a view
        // model the toggle is not forwarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSettingsStateChange(callbackArg_1);
        }
    }
    /**
     * Routes by wrapper id: 1 is the back text and calls onBackClick, 3 is the save button and
     * calls onSaveClick; with a null view model the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
}
