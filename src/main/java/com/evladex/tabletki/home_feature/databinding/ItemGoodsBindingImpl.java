/*
 * Binds an image URL and a goods name onto the row's image view and onto a name text view taken
 * from binding slot 2. Variable ids 115 and 83 store the value, set bit 0x1 or 0x2 and request a
 * rebind. executeBindings reloads the image only when 0x1 or the full-rebind bit 0x4 is set, and
 * updates the text only for 0x2 or 0x4. As a result, changing one value does not redo the other.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;

public class ItemGoodsBindingImpl extends ItemGoodsBinding  {

    // 0x1: imageUrl, 0x2: goodsName, 0x4: full rebind
    public long mDirtyFlags = -1L;
    public final TextView nameView;
    /**
     * Takes the root before the component, the reverse of the private constructor's order.
     * mapBindings fills three slots: root, image view and name view.
     */
    public ItemGoodsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        String goodsName = mGoodsName;
        // 0x5 is the image bit plus full rebind, and 0x6 is the name bit plus full rebind.
        // Example: after only setGoodsName the flags are 0x2, so 0x2 & 0x5 is 0 and the image is
        // not reloaded, while 0x2 & 0x6 is nonzero and the text is set.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewExtKt.loadImage(this.imageView, imageUrl, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, goodsName);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The image URL is assigned inline rather than through a setter. Both branches still mark
        // their own bit, notify with their own id and request a rebind.
        if (115 == variableId) {
            this.mImageUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(115);
            super.requestRebind();
        }
        else if (83 == variableId) {
            setGoodsName((String) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public final void setGoodsName(String GoodsName) {
        this.mGoodsName = GoodsName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
