/*
 * Binds an image URL and a selection state onto a framed image. The URL is loaded into the image
 * view, and the selection picks the container's background color. The setters store a value, set a
 * dirty bit and request a rebind. executeBindings takes the bits under the lock and redoes only
 * the parts whose bit, or the invalidate-all bit 0x4, is set. Both views are found by binding tag,
 * and the container is the root itself at slot 0.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;

public class ItemSlideImageBindingImpl extends ItemSlideImageBinding  {

    public ItemSlideImageBindingImpl(Object bindingComponent, View root) {
        // Three slots and no id map: slot 0 is the root container and slot 1 is the image.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 3, null, null));
    }

    private ItemSlideImageBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (FrameLayout) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }


    public ItemSlideImageBindingImpl(Object bindingComponent, View root, ImageView image, FrameLayout container) {
        super(bindingComponent, root, image, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks, 0x5 and 0x6, so the next pass both reloads
                // the image and recolors the container.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false and change nothing, and a value of the wrong type fails its
        // cast.
        if (115 == variableId) {
            setImageUrl((String) variable);
        }
        else if (32 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        Boolean selected = this.selected;
        int viewBackgroundColorValue = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null selected into false, so an unset selection gets the
            // unselected color.
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if(selectedBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // Example: selected TRUE picks the first color resource, while FALSE or null picks the
            // second. The color is resolved through the container's context.
            viewBackgroundColorValue = ViewDataBinding.getColorFromResource(this.container, selectedBoolean ? 2131099727 : 2131099849);
        }
        // Example: setImageUrl alone leaves the flags at 0x1, which matches 0x5 but not 0x6, so
        // the image reloads and the background stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewExtKt.loadBingImage(this.image, imageUrl, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewBackgroundColorValue));
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): selected
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): !safeUnbox(selected)
        flag 4 (0x10L): safeUnbox(selected)
    flag mapping end*/
}
