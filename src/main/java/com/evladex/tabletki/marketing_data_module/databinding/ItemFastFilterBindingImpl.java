/*
 * Fills a fast-filter tile from a FilterDomain. setFilter stores the filter, sets its dirty bit
 * under the lock and requests a rebind, and executeBindings then pushes the image and title into
 * the views. Construction maps the views, clears their binding tags and calls invalidateAll, so
 * one bind always runs even before any filter is set.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.core.domain.FilterDomain;
import com.evladex.tabletki.marketing_data_module.R;

/**
 * Binds the filter's image and title. Dirty bits: 0x1 filter, 0x2 full rebind.
 */
public class ItemFastFilterBindingImpl extends ItemFastFilterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // viewRipple is located by its id into slot 3; slots 0 to 2 are found through binding
        // tags.
        sViewsWithIds.put(R.id.viewRipple, 3);
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll then replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemFastFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemFastFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]);
        this.filterIcon.setTag(null);
        this.filterLayout.setTag(null);
        this.filterTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setFilter(FilterDomain filter) {
        this.mFilter = filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a setFilter made during the pass from
            // being lost: its bit lands after the reset and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterDomain filter = mFilter;
        // The 0x3 mask covers both the filter bit and the full-rebind bit. Example: with no filter
        // ever set, the flags hold 0x2, the test passes, and null goes in as both image and title.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewExtKt.loadBingImage(this.filterIcon, filter != null ? filter.getImage() : null,
                    AppCompatResources.getDrawable(this.filterIcon.getContext(), 2131231484), true,
                    ImageView.ScaleType.FIT_CENTER);
            TextViewBindingAdapter.setText(this.filterTitle, filter != null ? filter.getTitle() : null);
        }
    }
}
