/*
 * Binding for item_shops whose one bound effect is styling the title. create maps five slots,
 * hands slots 4, 2 and 3 to the base fields and clears leftover String tags. It then attaches the
 * binding to the root and sets dirty bit 0x1. The next executeBindings takes and clears that bit
 * and applies a drawable to the title view. With no variables or observables, only invalidateAll
 * can start that styling again.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

public class ItemShopsBindingImpl extends ItemShopsBinding {

    /**
     * Ids found by id into slots 2 to 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362746, 2);
        sViewsWithIds.put(2131362731, 3);
        sViewsWithIds.put(2131362216, 4);
    }

    public ItemShopsBindingImpl(Object bindingComponent, View root, ConstraintLayout clChooseProduct, LinearLayout container, TextView titleView) {
        super(bindingComponent, root, clChooseProduct, container, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                shopsDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (shopsDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared together under the lock, so an invalidateAll during the rebind is
            // kept for the next pass.
            dirtyFlags = shopsDirtyFlags;
            shopsDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextView titleView = this.titleView;
            // The drawable and the other resource id on the next line are fixed; both go to
            // setTintedDrawables together with the title view.
            Drawable drawable = AppCompatResources.getDrawable(titleView.getContext(), 2131231243);
            GeneratedCodeSteps.setTintedDrawables(this.titleView, 2131100512, titleView, drawable, null);
        }
    }

    public long shopsDirtyFlags;

    /**
     * Builds the binding of a view inflated from item_shops (for the module mapper, which can't reach
     * ViewDataBinding's protected members). Slot 2 holds the batch's pharmacies, 3 its title, 4 the add-the-batch button.
     */
    public static ItemShopsBindingImpl create(androidx.databinding.DataBindingComponent component, View view) {
        // Five slots, so indices 2 to 4 from sViewsWithIds fit beside the root in slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds);
        ItemShopsBindingImpl binding = new ItemShopsBindingImpl(component, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3]);
        // the bound views' tags go once the views are found
        for (Object bound : bindings) {
            // Only String tags are cleared, so a view tag holding another kind of object stays in
            // place.
            if (bound instanceof View && ((View) bound).getTag() instanceof String) {
                ((View) bound).setTag(null);
            }
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
