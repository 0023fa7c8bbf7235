/*
 * Binding for the delivery-department item that only places its views into the typed fields of
 * ItemDeliveryDepartmentBinding and writes no values to them. create maps the view tree once,
 * hands seven slots to the superclass constructor and calls invalidateAll. That sets one dirty
 * bit, which executeBindings only clears. setVariable stores nothing and onFieldChange reacts to
 * nothing, so the views stay as inflated unless other code changes them.
 */
package com.evladex.tabletki.basket_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemDeliveryDepartmentBindingImpl extends ItemDeliveryDepartmentBinding {

    /**
     * Pairs layout view ids with slots 1 to 9 of the array that mapBindings fills; create reads
     * slots 1, 2, 4, 5, 6, 8 and 9 from it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363276, 1);
        sViewsWithIds.put(2131363266, 2);
        sViewsWithIds.put(2131363293, 3);
        sViewsWithIds.put(2131362381, 4);
        sViewsWithIds.put(2131362527, 5);
        sViewsWithIds.put(2131362221, 6);
        sViewsWithIds.put(2131363441, 7);
        sViewsWithIds.put(2131363381, 8);
        sViewsWithIds.put(2131363285, 9);
    }
    /**
     * Pending-work mask. invalidateAll sets bit 0x1, and executeBindings resets it to zero with no
     * other effect.
     */
    public long mDirtyFlags;

    public ItemDeliveryDepartmentBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
                                             TextView firstText, ImageView image, TextView secondText,
                                             TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, layout, firstText, image, secondText, thirdText, fourthText, fifthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the mask is reset, so hasPendingBindings reports false after any pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static ItemDeliveryDepartmentBindingImpl create(DataBindingComponent component, View view) {
        // Ten slots; slot 0 is the view whose tag is cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds);
        // By the superclass parameter order the slots map as layout 6, firstText 4, image 5,
        // secondText 2, thirdText 1, fourthText 9 and fifthText 8.
        ItemDeliveryDepartmentBindingImpl binding = new ItemDeliveryDepartmentBindingImpl(component, view,
                (ConstraintLayout) bindings[6], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
