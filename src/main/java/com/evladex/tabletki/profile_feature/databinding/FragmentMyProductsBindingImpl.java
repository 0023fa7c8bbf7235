/*
 * Binds the my-products screen and drives the create-new-list text view from an observable
 * disabled flag: while the flag is true, the view is disabled and drawn at 0.6 alpha. setDisabled
 * and changes to the flag set bit 0x2, invalidateAll sets bit 0x4, and executeBindings updates the
 * text view whenever either bit is set. create maps the tree into seven slots, clears the tags on
 * the root and the text view, and then calls invalidateAll so the first pass runs. Header changes
 * set bit 0x1 and only refresh the header.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class FragmentMyProductsBindingImpl extends FragmentMyProductsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has seven slots: slot 0 is the root layout holding the item_header include at
        // slot 2, slot 1 is the create-new-list text view, and slots 3 to 6 come from the id
        // table, with slot 6 stored as the products list.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {2},
            new int[] {2131558672});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362735, 3);
        sViewsWithIds.put(2131363471, 4);
        sViewsWithIds.put(2131363528, 5);
        sViewsWithIds.put(2131363012, 6);
    }

    public FragmentMyProductsBindingImpl(Object bindingComponent, View root, ItemHeaderBinding itemHeader,
            RecyclerView productsList, TextView tvCreateNewList) {
        super(bindingComponent, root, itemHeader, productsList, tvCreateNewList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to refresh the text view, because executeBindings tests
                // 0x6; for example, 0x4 & 0x6 = 0x4, which is nonzero.
                mDirtyFlags = 0x4L;
        }
        itemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 67, the same id that setDisabled notifies, is accepted; any other id returns
        // false so the caller knows it was not consumed.
        if (67 == variableId) {
            setDisabled((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setDisabled(ObservableBoolean Disabled) {
        // Moves the listener in slot 1 to the new observable and drops the old one, so later flips
        // reach onChangeDisabled; passing null only stops listening.
        updateRegistration(1, Disabled);
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 67 is announced to anyone observing this binding, and the rebind is then
        // scheduled rather than run at once.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header; its changes set only bit 0x1, which leaves the text view
                // untouched.
                return onChangeItemHeader(fieldId);
            case 1 :
                return onChangeDisabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeDisabled(ObservableBoolean Disabled, int fieldId) {
        // Field id 0 signals a change of the whole boolean value; other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flip reported during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works from one observable even if
        // setDisabled runs meanwhile.
        ObservableBoolean disabled = mDisabled;
        float dsDisabled1Dp0p6f = 0;
        boolean disabledGet = false;
        boolean disabledGetNot = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null observable leaves disabledGet false, so the view stays enabled at full
                // alpha.
                if (disabled != null) {
                    disabledGet = disabled.get();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(disabledGet) {
                        // These bits are added only to the local copy and are gone once this
                        // method returns.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // a disabled list dims the text view
            if (disabledGet) {
                    // For example, disabled true gives alpha 0.6 and enabled false, while disabled
                    // false gives alpha 1.0 and enabled true.
                    dsDisabled1Dp0p6f = 0.6f;
            } else {
                    dsDisabled1Dp0p6f = 1.0f;
            }
            disabledGetNot = !disabledGet;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvCreateNewList.setEnabled(disabledGetNot);
            // View.setAlpha exists only from API level 11, so older builds skip the dimming and
            // keep only the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.tvCreateNewList.setAlpha(dsDisabled1Dp0p6f);
            }
        }
        // Runs last so the header applies its own pending changes in the same pass.
        executeBindingsOn(itemHeader);
    }

    // bit 0x1: header binding changed; 0x2: disabled changed; 0x4: full rebind requested;
    // 0x8 / 0x10: disabled is false / true
    public long mDirtyFlags;

    /**
     * Maps and binds a view inflated from fragment_my_products (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static FragmentMyProductsBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
        FragmentMyProductsBindingImpl.sIncludes, FragmentMyProductsBindingImpl.sViewsWithIds);
        FragmentMyProductsBindingImpl binding = new FragmentMyProductsBindingImpl(component, view,
        (ItemHeaderBinding) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[1]);
        // Every bit is set first, and invalidateAll below replaces the flags with 0x4 before the
        // first pass.
        binding.mDirtyFlags = -1L;
        binding.setContainedBinding(binding.itemHeader);
        ((LinearLayout) bindings[0]).setTag(null);
        // The text view's tag is cleared because this binding writes to it, just like the root
        // layout's tag above.
        binding.tvCreateNewList.setTag(null);
        binding.setRootTag(view);
        // The first scheduled pass sees 0x4 and sets the text view's state even if setDisabled was
        // never called.
        binding.invalidateAll();
        return binding;
    }
}
