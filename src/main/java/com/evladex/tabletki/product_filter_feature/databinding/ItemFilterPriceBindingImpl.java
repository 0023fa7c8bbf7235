/*
 * Builds the binding for a price filter row with no variables. create maps the inflated tree into
 * five slots using the id table, passes four views to the base constructor and schedules one
 * rebind. Every later pass only clears mDirtyFlags, so the views keep whatever the caller sets on
 * them.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;

public class ItemFilterPriceBindingImpl extends ItemFilterPriceBinding  {

    /**
     * Indices 1 to 4 must stay below the five slots requested in create.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363410, 1);
        sViewsWithIds.put(2131363409, 2);
        sViewsWithIds.put(2131363378, 3);
        sViewsWithIds.put(2131362962, 4);
    }

    public ItemFilterPriceBindingImpl(Object bindingComponent, View root, RangeSeekBar priceRange,
            TextView minPriceText, TextView maxPriceText, TextView titleText) {
        super(bindingComponent, root, priceRange, minPriceText, maxPriceText, titleText);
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
        // This layout has no variables, so the arguments are not read.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static ItemFilterPriceBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemFilterPriceBindingImpl.sViewsWithIds);
        // By slot: 4 is priceRange, 3 minPriceText, 2 maxPriceText, 1 titleText and 0 the
        // LinearLayout root. The three TextViews compile in any order, so mixing up their slots
        // would swap the texts silently.
        RangeSeekBar seekBar = (RangeSeekBar) bindings[4];
        TextView textView = (TextView) bindings[3];
        TextView secondTextView = (TextView) bindings[2];
        TextView thirdTextView = (TextView) bindings[1];
        ItemFilterPriceBindingImpl binding = new ItemFilterPriceBindingImpl(component, view, seekBar,
                textView, secondTextView, thirdTextView);
        // invalidateAll, called just after, replaces this with 0x1.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view before the first rebind is requested.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
