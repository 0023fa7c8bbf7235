/*
 * Binds a settings screen built from one included header and six included menu rows to a single
 * ObservableBoolean flag. create maps the inflated view tree into slots and attaches each included
 * binding as a contained child. It then calls invalidateAll, which sets the full-rebind bit and
 * invalidates every child. Later flag changes reach onFieldChange through the registration made in
 * setObservableFlag and set a dirty bit; executeBindings then reads the flag and pushes it to
 * three rows. Dirty bits in mDirtyFlags are read and cleared under the instance lock, and all view
 * work happens outside it.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.core.widget.NestedScrollView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.databinding.ItemMenuBinding;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Declares that the view in slot 1 contains seven included layouts in slots 2 to 8: one
     * item_header followed by six item_menu rows. mapBindings uses this table to create the child
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Nine slots in total: slot 0 is the root scroll view, slot 1 the linear container, and
        // slots 2 to 8 the included layouts. This matches the count passed to mapBindings in
        // create.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_header", "item_menu", "item_menu", "item_menu", "item_menu", "item_menu", "item_menu"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {2131558672, 2131558693, 2131558693,
                2131558693, 2131558693, 2131558693,
                2131558693});
    }

    /**
     * Hands the mapped children straight to the base class. Arguments are ordered by field name,
     * not by slot, so create has to cast each slot into the right position.
     */
    public FragmentSettingsBindingImpl(Object bindingComponent, View root, ItemHeaderBinding headerBinding,
            ItemMenuBinding firstMenu, ItemMenuBinding secondMenu, ItemMenuBinding thirdMenu,
            ItemMenuBinding fourthMenu, ItemMenuBinding fifthMenu, ItemMenuBinding sixthMenu) {
        super(bindingComponent, root, headerBinding, firstMenu, secondMenu, thirdMenu, fourthMenu, fifthMenu,
                sixthMenu);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. Nothing is lost,
                // because 0x200 drives both blocks in executeBindings: the static icons and titles
                // directly, and the flag through the 0x220 mask.
                mDirtyFlags = 512L;
        }
        // Children are invalidated in slot order 2 to 8 (header, fourth, sixth, first, third,
        // fifth, second), so each one re-reads its own variables on the next pass.
        headerBinding.invalidateAll();
        fourthMenu.invalidateAll();
        sixthMenu.invalidateAll();
        firstMenu.invalidateAll();
        thirdMenu.invalidateAll();
        fifthMenu.invalidateAll();
        secondMenu.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (fourthMenu.hasPendingBindings()) {
            return true;
        }
        if (sixthMenu.hasPendingBindings()) {
            return true;
        }
        if (firstMenu.hasPendingBindings()) {
            return true;
        }
        if (thirdMenu.hasPendingBindings()) {
            return true;
        }
        if (fifthMenu.hasPendingBindings()) {
            return true;
        }
        if (secondMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the ids this layout declares. For id 67 the value must be an
        // ObservableBoolean or null, otherwise the cast throws ClassCastException.
        boolean variableSet = true;
        if (67 == variableId) {
            setObservableFlag((ObservableBoolean) variable);
        }
        // variable 117 is accepted but not bound
        else if (117 != variableId) {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setObservableFlag(ObservableBoolean ObservableFlag) {
        // Registers the flag as local observable 5 and drops the listener on any previous flag, so
        // later toggles arrive in onFieldChange as case 5.
        updateRegistration(5, ObservableFlag);
        this.mObservableFlag = ObservableFlag;
        synchronized(this) {
            // Bit 0x20 is inside the 0x220 mask, so the next pass re-reads the flag without
            // resetting icons and titles.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding under the same id that setVariable routes here.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding, so the children observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        fourthMenu.setLifecycleOwner(lifecycleOwner);
        sixthMenu.setLifecycleOwner(lifecycleOwner);
        firstMenu.setLifecycleOwner(lifecycleOwner);
        thirdMenu.setLifecycleOwner(lifecycleOwner);
        fifthMenu.setLifecycleOwner(lifecycleOwner);
        secondMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id an observable was registered under. Each branch marks one
        // dirty bit and returns true only for fieldId 0. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onMenu0Changed(fieldId);
            case 1 :
                return onHeaderChanged(fieldId);
            case 2 :
                return onMenu2Changed(fieldId);
            case 3 :
                return onMenu3Changed(fieldId);
            case 4 :
                return onMenu4Changed(fieldId);
            case 5 :
                return onStateChanged(fieldId);
            case 6 :
                return onMenu6Changed(fieldId);
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onMenu0Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMenu2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMenu3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMenu4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the flag registered in setObservableFlag notifies. It sets the same bit as
     * setObservableFlag, so both paths lead to the flag being re-read.
     */
    public final boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMenu6Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshotting and clearing the bits under the lock means a change that arrives during the
        // view updates sets fresh bits and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when no flag has been set, so the three rows are bound as not selected.
        boolean ObservableFlagGet = false;
        ObservableBoolean ObservableFlag = mObservableFlag;

        // Example: a flag toggle leaves dirtyFlags at 0x20. Then 0x20 & 0x220 is nonzero, so the
        // flag is read, while 0x20 & 0x200 is zero, so icons and titles are left alone.
        if ((dirtyFlags & 0x220L) != 0) {


            if ((dirtyFlags & 0x220L) != 0) {
                    if (ObservableFlag != null) {
                        ObservableFlagGet = ObservableFlag.get();
                    }
            }
        }
        // Runs only after invalidateAll (bit 0x200). Sets the header colors and highlight, and
        // each row's icon and title, from resources resolved against the root view's context.
        if ((dirtyFlags & 0x200L) != 0) {

            this.headerBinding.setBackgroundColor(getColorFromResource(getRoot(), 2131099727));
            this.headerBinding.setHighlighted(true);
            this.headerBinding.setTextColor(getColorFromResource(getRoot(), 2131099686));
            this.firstMenu.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231321));
            this.firstMenu.setTitle(getRoot().getResources().getString(2132017520));
            this.secondMenu.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231284));
            this.secondMenu.setTitle(getRoot().getResources().getString(2132017436));
            this.thirdMenu.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231408));
            this.thirdMenu.setTitle(getRoot().getResources().getString(2132017532));
            this.fourthMenu.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231313));
            this.fourthMenu.setTitle(getRoot().getResources().getString(2132017851));
            this.fifthMenu.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231441));
            this.fifthMenu.setTitle(getRoot().getResources().getString(2132018223));
            this.sixthMenu.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231457));
            this.sixthMenu.setTitle(getRoot().getResources().getString(2132018411));
        }
        // Only the first, second and fifth menu rows follow the flag (offline): the item binding dims and
        // disables a "selected" row.
        if ((dirtyFlags & 0x220L) != 0) {

                this.firstMenu.setSelected(ObservableFlagGet);
                this.secondMenu.setSelected(ObservableFlagGet);
                this.fifthMenu.setSelected(ObservableFlagGet);
        }
        // Runs each child's own pending bindings now, in the same slot order as invalidateAll, so
        // the values just set reach the child views in this pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(fourthMenu);
        executeBindingsOn(sixthMenu);
        executeBindingsOn(firstMenu);
        executeBindingsOn(thirdMenu);
        executeBindingsOn(fifthMenu);
        executeBindingsOn(secondMenu);
    }
    // bits 0x1-0x80 mark changed included bindings and the flag, 0x200 requests a full rebind
    public  long mDirtyFlags;

    /**
     * Maps and binds a view inflated from fragment_settings (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static FragmentSettingsBindingImpl create(DataBindingComponent component, View view) {
        // Fills the nine slots from tagged views and the include table, creating the seven child
        // bindings along the way.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9,
        FragmentSettingsBindingImpl.sIncludes, null);
        // Slots are taken out of layout order: the rows in slots 3 to 8 become fourth, sixth,
        // first, third, fifth and second. So the field name, not the row's position in the layout,
        // decides which row gets which icon and title.
        FragmentSettingsBindingImpl binding = new FragmentSettingsBindingImpl(component, view,
        (ItemHeaderBinding) bindings[2], (ItemMenuBinding) bindings[5], (ItemMenuBinding) bindings[8],
        (ItemMenuBinding) bindings[6], (ItemMenuBinding) bindings[3], (ItemMenuBinding) bindings[7],
        (ItemMenuBinding) bindings[4]);
        // Marks everything dirty until invalidateAll below resets the value to 0x200.
        binding.mDirtyFlags = -1L;
        // Registers each child as contained, so a child's rebind request is routed through this
        // binding instead of being scheduled on its own.
        binding.setContainedBinding(binding.headerBinding);
        binding.setContainedBinding(binding.firstMenu);
        binding.setContainedBinding(binding.secondMenu);
        binding.setContainedBinding(binding.thirdMenu);
        binding.setContainedBinding(binding.fourthMenu);
        binding.setContainedBinding(binding.fifthMenu);
        binding.setContainedBinding(binding.sixthMenu);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding, so a later lookup of the binding on the same view
        // returns this instance.
        binding.setRootTag(view);
        // Leaves only 0x200 set and schedules the first full bind.
        binding.invalidateAll();
        return binding;
    }
}
