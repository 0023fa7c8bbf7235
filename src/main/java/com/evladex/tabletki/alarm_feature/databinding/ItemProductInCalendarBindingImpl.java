/*
 * Binds one product, held as an OfflineGoodsDomain, into a calendar list row. setProduct stores
 * the product and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind.
 * executeBindings then takes and clears the bits under the lock and, if either is set, reads the
 * product name and the URL of the product's first image. The URL goes to loadBingImage for
 * imageView and the name becomes the text of priceView. Nothing inside the product is watched, so
 * a change to its fields reaches the views only after another setProduct or invalidateAll.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evladex.tabletki.alarm_feature.R;

public class ItemProductInCalendarBindingImpl extends ItemProductInCalendarBinding  {

    /**
     * Maps layout view ids to slots of the bindings array: imageView goes to slot 3 and alarmBell
     * to slot 4, and alarmBell is located but never kept in a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.alarmBell, 4);
    }

    public ItemProductInCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree into a five-slot array: slot 0 is the root, slot 1 feeds priceView,
        // slot 2 feeds nameView, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemProductInCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags of the root and both text views once they have been mapped.
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills the views from the initial product,
        // which is still null at this point.
        invalidateAll();
    }

    public ItemProductInCalendarBindingImpl(Object bindingComponent, View root, ImageView imageView, TextView nameView, TextView priceView) {
        super(bindingComponent, root, imageView, nameView, priceView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // refresh every view.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 34 is handled, and setProduct notifies with the same id; any other id returns
        // false.
        if (34 == variableId) {
            setProduct((com.evladex.tabletki.core.domain.OfflineGoodsDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(com.evladex.tabletki.core.domain.OfflineGoodsDomain Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setProduct arriving during a pass
            // sets a fresh bit and gets its own rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String productImageUrl = null;
        java.util.List<com.evladex.tabletki.core.domain.ImageDomain> productImages = null;
        com.evladex.tabletki.core.domain.ImageDomain productImages0 = null;
        com.evladex.tabletki.core.domain.OfflineGoodsDomain product = mProduct;

        // Mask 0x3 covers both bits; for example, after setProduct alone the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so the product is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.images
                    productImages = product.getImages();
                }


                // getFromList gives null for a null list or an index past the end, so a product
                // with an empty image list leaves the URL null.
                if (productImages != null) {
                    // read product.images.get(0)
                    productImages0 = ViewDataBinding.getFromList(productImages, 0);
                }


                if (productImages0 != null) {
                    // read product.images.get(0).url
                    productImageUrl = productImages0.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both bits, so after setProduct(null) both views receive null values.
            com.evladex.tabletki.base.extensions.ImageViewExtKt.loadBingImage(this.imageView, productImageUrl, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productName);
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
