/*
 * Binds a block item to one image view. setItem stores the item and sets a dirty bit. Each rebind
 * pass then walks item, images, imageSmall and url, and hands the url and a placeholder drawable
 * to loadBingImage. mDirtyFlags carries pending work from the setters and invalidateAll to
 * executeBindings. The mapping constructor finds three view slots, tags the root and forces a
 * first full pass.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.core.domain.BaseBlocksDomain;
import com.evladex.tabletki.marketing_data_module.R;

public class ItemImageSmallBindingImpl extends ItemImageSmallBinding {

    /**
     * Maps the viewRipple id to binding slot 2 so mapBindings can find that view by id; slots 0
     * and 1 are not listed in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewRipple, 2);
    }

    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidation; executeBindings does its
     * work when flags & 0x3 is nonzero.
     */
    public long mDirtyFlags;

    public ItemImageSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds three views into an array whose indices match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemImageSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[2]);
        // Clears the tags these views carried for the mapping step, so later lookups of the tag do
        // not see them.
        this.imageView.setTag(null);
        this.layout.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Sets 0x2 so the first pass runs even if setItem is never called; that pass loads a null
        // url with only the placeholder.
        invalidateAll();
    }

    public ItemImageSmallBindingImpl(Object bindingComponent, View root, ImageView imageView,
            ConstraintLayout rootLayout, View separator) {
        super(bindingComponent, root, imageView, rootLayout, separator);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier item bit, but both values still pass the 0x3
            // test.
            mDirtyFlags = 0x2L;
        }
        // Schedules a pass that calls executeBindings later instead of binding now.
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id changes nothing and returns false, and a
        // non-item object makes the cast throw.
        if (19 == variableId) {
            setItem((BaseBlocksDomain.Block.Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(BaseBlocksDomain.Block.Item Item) {
        this.mItem = Item;
        synchronized (this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so the bit
            // cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear in one locked step; a setItem after this point sets a fresh bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageItemImageSmallUrl = null;
        BaseBlocksDomain.Block.Item Item = this.mItem;
        android.graphics.drawable.Drawable imageViewAndroidAttrDrawableItemImageSmall = null;
        BaseBlocksDomain.Block.Images ItemImages = null;
        BaseBlocksDomain.Block.Images.Image ItemImagesImageSmall = null;

        // Example: after setItem on a new binding the flags are 0x3 and the chain below runs; a
        // null item, images or imageSmall leaves the url null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read item.images
                    ItemImages = Item.getImages();
                }

                if (ItemImages != null) {
                    // read item.images.imageSmall
                    ItemImagesImageSmall = ItemImages.getImageSmall();
                }

                if (ItemImagesImageSmall != null) {
                    // read item.images.imageSmall.url
                    imageItemImageSmallUrl = ItemImagesImageSmall.getUrl();
                }

            // The placeholder drawable is resolved from the image view's context on every pass.
            imageViewAndroidAttrDrawableItemImageSmall = AppCompatResources.getDrawable(imageView.getContext(), 2131231484);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes true and FIT_XY, the same arguments the round image binding uses.
            ImageViewExtKt.loadBingImage(this.imageView, imageItemImageSmallUrl, imageViewAndroidAttrDrawableItemImageSmall, true, android.widget.ImageView.ScaleType.FIT_XY);
        }
    }
}
