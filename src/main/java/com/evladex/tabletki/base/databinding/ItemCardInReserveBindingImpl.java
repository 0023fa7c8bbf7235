/*
 * Binds a ReserveItemDomain plus three Boolean flags onto a reserve-list card: name, producer,
 * quantity, image or placeholder, price, discount and total price. Setters record bits in
 * dirtyFlags (item 0x1, discounted 0x2, textBold 0x4, showInfo 0x8, full invalidate 0x10) and
 * request a rebind. executeBindings snapshots the bits and derives intermediate values under
 * combined masks. It records branch choices as extra high bits on its local copy, and those bits
 * then decide which lookups and view writes run. Several values depend on more than one variable,
 * so an item change also recomputes discount visibility and the total price.
 */
package com.evladex.tabletki.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.ReserveItemDomain;

public class ItemCardInReserveBindingImpl extends ItemCardInReserveBinding {

    /**
     * Maps the ids of views without expressions to slots 11 to 15; slots 11 and 14 are read into
     * locals, and the others go to the superclass.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362209, 11);
        viewsWithIds.put(2131362716, 12);
        viewsWithIds.put(2131362182, 13);
        viewsWithIds.put(2131362000, 14);
        viewsWithIds.put(2131362027, 15);
    }

    /**
     * Overwritten with 0x10 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final TextView placeholderText;

    public ItemCardInReserveBindingImpl(View view, DataBindingComponent component) {
        // Uses 16 slots: 0 to 10 are views with expressions, and 11 to 15 come from viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, viewsWithIds));
    }

    private ItemCardInReserveBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slot order must line up with the superclass constructor's parameter order; the
        // indices are deliberately not ascending.
        super(component, view, (View) bindings[15], (View) bindings[13], (ImageView) bindings[2], (LinearLayout) bindings[12], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[8]);
        Barrier barrier = (Barrier) bindings[14];
        ConstraintLayout layout = (ConstraintLayout) bindings[11];
        this.imageView.setTag(null);
        // The root and placeholder are held in this class rather than the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.placeholderText = (TextView) bindings[1];
        this.placeholderText.setTag(null);
        this.discountView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.countDescriptionView.setTag(null);
        this.qtyView.setTag(null);
        this.producerView.setTag(null);
        this.totalPriceView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((ReserveItemDomain) variable);
        } else if (31 == variableId) {
            setDiscounted((Boolean) variable);
        } else if (121 == variableId) {
            // textBold has no setter call: the field and bit 0x4 are set inline, followed by the
            // same notify and rebind steps the setters use.
            this.textBold = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(121);
            super.requestRebind();
        } else if (97 == variableId) {
            setShowInfo((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable ReserveItemDomain item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setDiscounted(@Nullable Boolean discounted) {
        this.discounted = discounted;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void setShowInfo(@Nullable Boolean showInfo) {
        this.showInfo = showInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReserveItemDomain item = this.item;
        Boolean discounted = this.discounted;
        Boolean textBold = this.textBold;
        Boolean showInfo = this.showInfo;
        double discount = 0.0;
        boolean inStock;
        boolean hasImageUrl;
        boolean outOfStock;
        boolean countIsZero;
        String imageUrl;
        String producer;
        String initialCountDescription;
        int qtyGravity;
        String qtyDescription;
        boolean discountIsZero;
        String name;
        // 0x19 covers item, showInfo and full invalidate, because the discount result also feeds
        // the showInfo-dependent hide flag.
        if ((dirtyFlags & 0x19L) != 0L) {
            long itemDirty = dirtyFlags & 0x11L;
            if (itemDirty != 0L) {
                Double count;
                // A null item yields null strings, inStock false and a null count; the count
                // unboxes to 0, so the quantity gets centered gravity.
                if (item != null) {
                    imageUrl = item.getImageUrl();
                    producer = item.getProducer();
                    initialCountDescription = item.getInitialCountDescription();
                    inStock = item.getInStock();
                    count = item.getCount();
                    qtyDescription = item.getQtyDescription();
                    name = item.getName();
                } else {
                    imageUrl = null;
                    producer = null;
                    initialCountDescription = null;
                    inStock = false;
                    count = null;
                    qtyDescription = null;
                    name = null;
                }
                hasImageUrl = imageUrl != null;
                outOfStock = !inStock;
                double countValue = ViewDataBinding.safeUnbox(count);
                if (itemDirty != 0L) {
                    if (hasImageUrl) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // This is an exact comparison with 0.0, so a fractional count such as 0.5 counts
                // as non-zero.
                countIsZero = countValue == 0.0;
                if ((dirtyFlags & 0x11L) != 0L) {
                    // 65792 is 0x10100 and 32896 is 0x8080; the 0x80 bit is what later lets a
                    // non-zero count produce a formatted price.
                    dirtyFlags |= countIsZero ? 65792L : 32896L;
                }
                // 17 is Gravity.CENTER, 8388611 is Gravity.START
                qtyGravity = countIsZero ? 17 : 8388611;
            } else {
                countIsZero = false;
                imageUrl = null;
                producer = null;
                initialCountDescription = null;
                inStock = false;
                qtyGravity = 0;
                qtyDescription = null;
                name = null;
                hasImageUrl = false;
                outOfStock = false;
            }
            // This runs even when only showInfo changed and re-reads the discount from the item; a
            // null item or a null discount gives 0.
            discount = ViewDataBinding.safeUnbox(item != null ? item.getDiscount() : null);
            discountIsZero = discount == 0.0;
            // 0x20 marks a non-zero discount, whose label is built below; 0x40 is only recorded.
            if ((dirtyFlags & 0x11L) != 0L) {
                if (discountIsZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1000 marks a zero discount and enables the showInfo check that may hide the
            // discount view.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (discountIsZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            countIsZero = false;
            imageUrl = null;
            discountIsZero = false;
            inStock = false;
            hasImageUrl = false;
            outOfStock = false;
            producer = null;
            initialCountDescription = null;
            qtyGravity = 0;
            qtyDescription = null;
            name = null;
        }
        // 0x13 covers item, discounted or full invalidate, since the total price depends on both
        // the item's prices and the discounted flag.
        long discountedDirty = dirtyFlags & 0x13L;
        boolean discountedValue;
        if (discountedDirty != 0L) {
            discountedValue = ViewDataBinding.safeUnbox(discounted);
            if (discountedDirty != 0L) {
                if (discountedValue) {
                    // 0x4000 makes the total use the current price, and 0x2000 makes it use the
                    // initial price.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            discountedValue = false;
        }
        long textBoldDirty = dirtyFlags & 0x14L;
        int backgroundColor;
        if (textBoldDirty != 0L) {
            boolean textBoldValue = ViewDataBinding.safeUnbox(textBold);
            if (textBoldDirty != 0L) {
                dirtyFlags |= textBoldValue ? 1024L : 512L;
            }
            int colorRes;
            if (textBoldValue) {
                // Bold and normal each select a different color resource; the chosen color becomes
                // the root's background tint.
                colorRes = 2131100592;
            } else {
                colorRes = 2131099727;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, colorRes);
        } else {
            backgroundColor = 0;
        }
        Double initialPrice;
        Double price;
        String priceLabel;
        // Prices are fetched only when a later branch needs them: 0x2000 needs the initial price,
        // and 0x4000 or 0x80 needs the current price.
        if ((dirtyFlags & 0x6080L) != 0L) {
            initialPrice = (dirtyFlags & 0x2000L) != 0L && item != null ? item.getInitialPrice() : null;
            if ((dirtyFlags & 0x4080L) != 0L) {
                if (item != null) {
                    price = item.getPrice();
                } else {
                    price = null;
                }
                if ((dirtyFlags & 0x80L) != 0L) {
                    // The formatted price exists only for a non-zero count (0x80); for a zero
                    // count, a string resource replaces it below.
                    priceLabel = TextViewExtKt.formatNumber(ViewDataBinding.safeUnbox(price));
                } else {
                    priceLabel = null;
                }
            } else {
                price = null;
                priceLabel = null;
            }
        } else {
            price = null;
            initialPrice = null;
            priceLabel = null;
        }
        String discountLabel;
        // For example, a discount of 15 gives two concatenated resource strings followed by
        // formatNumber(15.0).
        if ((0x20L & dirtyFlags) != 0L) {
            String formattedDiscount = TextViewExtKt.formatNumber(discount);
            discountLabel = this.discountView.getResources().getString(2132017948)
                    + this.discountView.getResources().getString(2132018382) + formattedDiscount;
        } else {
            discountLabel = null;
        }
        boolean showImage;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // An empty URL counts as no image; a null URL leads to the same result through the
            // 0x20000 branch.
            showImage = !(imageUrl != null ? imageUrl.isEmpty() : false);
        } else {
            showImage = false;
        }
        // Only with a zero discount is the discount view hidden, and then only when showInfo is
        // false or null.
        boolean hideDiscount = (0x1000L & dirtyFlags) != 0L ? !ViewDataBinding.safeUnbox(showInfo) : false;
        long itemFlags = dirtyFlags & 0x11L;
        // The label overrides apply only when the item bits are set; otherwise the labels are
        // null, and the view writes below, which use the same mask, are skipped.
        if (itemFlags != 0L) {
            if (discountIsZero) {
                discountLabel = this.discountView.getResources().getString(2132018490);
            }
            if (countIsZero) {
                priceLabel = this.priceView.getResources().getString(2132018382);
            }
            if (!hasImageUrl) {
                showImage = false;
            }
        } else {
            discountLabel = null;
            showImage = false;
            priceLabel = null;
        }
        long discountFlags = 0x19L & dirtyFlags;
        // hideDiscount stays true only for a zero discount during a pass that touches item,
        // showInfo or a full invalidate.
        if (discountFlags == 0L || !discountIsZero) {
            hideDiscount = false;
        }
        long totalPriceFlags = dirtyFlags & 0x13L;
        // For example, discounted true with a price of 120 formats 120; discounted false formats
        // the initial price, and a null price formats 0.
        String totalPriceLabel = totalPriceFlags != 0L
                ? TextViewExtKt.formatNumber(ViewDataBinding.safeUnbox(!discountedValue ? initialPrice : price))
                : null;
        if (itemFlags != 0L) {
            ViewExtKt.visibleIf(this.imageView, showImage);
            // loadImage is called regardless of showImage, with its three optional arguments null.
            ImageViewExtKt.loadImage(this.imageView, imageUrl, null, null, null);
            ViewExtKt.goneIf(this.placeholderText, showImage);
            TextViewExtKt.setPlaceholderText(this.placeholderText, name, 0);
            TextViewBindingAdapter.setText(this.discountView, discountLabel);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.priceView, priceLabel);
            ViewExtKt.showIf(this.subtitleView, outOfStock);
            TextViewBindingAdapter.setText(this.countDescriptionView, initialCountDescription);
            this.qtyView.setGravity(qtyGravity);
            TextViewBindingAdapter.setText(this.qtyView, qtyDescription);
            TextViewBindingAdapter.setText(this.producerView, producer);
            ViewExtKt.showIf(this.totalPriceView, inStock);
        }
        // setBackgroundTintList needs API 21, hence the guard; below that level, textBold does not
        // change this view.
        if ((dirtyFlags & 0x14L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColor));
        }
        if (discountFlags != 0L) {
            // Uses the same 0x19 mask under which hideDiscount was computed, so the visibility is
            // never set from a stale default.
            ViewExtKt.goneIf(this.discountView, hideDiscount);
        }
        if (totalPriceFlags != 0L) {
            // A change to only textBold or showInfo leaves the total price untouched, because
            // neither bit is in 0x13.
            TextViewBindingAdapter.setText(this.totalPriceView, totalPriceLabel);
        }
    }
}
