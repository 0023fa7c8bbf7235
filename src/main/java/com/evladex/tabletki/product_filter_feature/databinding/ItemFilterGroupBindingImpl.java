/*
 * Creates the binding for a filter group row, which has no expressions to evaluate. The work is
 * done in create. mapBindings fills nine slots from the inflated tree and the id table, and the
 * slots are cast and passed in the order the base constructor expects. The flags are then reset
 * before invalidateAll schedules the first pass. Each rebind only clears mDirtyFlags, so
 * hasPendingBindings turns false after the first executeBindings and this class never changes a
 * view.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evladex.tabletki.base.custom_views.ClearFocusEditText;

public class ItemFilterGroupBindingImpl extends ItemFilterGroupBinding  {

    /**
     * Indices must stay below the nine slots requested in create.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363503, 1);
        sViewsWithIds.put(2131363203, 2);
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131363272, 4);
        sViewsWithIds.put(2131362534, 5);
        sViewsWithIds.put(2131362242, 6);
        sViewsWithIds.put(2131362392, 7);
        sViewsWithIds.put(2131362620, 8);
    }

    /**
     * The parameter names differ from the base fields. By position they fill clSearch, etSearch,
     * ivArrow, ivClear, clHeader, tvCount, tvTitle and vDivider.
     */
    public ItemFilterGroupBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            ClearFocusEditText searchInput, ImageView leftIcon, ImageView rightIcon, ConstraintLayout container,
            TextView titleText, TextView subtitleText, View divider) {
        super(bindingComponent, root, rootLayout, searchInput, leftIcon, rightIcon, container, titleText,
            subtitleText, divider);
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
    public static ItemFilterGroupBindingImpl create(DataBindingComponent component, View view) {
        // The array has nine slots: the root at 0 and eight views at 1 to 8, taken
        // from ItemFilterGroupBindingImpl.sViewsWithIds. Each cast must match the
        // view type at that index.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                ItemFilterGroupBindingImpl.sViewsWithIds);
        // By slot: 6 is clSearch, 7 etSearch, 5 ivArrow, 8 ivClear, 2 clHeader, 4 tvCount, 3
        // tvTitle and 1 vDivider. The two ImageViews and the two TextViews compile in either
        // order, so swapping their slots would bind the wrong views silently.
        ConstraintLayout layout = (ConstraintLayout) bindings[6];
        ClearFocusEditText editText = (ClearFocusEditText) bindings[7];
        ImageView imageView = (ImageView) bindings[5];
        ImageView secondImageView = (ImageView) bindings[8];
        ConstraintLayout secondLayout = (ConstraintLayout) bindings[2];
        TextView textView = (TextView) bindings[4];
        TextView secondTextView = (TextView) bindings[3];
        View innerView = (View) bindings[1];
        ItemFilterGroupBindingImpl binding = new ItemFilterGroupBindingImpl(component, view, layout,
                editText, imageView, secondImageView, secondLayout, textView, secondTextView, innerView);
        // invalidateAll replaces this at once, setting 0x1 and requesting the first rebind.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
