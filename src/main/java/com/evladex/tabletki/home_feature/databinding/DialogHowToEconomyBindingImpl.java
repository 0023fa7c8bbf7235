/*
 * Concrete binding for the how-to-economy dialog, with no variables of its own. Construction maps
 * three slots (root, included header, list), registers the header as a contained binding and
 * invalidates. On a full refresh (bit 0x2), executeBindings gives the header its background color,
 * highlighted flag and text color from resources, and then the header's own pending bindings run.
 * Changes reported from the header set only bit 0x1, which executeBindings clears without acting
 * on.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.home_feature.R;

public class DialogHowToEconomyBindingImpl extends DialogHowToEconomyBinding {

    /**
     * The root, slot 0, includes one item_header layout, and its binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {1},
            new int[] {2131558672});
        sViewsWithIds = new SparseIntArray();
        // The list is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    public long mDirtyFlags;

    public DialogHowToEconomyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogHowToEconomyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ItemHeaderBinding) bindings[1]
                , (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Must come before invalidateAll below, which calls headerItem.invalidateAll.
        setContainedBinding(this.headerItem);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes ready-made children, so it skips mapping, registering the header and invalidateAll.
     */
    public DialogHowToEconomyBindingImpl(Object bindingComponent, View root, ItemHeaderBinding headerItem,
            RecyclerView recyclerView) {
        super(bindingComponent, root, headerItem, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the header is invalidated as well so it rebinds in the same
                // pass.
                mDirtyFlags = 0x2L;
        }
        headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and value while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true so a rebind is scheduled. executeBindings tests only 0x2, so that
     * pass just runs the header's own bindings.
     */
    private boolean onChangeHeaderItem(ItemHeaderBinding HeaderItem, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Example: right after invalidateAll the flags are 0x2, so colors and highlight are
            // applied; after a header change alone they are 0x1 and this block is skipped.
            if ((dirtyFlags & 0x2L) != 0) {
                this.headerItem.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099727));
                this.headerItem.setHighlighted(Boolean.TRUE);
                this.headerItem.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099686));
            }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(headerItem);
    }
}
