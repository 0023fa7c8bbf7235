/*
 * Binds a price-comparison row from three settable variables: title, subtitle and quantity. Each
 * setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the object's lock and updates only the views whose inputs changed. The subtitle
 * drives the icon's image and visibility and also whether the price text shows, the quantity goes
 * to a count on the price text, and the title becomes the price text's text. The two-argument
 * constructor maps the inflated hierarchy into ten slots, clears tags and schedules a first full
 * bind.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class ItemComparePricesBindingImpl extends ItemComparePricesBinding  {

    /**
     * Maps layout view ids to binding slots 3 to 9, so mapBindings can find views that carry an id
     * instead of a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is title, 0x2 subtitle, 0x4 quantity and 0x8 everything; higher bits are only added
     * to the local copy inside executeBindings. Always read and written under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131363413, 4);
        sViewsWithIds.put(2131362000, 5);
        sViewsWithIds.put(2131362723, 6);
        sViewsWithIds.put(2131363454, 7);
        sViewsWithIds.put(2131363511, 8);
        sViewsWithIds.put(com.evladex.tabletki.where_is_feature.R.id.viewBottom, 9);
    }

    public ItemComparePricesBindingImpl(Object bindingComponent, View root, ImageView inIcon, LinearLayout inAvailabilityContainer, TextView inAvailabilityText, TextView inDiscountText, TextView inNameText, TextView inPharmsText, View inVerticalDivider, TextView inShowMore, View inBottom) {
        super(bindingComponent, root, inIcon, inAvailabilityContainer, inAvailabilityText, inDiscountText, inNameText, inPharmsText, inVerticalDivider, inShowMore, inBottom);
    }

    public ItemComparePricesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root in 0, two tagged views in 1 and 2, and the id-mapped views in 3 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemComparePricesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2],
            (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7],
            (TextView) bindings[8], (View) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags used to locate these views are cleared once the views are held.
        this.icon.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Sets the all-bit so the first executeBindings pushes every value even if no setter was
        // called.
        invalidateAll();
    }

    @Override
    public final void setQuantity(Integer quantity) {
        this.mQuantity = quantity;
        synchronized (this) {
            // Set under the lock so a concurrent executeBindings cannot lose the bit between its
            // read and its clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the 0x8 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to the matching setter; an unknown id returns false so the
        // caller knows it was not consumed, and a mismatched type throws ClassCastException at the
        // cast.
        if (83 == variableId) {
            setTitle((String) variable);
        }
        else if (115 == variableId) {
            setSubtitle((String) variable);
        }
        else if (47 == variableId) {
            setQuantity((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock; a setter running after this point sets fresh bits and
            // gets its own rebind.
            mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        Integer quantity = this.mQuantity;
        // Nonzero when the subtitle changed (0x2) or everything is dirty (0x8).
        long subtitleDirty = dirtyFlags & 0xaL;
        boolean showPrice = true;
        boolean subtitleIsNull;
        boolean subtitleNotNull;

        if (subtitleDirty != 0L) {
            subtitleIsNull = subtitle == null;
            subtitleNotNull = subtitle != null;
            // Extra bits record which null-check branches were taken
            dirtyFlags |= subtitleIsNull ? 0x20L : 0x10L;
            if (subtitleNotNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        else {
            subtitleIsNull = false;
            subtitleNotNull = false;
        }

        long quantityDirty = dirtyFlags & 0xcL;
        // safeUnbox turns a null quantity into 0.
        int quantityValue = quantityDirty != 0L ? ViewDataBinding.safeUnbox(quantity) : 0;

        boolean subtitleIsEmpty;
        boolean showIcon;
        // Worked: subtitle "x" on a full rebind gives 0x8|0x10|0x80, so isEmpty is false, showIcon
        // true and, below, showPrice false. Subtitle "" gives showIcon false and showPrice true. A
        // null subtitle leaves 0x10 and 0x80 unset, so showIcon is false and showPrice keeps true.
        if ((dirtyFlags & 0x90L) != 0L) {
            if (subtitle != null) {
                subtitleIsEmpty = subtitle.isEmpty();
            }
            else {
                subtitleIsEmpty = false;
            }
            showIcon = (dirtyFlags & 0x80L) != 0L ? !subtitleIsEmpty : false;
        }
        else {
            showIcon = false;
            subtitleIsEmpty = false;
        }

        if (subtitleDirty != 0L) {
            if (!subtitleIsNull) {
                // A non-null subtitle shows the price only when it is empty; a null one keeps the
                // true default.
                showPrice = subtitleIsEmpty;
            }
            if (!subtitleNotNull) {
                showIcon = false;
            }
        }
        else {
            // These values go unused when the subtitle is clean, because its view updates below
            // are skipped.
            showPrice = false;
            showIcon = false;
        }

        if (subtitleDirty != 0L) {
            ViewExtKt.setVisibleOrGone(this.icon, showIcon);
            // The subtitle string is passed as the image source even when it is null or empty.
            ImageViewExtKt.loadImage(this.icon, subtitle, null, null, null);
            ViewExtKt.setVisibleOrGone(this.priceText, showPrice);
        }
        if (quantityDirty != 0L) {
            ViewExtKt.bindCount(this.priceText, quantityValue);
        }
        // Runs on a title change (0x1) or a full rebind (0x8), and after bindCount, so within one
        // pass the title is applied last.
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewExtKt.setTextOrDefault(this.priceText, title, 0);
        }
    }
}
