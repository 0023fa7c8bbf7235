/*
 * Shows one banner image from a URL variable. setImageUrl, or setVariable with id 115, stores the
 * URL and sets bit 0x1, while invalidateAll sets bit 0x2; both then request a rebind.
 * executeBindings passes the current URL to loadBingImage with a placeholder drawable and FIT_XY
 * scaling.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;

public class ItemTnBannerBindingImpl extends ItemTnBannerBinding  {

    // bit 0x1: imageUrl changed, bit 0x2: full rebind requested
    public long mDirtyFlags;

    public ItemTnBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id table: slot 0 is the root constraint layout and slot 1 is the image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTnBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTnBannerBindingImpl(Object bindingComponent, View root, ImageView imageView,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, imageView, rootLayout);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 115 is accepted. The cast throws ClassCastException for a value that is not a
        // String, and any other id returns false without storing anything.
        if (115 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            // OR-ing the bit keeps a pending full-rebind bit (0x2) in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        // The 0x3 mask covers both bits. A fresh binding (flags 0x2) therefore loads once even
        // while mImageUrl is null, and each setImageUrl call reloads even if the URL is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewExtKt.loadBingImage(this.imageView, imageUrl,
                    AppCompatResources.getDrawable(this.imageView.getContext(), 2131231484), true,
                    ImageView.ScaleType.FIT_XY);
        }
    }
}
