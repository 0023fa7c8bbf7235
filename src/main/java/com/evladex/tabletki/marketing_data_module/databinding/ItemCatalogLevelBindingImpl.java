/*
 * Fills a catalogue level tile from a CategoryLevelDomain in two steps. setCategory stores the
 * category, sets its dirty bit and asks for a rebind, and executeBindings later loads the image
 * and sets the title. The dirty flags are touched from both sides, so every read or write of them
 * is synchronized. The constructor ends with invalidateAll, so the first pass binds the views even
 * when no category was set, passing null for both image and title.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.core.domain.CategoryLevelDomain;
import com.evladex.tabletki.marketing_data_module.R;

/**
 * Binds the category's image and name. Dirty bits: 0x1 category, 0x2 full rebind.
 */
public class ItemCatalogLevelBindingImpl extends ItemCatalogLevelBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is looked up by id, into slot 3 of the views array; slots 0 to 2 are
        // found by their binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.arrowImage, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemCatalogLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemCatalogLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]);
        this.catalogImage.setTag(null);
        this.catalogTitle.setTag(null);
        this.layout.setTag(null);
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
    public final void setCategory(CategoryLevelDomain category) {
        this.mCategory = category;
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
            // Copying and clearing the flags in one locked step means a setCategory that arrives
            // during this pass sets a fresh bit, which the next pass handles. Example: the
            // constructor leaves 0x2 and setCategory ORs in 0x1, giving 0x3. This pass takes 0x3
            // and resets the flags to 0, and since 0x3 & 0x3 is nonzero, both views are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryLevelDomain category = mCategory;
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable is fetched from that resource id on every pass and handed to
            // loadBingImage together with the image address.
            ImageViewExtKt.loadBingImage(this.catalogImage, category != null ? category.getImage() : null,
                    AppCompatResources.getDrawable(this.catalogImage.getContext(), 2131231484), true,
                    ImageView.ScaleType.FIT_CENTER);
            TextViewBindingAdapter.setText(this.catalogTitle, category != null ? category.getName() : null);
        }
    }
}
