/*
 * Concrete binding for the delivery-address item: it finds its views once and, on a pending pass,
 * gives the third and fourth labels a tinted compound drawable. create maps the view tree, passes
 * four of its slots to the superclass and calls invalidateAll. invalidateAll sets the single dirty
 * bit and requests a rebind, and executeBindings consumes that bit. No variable or observed field
 * ever sets the bit from inside this class.
 */
package com.evladex.tabletki.basket_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

public class ItemDeliveryAddressBindingImpl extends ItemDeliveryAddressBinding {

    /**
     * Pairs layout view ids with slots 3 to 9 of the array that mapBindings fills; create reads
     * slots 4 and 5 from it for the first two labels.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131363276, 4);
        sViewsWithIds.put(2131363266, 5);
        sViewsWithIds.put(2131362374, 6);
        sViewsWithIds.put(2131362384, 7);
        sViewsWithIds.put(2131362375, 8);
        sViewsWithIds.put(2131362383, 9);
    }
    /**
     * Pending-work mask. Only bit 0x1 is used, and it is read and written under the instance lock.
     */
    public long mDirtyFlags;

    public ItemDeliveryAddressBindingImpl(Object bindingComponent, View root, TextView firstLabel,
                                          TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        super(bindingComponent, root, firstLabel, secondLabel, thirdLabel, fourthLabel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports true for any id and stores nothing.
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
            dirtyFlags = mDirtyFlags;
            // The mask is cleared inside the lock before the views are touched, so an
            // invalidateAll that arrives after this point schedules another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextView thirdLabel = this.thirdLabel;
            // Each label loads the drawable through its own context; the same drawable and color
            // resource ids are then applied to the fourth label below.
            Drawable thirdDrawable = AppCompatResources.getDrawable(thirdLabel.getContext(), 2131231152);
            GeneratedCodeSteps.setTintedDrawables(this.thirdLabel, 2131099686, thirdLabel, null, thirdDrawable);
            TextView fourthLabel = this.fourthLabel;
            Drawable fourthDrawable = AppCompatResources.getDrawable(fourthLabel.getContext(), 2131231152);
            GeneratedCodeSteps.setTintedDrawables(this.fourthLabel, 2131099686, fourthLabel, null, fourthDrawable);
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static ItemDeliveryAddressBindingImpl create(DataBindingComponent component, View view) {
        // Ten slots; slot 0 is the view whose tag is cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds);
        // The constructor takes first, second, third and fourth labels in that order, so slots 5,
        // 4, 1 and 2 become firstLabel, secondLabel, thirdLabel and fourthLabel.
        ItemDeliveryAddressBindingImpl binding = new ItemDeliveryAddressBindingImpl(component, view,
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags are cleared on slot 0 and on the two labels that executeBindings updates.
        binding.thirdLabel.setTag(null);
        binding.fourthLabel.setTag(null);
        binding.setRootTag(view);
        // Marks the first pass as pending, so the drawables are set the next time the binding
        // executes.
        binding.invalidateAll();
        return binding;
    }
}
