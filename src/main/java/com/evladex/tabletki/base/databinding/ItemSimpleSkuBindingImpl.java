/*
 * Binds four strings onto a SKU row: an image URL, a title, a description and a caption. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * takes the flags under the lock and updates only the views whose bit, or the invalidate-all bit
 * 0x10, is set. The image view and a second title label use the same condition, whether the URL is
 * non-null. The description view's visibility depends on the description being neither null nor
 * empty.
 */
package com.evladex.tabletki.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class ItemSimpleSkuBindingImpl extends ItemSimpleSkuBinding  {

    /**
     * An extra label that also shows the title, and whose visibility follows the image URL.
     */
    public final TextView titleLabel;

    public ItemSimpleSkuBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots, with no include layouts and no id map, so every view is located only through
        // its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemSimpleSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The lookup tags are cleared once each view has been captured.
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleLabel = (TextView) bindings[1];
        this.titleLabel.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        // Must come after all views are assigned, because the scheduled pass writes to every one
        // of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so the next pass rewrites all
                // views.
                mDirtyFlags = 0x10L;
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
        // Each id maps to one setter. An unknown id changes nothing and returns false, and a
        // non-String value fails the cast with ClassCastException.
        if (46 == variableId) {
            setImageUrl((String) variable);
        }
        else if (36 == variableId) {
            setTitle((String) variable);
        }
        else if (12 == variableId) {
            setDescription((String) variable);
        }
        else if (89 == variableId) {
            setCaption((String) variable);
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
            // Each setter sets only its own bit (image 0x1, title 0x2, description 0x4, caption
            // 0x8), so setting one variable rebinds only the views it feeds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void setCaption(String Caption) {
        this.caption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called during the pass marks
        // a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        String title = this.title;
        String description = this.description;
        String caption = this.caption;

        // Example: after setImageUrl("x") the flags are 0x1, 0x1 & 0x11 is nonzero and the URL is
        // non-null, so this is true. With a null URL it is false.
        boolean imageNotNull = (dirtyFlags & 0x11L) != 0 && (imageUrl != null);
        boolean descriptionNotNull = (dirtyFlags & 0x14L) != 0 && (description != null);
        // Bits 0x20 and 0x40 record which description branch was taken. Only 0x40 is read again,
        // by descriptionNotEmpty.
        if ((dirtyFlags & 0x14L) != 0) {
            if(descriptionNotNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        boolean captionDirty = (dirtyFlags & 0x18L) != 0;
        // Traces: a null description sets 0x20, so this is false. "" sets 0x40 but isEmpty is
        // true, so false. "abc" gives true, the only case that shows the description view.
        boolean descriptionNotEmpty = (dirtyFlags & 0x40L) != 0 && !(description == null ? false : description.isEmpty());
        boolean DescriptionAndDescriptionNotNullAndDescriptionNotEmpty = (dirtyFlags & 0x14L) != 0 && descriptionNotNull
                && descriptionNotEmpty;

        // imageNotNull goes both to setVisibleOrInvisible for the image and to setGoneIf for the
        // title label. The placeholder drawable is fetched by its numeric resource id every time
        // this block runs.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewExtKt.setVisibleOrInvisible(this.image, imageNotNull);
            ImageViewExtKt.loadBingImage(this.image, imageUrl, AppCompatResources.getDrawable(this.image.getContext(), 2131231484), null, null);
            ViewExtKt.setGoneIf(this.titleLabel, imageNotNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The same title is written to both titleLabel and titleView.
            TextViewExtKt.setTextAndStyle(this.titleLabel, title, 0);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtKt.setVisibleOrGone(this.descriptionView, DescriptionAndDescriptionNotNullAndDescriptionNotEmpty);
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        // The caption is written as given, null included, with no change to visibility.
        if (captionDirty) {
            TextViewBindingAdapter.setText(this.captionView, caption);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): caption
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): description == null
        flag 6 (0x40L): description != null
    flag mapping end*/
}
