/*
 * Binds a SearchDefectivesDomain to a row made of an icon and two text views. setSearchDomain
 * stores the domain and sets bit 0x1, and invalidateAll sets bit 0x2; each then asks for a rebind.
 * executeBindings later takes and clears the flags under the lock. If either bit is set, it reads
 * image, producer and goods name from the domain, hides the icon when the image is null or empty,
 * and hides the title when the producer is null or empty. It then loads the image and sets both
 * texts. A null domain leaves all three values null, which hides both the icon and the title.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.SearchDefectivesDomain;

public class ItemDefectivesBindingImpl extends ItemDefectivesBinding  {

    // 0x1: searchDomain, 0x2: full rebind; 0x4/0x8 and 0x10/0x20 record whether producer / image were null
    public long mDirtyFlags;

    /**
     * mapBindings collects the root and the three child views into a four-slot array (indexes 0 to
     * 3), which the private constructor unpacks.
     */
    public ItemDefectivesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Clears the tags on the root and the three bound views, then calls invalidateAll to schedule
     * the first full bind, so a new row binds once even before any domain is set.
     */
    private ItemDefectivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Hands the views straight to the superclass. It clears no tags and calls neither setRootTag
     * nor invalidateAll, so this constructor schedules no bind.
     */
    public ItemDefectivesBindingImpl(Object bindingComponent, View root, ImageView iconView
            , TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, iconView, titleText, subtitleText);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset the flags under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchDefectivesDomain searchDomain = mSearchDomain;
        String titleDomain = null;
        String imageUrlDomain = null;
        String subtitleDomain = null;
        boolean imageViewHideSearchDomainImageNull = false;
        boolean titleViewHideSearchDomainProducerNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (searchDomain != null) {
                    // read searchDomain.image
                    imageUrlDomain = searchDomain.getImage();
                    // read searchDomain.goodsName
                    subtitleDomain = searchDomain.getGoodsName();
                    // read searchDomain.producer
                    titleDomain = searchDomain.getProducer();
                }

                // read searchDomain.image == null
                imageViewHideSearchDomainImageNull = (imageUrlDomain) == (null);
                // read searchDomain.producer == null
                titleViewHideSearchDomainProducerNull = (titleDomain) == (null);
            // Only the non-null branch (bit 0x10 for the image, 0x4 for the producer) goes on to
            // the isEmpty test below, and that test also checks for null first.
            if((dirtyFlags & 0x3L) != 0) {
                if(imageViewHideSearchDomainImageNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleViewHideSearchDomainProducerNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        boolean titleViewImageUrlEmpty = false;
        boolean titleViewProducerEmpty = false;

        // Example: an image of "" is not null, so bit 0x10 is set, isEmpty returns true and
        // imageViewHide ends true. An image of "x" gives false here, and the icon stays visible.
        if (((0x10L & dirtyFlags) != 0) && imageUrlDomain != null) {
            titleViewImageUrlEmpty = imageUrlDomain.isEmpty();
        }
        if (((0x4L & dirtyFlags) != 0) && titleDomain != null) {
            titleViewProducerEmpty = titleDomain.isEmpty();
        }

        boolean imageViewHide = false;
        boolean titleViewHide1 = false;
        // Null wins first; only a non-null value falls back to the empty-string result computed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

                // hidden when the image is null or empty
                imageViewHide = imageViewHideSearchDomainImageNull ? true : titleViewImageUrlEmpty;
                // hidden when the producer is null or empty
                titleViewHide1 = titleViewHideSearchDomainProducerNull ? true : titleViewProducerEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On each pass, visibility is set before content, and loadImage and setText receive
            // the raw values, null included.
            ViewExtKt.goneIf(this.iconView, imageViewHide);
            ImageViewExtKt.loadImage(this.iconView, imageUrlDomain, null, null, null);
            ViewExtKt.goneIf(this.titleText, titleViewHide1);
            TextViewBindingAdapter.setText(this.titleText, titleDomain);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleDomain);
        }
    }
    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the bits.
     */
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
                // Replaces rather than ORs the flags, dropping any pending 0x1. That is harmless
                // because 0x2 alone already makes executeBindings reread the whole domain.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never triggers a rebind through this path.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 19 is accepted, and it is routed through setSearchDomain. Any other id
        // returns false and leaves state untouched.
        boolean variableSet = true;
        if (19 == variableId) {
            setSearchDomain((SearchDefectivesDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchDomain(SearchDefectivesDomain SearchDomain) {
        this.mSearchDomain = SearchDomain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
