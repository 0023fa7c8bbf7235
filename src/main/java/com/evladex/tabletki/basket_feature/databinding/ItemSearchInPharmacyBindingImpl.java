/*
 * Binds a SearchByPharmacyProductDomain into a product row: the name, image, description, and
 * whether the action button is enabled. setProduct sets bit 1, invalidateAll sets bit 2, and
 * executeBindings applies values when either bit (mask 3) is set. During that pass, bits 8/4 and
 * 0x10/0x20 are added to the local copy of the flags to record whether an image exists and whether
 * the description is missing. Those local bits gate the emptiness checks that decide visibility.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyProductDomain;

public class ItemSearchInPharmacyBindingImpl extends ItemSearchInPharmacyBinding {

    /**
     * Slots 5 to 9. The constructor passes 5, 6 and 7 as subtitleText, titleText and stockText,
     * and reads 8 and 9 as Barriers.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 5);
        sViewsWithIds.put(2131363408, 6);
        sViewsWithIds.put(2131363302, 7);
        sViewsWithIds.put(2131362000, 8);
        sViewsWithIds.put(2131362003, 9);
    }

    public long mDirtyFlags;

    /**
     * The slot 1 text view shows the product name and is made gone when the image is shown.
     */
    public final TextView mboundView1;

    public ItemSearchInPharmacyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots, 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemSearchInPharmacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as actionButton 4, productImage 2, descriptionText 3, stockText 7, titleText 6
        // and subtitleText 5.
        super(bindingComponent, root, (ImageButton) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        Barrier firstBarrier = (Barrier) bindings[8];
        Barrier secondBarrier = (Barrier) bindings[9];
        // invalidateAll below overwrites this value, so the first pass sees bit 2.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setProduct(SearchByPharmacyProductDomain product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchByPharmacyProductDomain _product = this.product;
        long productDirty = dirtyFlags & 3L;
        // Starts true so that a null description keeps descriptionText gone; only a present
        // description replaces it.
        boolean descriptionHidden = true;
        String _name;
        boolean hasImage;
        boolean descriptionMissing;
        boolean _inCartNegate;
        String _image;
        String _description;
        if (productDirty != 0L) {
            Boolean _inCart;
            if (_product != null) {
                _inCart = _product.getInCart();
                _image = _product.getImage();
                _description = _product.getDescription();
                _name = _product.getName();
            } else {
                _name = null;
                _inCart = null;
                _image = null;
                _description = null;
            }
            // A null in-cart value unboxes to false, which leaves the button enabled.
            boolean inCartValue = ViewDataBinding.safeUnbox(_inCart);
            hasImage = _image != null;
            descriptionMissing = _description == null;
            // Bit 8 marks a non-null image and bit 4 a null one; only the local copy changes, not
            // mDirtyFlags.
            if (productDirty != 0L) {
                if (hasImage) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 0x20 marks a null description and 0x10 a present one.
                if (descriptionMissing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The button is enabled only when the product is not in the cart.
            _inCartNegate = ViewDataBinding.safeUnbox(Boolean.valueOf(!inCartValue));
        } else {
            _name = null;
            _inCartNegate = false;
            _description = null;
            _image = null;
            hasImage = false;
            descriptionMissing = false;
        }
        boolean imageShown;
        if ((8L & dirtyFlags) != 0L) {
            // For example, an image of "" gives false and "a.jpg" gives true; a null image never
            // reaches here, because bit 8 needs a non-null image.
            imageShown = !(_image != null ? _image.isEmpty() : false);
        } else {
            imageShown = false;
        }
        // Because the ternary binds last, the condition is bit 0x10 together with a non-null
        // description. For example, "" gives true and hides descriptionText, while "text" gives
        // false and shows it.
        boolean descriptionEmpty = (0x10L & dirtyFlags) != 0L && _description != null ? _description.isEmpty() : false;
        long bindDirty = dirtyFlags & 3L;
        if (bindDirty != 0L) {
            // A null image forces imageShown to false.
            if (!hasImage) {
                imageShown = false;
            }
            if (!descriptionMissing) {
                descriptionHidden = descriptionEmpty;
            }
        } else {
            imageShown = false;
            descriptionHidden = false;
        }
        if (bindDirty != 0L) {
            ViewExtKt.setEnabledFlag(this.actionButton, _inCartNegate);
            // A null or empty image makes the view invisible but keeps its space. setGoneIf then
            // hides the name view only while an image is shown, before setTextOrHide writes the
            // name.
            ViewExtKt.setVisibleOrInvisible(this.productImage, imageShown);
            // The loader is called with the image even when it is null or empty.
            ImageViewExtKt.loadBingImage(this.productImage, _image, null, null, null);
            ViewExtKt.setGoneIf(this.mboundView1, imageShown);
            TextViewExtKt.setTextOrHide(this.mboundView1, _name, 0);
            ViewExtKt.setGoneIf(this.descriptionText, descriptionHidden);
            TextViewBindingAdapter.setText(this.descriptionText, _description);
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
            // Bit 2 falls inside mask 3, so the next pass refreshes every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 19 is accepted, as the product; other ids return false.
        if (19 == variableId) {
            setProduct((SearchByPharmacyProductDomain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static ItemSearchInPharmacyBindingImpl create(DataBindingComponent component, View view) {
        return new ItemSearchInPharmacyBindingImpl(view, component);
    }
}
