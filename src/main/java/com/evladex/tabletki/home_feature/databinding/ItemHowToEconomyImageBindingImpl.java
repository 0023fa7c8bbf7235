/*
 * Shows a drawable resource in the item's image view. setVariable with id 19 stores the Integer
 * resource id, sets bit 0x1 and requests a rebind. On the next executeBindings, either that bit or
 * the full-rebind bit 0x2 makes it resolve the id against the root view's context and set the
 * result on the image view.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ItemHowToEconomyImageBindingImpl extends ItemHowToEconomyImageBinding  {

    // 0x1: iconResId, 0x2: full rebind
    public long mDirtyFlags;

    public ItemHowToEconomyImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: the FrameLayout container at index 0, which is the root,
        // and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemHowToEconomyImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Hands the views to the superclass only. It clears no tags and schedules no bind.
     */
    public ItemHowToEconomyImageBindingImpl(Object bindingComponent, View root, ImageView imageView
            , FrameLayout container) {
        super(bindingComponent, root, imageView, container);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer iconResId = mIconResId;
        Drawable iconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns a null id into 0, so getDrawable always receives a primitive int.
        iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(iconResId));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, iconDrawable);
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
                // Bit 0x2 alone is enough, since the lookup and the setImageDrawable call both
                // test mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            this.mIconResId = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else {
            // Ids other than 19 return false with no change.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
