/*
 * Binds the shopping-list filter row, whose only bound work is putting a tinted drawable on the
 * title text. Only invalidateAll sets bit 0x1, so that work runs on the first executeBindings
 * after create or after a later invalidateAll. The static create method maps the inflated view
 * into three slots and hands two of them to the constructor.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

public class ItemFilterShoppingListBindingImpl extends ItemFilterShoppingListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x1 is used, set by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Maps one layout id to slot 2.
        sViewsWithIds.put(2131363471, 2);
    }

    public ItemFilterShoppingListBindingImpl(Object bindingComponent, View root, TextView inCountText, TextView inTitleText) {
        super(bindingComponent, root, inCountText, inTitleText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The all-bit is the only bit, so this runs after invalidateAll and at no other time.
        if ((dirtyFlags & 0x1L) != 0L) {
            TextView titleText = this.titleText;
            // The drawable is loaded through the title view's own context, so it resolves with
            // that view's theme.
            Drawable titleTextDrawable = AppCompatResources.getDrawable(titleText.getContext(), 2131231154);
            // Hands the loaded drawable, a resource id and the title view to setTintedDrawables.
            GeneratedCodeSteps.setTintedDrawables(this.titleText, 2131099833, titleText, null, titleTextDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    /**
     * Builds the binding of a view inflated from item_filter_shopping_list (for the module mapper, which can't reach
     * ViewDataBinding's protected members). Slot 1 is the values text (bound: its arrow), 2 the section label (id tvDesc).
     */
    public static ItemFilterShoppingListBindingImpl create(DataBindingComponent component, View view) {
        // Three slots: the root in 0, a tagged view in 1 and the id-mapped view in 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds);
        // Slot 2 becomes countText and slot 1 titleText, following the constructor's order of
        // count then title.
        ItemFilterShoppingListBindingImpl binding = new ItemFilterShoppingListBindingImpl(component, view,
                (TextView) bindings[2], (TextView) bindings[1]);
        // the bound views' tags go once the views are found
        for (Object bound : bindings) {
            // Only string tags are cleared.
            if (bound instanceof View && ((View) bound).getTag() instanceof String) {
                ((View) bound).setTag(null);
            }
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
