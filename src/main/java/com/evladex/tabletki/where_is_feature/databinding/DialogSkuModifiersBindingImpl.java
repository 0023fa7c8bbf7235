/*
 * Concrete binding for the sku-modifiers dialog that owns an included item_sku_modifier binding
 * and passes the binding life cycle on to it. Invalidation, pending checks, rebinding and the
 * lifecycle owner reach the included binding as well as this one. It exposes no layout variables:
 * setVariable stores nothing. The only bound value is setSelected(true) on the included item
 * during a full rebind.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class DialogSkuModifiersBindingImpl extends DialogSkuModifiersBinding  {

    /**
     * Describes the includes for the 7 binding slots; the static block fills in the single include
     * entry.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public DialogSkuModifiersBindingImpl(Object bindingComponent, View root, Button firstButton, Button secondButton, ItemSkuModifierBinding modifierBinding, RecyclerView modifiersList) {
        super(bindingComponent, root, firstButton, secondButton, modifierBinding, modifiersList);
    }

    // The constructor the module's mapper calls: the include's binding at slot 2, the id-only views
    // at 3 to 6 (slot 3 is the title, which nothing reads).
    public DialogSkuModifiersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the existing tree, binds the include into slot 2 through
        // includedLayouts and places the id-only views from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private DialogSkuModifiersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 become firstButton and secondButton, slot 2 the included binding and slot
        // 4 the list.
        this(bindingComponent, root, (Button) bindings[5], (Button) bindings[6], (ItemSkuModifierBinding) bindings[2], (RecyclerView) bindings[4]);
        // setContainedBinding ties the included binding to this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.modifierBinding);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The view at slot 1 contains item_sku_modifier, whose binding lands in slot 2; the four
        // id-only views follow at slots 3 to 6.
        DialogSkuModifiersBindingImpl.includedLayouts.setIncludes(1, new String[]{"item_sku_modifier"}, new int[]{2}, new int[]{2131558750});
        viewsWithIds = new SparseIntArray();
        DialogSkuModifiersBindingImpl.viewsWithIds.put(2131363479, 3);
        DialogSkuModifiersBindingImpl.viewsWithIds.put(2131363000, 4);
        DialogSkuModifiersBindingImpl.viewsWithIds.put(2131362133, 5);
        DialogSkuModifiersBindingImpl.viewsWithIds.put(2131362056, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit that sets selected on the include. The include is
            // invalidated too, so both rebind together.
            this.dirtyFlags = 2L;
        }
        this.modifierBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding has
        // no dirty bits.
        if (this.modifierBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id and stores nothing, so a caller is always told the variable
        // was accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeModifierBinding((ItemSkuModifierBinding) object, fieldId);
            }
            default:
                break;
        }
        return false;
    }

    private boolean onChangeModifierBinding(final ItemSkuModifierBinding ModifierBinding, final int fieldId) {
        // Only fieldId 0 marks bit 0x1. executeBindings tests no 0x1 bit, so such a change leads
        // only to executeBindingsOn for the include.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Sets selected to true on a full rebind only, for example after invalidateAll (flags
            // 2); a later 0x1 change leaves it untouched.
            this.modifierBinding.setSelected(Boolean.valueOf(true));
        }
        // Runs the include's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.modifierBinding);
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so the included binding observes under the same lifecycle owner as
        // this one.
        this.modifierBinding.setLifecycleOwner(owner);
    }
}
