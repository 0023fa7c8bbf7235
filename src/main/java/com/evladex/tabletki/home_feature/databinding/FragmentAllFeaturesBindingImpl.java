/*
 * Binds the all-features menu screen: it keeps eight included item_menu_style_1 bindings in step
 * with one ObservableBoolean toggle state and fills in their fixed icons and labels. Each change
 * sets a bit in mDirtyFlags under the object's lock. A later executeBindings reads and clears
 * those bits in one step and updates only the parts whose bits were set. Bit 0x200 means a full
 * rebind, and bit 0x10 means the toggle state. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each also walk all eight child bindings.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAllFeaturesBindingImpl extends FragmentAllFeaturesBinding  {

    /**
     * Slot layout for mapBindings: the array has 12 slots, and the view in slot 1 includes eight
     * item_menu_style_1 layouts that land in slots 2 through 9, which the private constructor
     * casts to itemOne through itemEight in that order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_menu_style_1", "item_menu_style_1", "item_menu_style_1", "item_menu_style_1", "item_menu_style_1", "item_menu_style_1", "item_menu_style_1", "item_menu_style_1"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.evladex.tabletki.home_feature.R.layout.item_menu_style_1, com.evladex.tabletki.home_feature.R.layout.item_menu_style_1, com.evladex.tabletki.home_feature.R.layout.item_menu_style_1, com.evladex.tabletki.home_feature.R.layout.item_menu_style_1, com.evladex.tabletki.home_feature.R.layout.item_menu_style_1, com.evladex.tabletki.home_feature.R.layout.item_menu_style_1, com.evladex.tabletki.home_feature.R.layout.item_menu_style_1, com.evladex.tabletki.home_feature.R.layout.item_menu_style_1});
        // Views found only by id: R.id.space goes to slot 10 and closeMenuBtn to slot 11; slot 10
        // is mapped but not stored in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.space, 10);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.closeMenuBtn, 11);
    }

    /**
     * Pending-change bits, guarded by synchronized(this): zero means nothing is waiting, 0x200
     * asks for a full rebind, and local field id n from 0 to 8 uses bit 1 << n, so id 4, the
     * toggle state, is 0x10.
     */
    public long mDirtyFlags;

    public FragmentAllFeaturesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the root view once to fill the 12-slot array described by sIncludes and
        // sViewsWithIds, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAllFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageButton) bindings[11]
                , (ItemMenuStyle1Binding) bindings[2]
                , (ItemMenuStyle1Binding) bindings[3]
                , (ItemMenuStyle1Binding) bindings[4]
                , (ItemMenuStyle1Binding) bindings[5]
                , (ItemMenuStyle1Binding) bindings[6]
                , (ItemMenuStyle1Binding) bindings[7]
                , (ItemMenuStyle1Binding) bindings[8]
                , (ItemMenuStyle1Binding) bindings[9]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Links each included item binding to this one as its container; these calls need the item
        // fields, so they come after super() has stored them.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemFour);
        setContainedBinding(this.itemFive);
        setContainedBinding(this.itemSix);
        setContainedBinding(this.itemSeven);
        setContainedBinding(this.itemEight);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings sets every icon, label and
        // selection state.
        invalidateAll();
    }

    /**
     * Takes views that were already found instead of walking a root, and only forwards them; it
     * sets no tags, contained bindings or dirty flags, so mDirtyFlags stays 0 until something
     * marks it.
     */
    public FragmentAllFeaturesBindingImpl(Object bindingComponent, View root, ImageButton closeMenuBtn,
            ItemMenuStyle1Binding itemOne, ItemMenuStyle1Binding itemTwo, ItemMenuStyle1Binding itemThree,
            ItemMenuStyle1Binding itemFour, ItemMenuStyle1Binding itemFive, ItemMenuStyle1Binding itemSix,
            ItemMenuStyle1Binding itemSeven, ItemMenuStyle1Binding itemEight) {
        super(bindingComponent, root, closeMenuBtn, itemOne, itemTwo, itemThree, itemFour, itemFive, itemSix,
                itemSeven, itemEight);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: both masks tested in executeBindings, 0x210 and
                // 0x200, include 0x200.
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated too, so its own bindings run again when executeBindingsOn
        // reaches it; requestRebind comes last, after every flag is set.
        itemEight.invalidateAll();
        itemFive.invalidateAll();
        itemSeven.invalidateAll();
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemSix.invalidateAll();
        itemFour.invalidateAll();
        itemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then the children in turn; the first one
            // with pending work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemEight.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted and passed to setToggleState; any other id returns
        // false, telling the caller the variable was not handled here.
        if (67 == variableId) {
            setToggleState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setToggleState(ObservableBoolean toggleState) {
        // Registers the observable as local field 4, so its later changes come through
        // onFieldChange case 4 and set the same 0x10 bit as this setter.
        updateRegistration(4, toggleState);
        this.mToggleState = toggleState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 67 changed, then schedules a pass that
        // will see the 0x10 bit.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns a local field id into its dirty bit: ids 0 to 3 and 5 to 7 go to the item
        // handlers, 4 to the toggle state, and 8 is handled inline with 0x100; any other id
        // returns false, and a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstItemChanged(fieldId);
            case 1 :
                return onSecondItemChanged(fieldId);
            case 2 :
                return onThirdItemChanged(fieldId);
            case 3 :
                return onFourthItemChanged(fieldId);
            case 4 :
                return onStateChanged(fieldId);
            case 5 :
                return onSixthItemChanged(fieldId);
            case 6 :
                return onSeventhItemChanged(fieldId);
            case 7 :
                return onEighthItemChanged(fieldId);
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    // field id 0 means that the whole observed object changed
    public final boolean onFirstItemChanged(int fieldId) {
        // Any other fieldId leaves the bits alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondItemChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdItemChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthItemChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x10 as setToggleState, so a flip of the observed boolean and a newly set
     * observable lead to the same selection update.
     */
    public final boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSixthItemChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSeventhItemChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEighthItemChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateGet = false;
        ObservableBoolean state = mToggleState;
        // The toggle is read only when bit 0x10 or 0x200 is set, and a null observable leaves
        // stateGet false. Example: after setToggleState alone dirtyFlags is 0x10, so this read and
        // the selection block run while the 0x200 icon block is skipped.
        if ((dirtyFlags & 0x210L) != 0) {
            if (state != null) {
                stateGet = state.get();
            }
        }

        if ((dirtyFlags & 0x210L) != 0) {
            // Only items one, two, six and seven follow the toggle; the other four get no
            // selection value here.
            this.itemOne.setSelected(stateGet);
            this.itemTwo.setSelected(stateGet);
            this.itemSix.setSelected(stateGet);
            this.itemSeven.setSelected(stateGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // static icons and labels, set only on a full rebind
            this.itemEight.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231284));
            this.itemEight.setLabel(getRoot().getResources().getString(2132018470));
            this.itemFive.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231262));
            this.itemFive.setLabel(getRoot().getResources().getString(2132018037));
            this.itemSeven.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231381));
            this.itemSeven.setLabel(getRoot().getResources().getString(2132018116));
            this.itemOne.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231136));
            this.itemOne.setLabel(getRoot().getResources().getString(2132017219));
            this.itemTwo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231229));
            this.itemTwo.setLabel(getRoot().getResources().getString(2132017535));
            this.itemSix.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231439));
            this.itemSix.setLabel(getRoot().getResources().getString(2132018048));
            // itemThree is the only item that also gets a background color and padding in this
            // block.
            this.itemThree.setBackgroundColor(getColorFromResource(getRoot(), 2131100515));
            this.itemThree.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231406));
            this.itemThree.setPadding(getColorFromResource(getRoot(), 2131100512));
            this.itemThree.setLabel(getRoot().getResources().getString(2132017794));
            this.itemFour.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231368));
            this.itemFour.setLabel(getRoot().getResources().getString(2132018036));
        }
        // Runs each child's pending bindings after the values above were set on it, so icons,
        // labels and selection reach the child views in this same pass.
        executeBindingsOn(itemEight);
        executeBindingsOn(itemFive);
        executeBindingsOn(itemSeven);
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemSix);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemThree);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all eight items, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemEight.setLifecycleOwner(lifecycleOwner);
        itemFive.setLifecycleOwner(lifecycleOwner);
        itemSeven.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemSix.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
    }
}
