/*
 * Fills a smaller reserve-item card from a ReserveItemDomain and the selected flag. It has no
 * image, title or card tint, and executeBindings never reads isActive or highlighted. setItem and
 * setSelected OR a bit into dirtyFlags, notify and request a rebind. executeBindings copies and
 * clears the bits, adds local branch bits for count and selection, then rewrites the item views
 * when 0x11 is set and the total price when 0x13 is set. invalidateAll sets 0x10, which both masks
 * include.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.ReserveItemDomain;

public class ItemCardInReserveBindingWatchImpl extends ItemCardInReserveBinding
{

    @Override
    public final void setItem(final ReserveItemDomain item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void setHighlighted(final Boolean highlighted) {
        // Stores the value only, with no dirty bit or rebind, since executeBindings here never
        // reads highlighted.
        this.highlighted = highlighted;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so setter calls made during this pass are kept
            // for the next one.
            this.dirtyFlags = 0L;
        }
        final ReserveItemDomain item = this.item;
        final Boolean selected = this.selected;
        final long itemDirtyFlags = dirtyFlags & 0x11L;
        String producer;
        String initialCountDescription;
        boolean inStock;
        boolean outOfStock;
        boolean hasDiscount;
        boolean countIsZero;
        int qtyGravity;
        String discountText;
        String qtyDescription;
        String name;
        // Item fields are read only on item change or invalidate-all; a null item gives nulls and
        // inStock false.
        if (itemDirtyFlags != 0x0L) {
            Double count;
            Double discount;
            if (item != null) {
                producer = item.getProducer();
                initialCountDescription = item.getInitialCountDescription();
                inStock = item.getInStock();
                count = item.getCount();
                qtyDescription = item.getQtyDescription();
                discount = item.getDiscount();
                name = item.getName();
            }
            else {
                producer = null;
                initialCountDescription = null;
                inStock = false;
                count = null;
                qtyDescription = null;
                discount = null;
                name = null;
            }
            outOfStock = !inStock;
            final double countValue = ViewDataBinding.safeUnbox(count);
            // safeUnbox turns null count and discount into 0.0.
            final double discountValue = ViewDataBinding.safeUnbox(discount);
            hasDiscount = true;
            countIsZero = countValue == 0.0;
            // A zero discount hides discountView further down; the discount text is still built
            // and set.
            if (discountValue == 0.0) {
                hasDiscount = false;
            }
            final String formattedDiscount = TextViewExtKt.formatPrice(discountValue);
            if (countIsZero) {
                // 0x440 records zero count and 0x220 non-zero count; 0x20 later gates formatting
                // of the unit price.
                dirtyFlags |= 0x440L;
            }
            else {
                dirtyFlags |= 0x220L;
            }
            // A zero count gives gravity 17, otherwise 8388611.
            qtyGravity = countIsZero ? 17 : 8388611;
            // The text joins two resource strings and formatPrice(discount); for example, 10.0
            // gives both strings followed by formatPrice(10.0).
            final StringBuilder sb = new StringBuilder();
            sb.append(this.discountView.getResources().getString(2132017948));
            sb.append(this.discountView.getResources().getString(2132018382));
            sb.append(formattedDiscount);
            discountText = sb.toString();
        }
        else {
            discountText = null;
            qtyDescription = null;
            qtyGravity = 0;
            name = null;
            producer = null;
            initialCountDescription = null;
            inStock = false;
            countIsZero = false;
            hasDiscount = false;
            outOfStock = false;
        }
        boolean selectedValue;
        // 0x100 (selected) or 0x80 (not selected) decides below which price getter is called; a
        // null selected counts as false.
        if ((dirtyFlags & 0x13L) != 0x0L) {
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedValue) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        else {
            selectedValue = false;
        }
        Double initialPrice;
        Double price;
        String formattedPrice;
        // 0x1A0 covers not selected, selected and non-zero count, the only cases that need a
        // price.
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            // initialPrice is fetched only for the unselected total.
            if ((dirtyFlags & 0x80L) != 0x0L && item != null) {
                initialPrice = item.getInitialPrice();
            }
            else {
                initialPrice = null;
            }
            if ((dirtyFlags & 0x120L) != 0x0L) {
                if (item != null) {
                    price = item.getPrice();
                }
                else {
                    price = null;
                }
                // Only a non-zero count needs the formatted unit price.
                if ((dirtyFlags & 0x20L) != 0x0L) {
                    formattedPrice = TextViewExtKt.formatPrice(ViewDataBinding.safeUnbox(price));
                }
                else {
                    formattedPrice = null;
                }
            }
            else {
                price = null;
                formattedPrice = null;
            }
        }
        else {
            price = null;
            initialPrice = null;
            formattedPrice = null;
        }
        final long priceDirtyFlags = dirtyFlags & 0x11L;
        String priceText;
        if (priceDirtyFlags != 0x0L) {
            // A zero count shows a fixed resource string instead of a price; for example, count
            // 0.0 with price 50.0 never formats 50.0 here.
            if (countIsZero) {
                priceText = this.priceView.getResources().getString(2132018382);
            }
            else {
                priceText = formattedPrice;
            }
        }
        else {
            priceText = null;
        }
        final long selectedDirtyFlags = dirtyFlags & 0x13L;
        String totalPriceText;
        if (selectedDirtyFlags != 0x0L) {
            // Selected uses price and unselected uses initialPrice; a null becomes 0.0 before
            // formatting.
            totalPriceText = TextViewExtKt.formatPrice(ViewDataBinding.safeUnbox(!selectedValue ? initialPrice : price));
        }
        else {
            totalPriceText = null;
        }
        // Same 0x11 mask as the item step: the item views are written only when item data changed
        // or everything was invalidated.
        if (priceDirtyFlags != 0x0L) {
            ViewExtKt.setVisibleOrGone(this.discountView, hasDiscount);
            TextViewBindingAdapter.setText(this.discountView, discountText);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            ViewExtKt.setVisibleOrGone(this.outOfStockLayout, outOfStock);
            TextViewBindingAdapter.setText(this.countDescriptionView, initialCountDescription);
            this.qtyView.setGravity(qtyGravity);
            TextViewBindingAdapter.setText(this.qtyView, qtyDescription);
            TextViewBindingAdapter.setText(this.producerView, producer);
            ViewExtKt.setVisibleOrGone(this.totalPriceView, inStock);
        }
        if (selectedDirtyFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.totalPriceView, totalPriceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which both group masks include, so every view is rewritten.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (19 == variableId) {
            this.setItem((ReserveItemDomain)variable);
            return true;
        }
        if (31 == variableId) {
            this.setSelected((Boolean)variable);
            return true;
        }
        // isActive and highlighted are stored without a dirty bit or rebind, because nothing here
        // reads them.
        if (121 == variableId) {
            this.isActive = (Boolean)variable;
            return true;
        }
        if (97 != variableId) {
            // An unknown id stores nothing and returns false.
            return false;
        }
        this.highlighted = (Boolean)variable;
        return true;
    }

    /**
     * Declared before the static block below, so it already exists when that block fills it.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    // Dirty bits: 0x1 item, 0x2 selected, 0x10 invalidate all
    public long dirtyFlags;


    public ItemCardInReserveBindingWatchImpl(Object bindingComponent, View root) {
        // 15 locator slots, no included layouts; the component is cast because mapBindings takes a
        // DataBindingComponent.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 15, null, VIEW_ID_INDICES));
    }

    private ItemCardInReserveBindingWatchImpl(Object bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the parameter order of the public constructor.
        this(bindingComponent, root, (View) bindings[1], (View) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[10], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        setRootTag(root);
        // invalidateAll comes after the views are assigned, so the first rebind finds them set.
        invalidateAll();
    }

    public ItemCardInReserveBindingWatchImpl(final Object bindingComponent, final View view, final View spacer, final View divider, final ImageView imageView, final LinearLayout outOfStockLayout, final TextView discountView, final TextView nameView, final TextView priceView, final TextView countDescriptionView, final TextView qtyView, final TextView producerView, final TextView totalPriceView, final TextView subtitleView) {
        super(bindingComponent, view, spacer, divider, imageView, outOfStockLayout, discountView, nameView, priceView, countDescriptionView, qtyView, producerView, totalPriceView, subtitleView);
    }

    static {
        // Maps three view ids to locator slots 9 to 11.
        ItemCardInReserveBindingWatchImpl.VIEW_ID_INDICES.put(2131362209, 9);
        ItemCardInReserveBindingWatchImpl.VIEW_ID_INDICES.put(2131362716, 10);
        ItemCardInReserveBindingWatchImpl.VIEW_ID_INDICES.put(2131362000, 11);
    }
}
