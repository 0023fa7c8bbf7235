/*
 * Fills a reserve-item card from a ReserveItemDomain and three Boolean flags: selected, isActive
 * and highlighted. Each setter stores its value, ORs a bit into dirtyFlags under the object lock
 * and requests a rebind. executeBindings later copies and clears those bits, then rewrites only
 * the views whose inputs changed. While it runs, bits from 0x20 upward are added to the local copy
 * to record which branch a derived value took, such as zero or non-zero count, so later steps call
 * only the item getters that branch needs. Every group mask includes 0x10, so invalidateAll
 * refreshes every view.
 */
package com.evladex.tabletki.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Keeps the root card layout and the title view as its own fields, because neither is passed to
 * the base constructor.
 */
public class ItemCardInReserveBindingW360dpImpl extends ItemCardInReserveBinding
{

    public static final SparseIntArray VIEW_ID_INDICES;
    /**
     * Shown as a text fallback: executeBindings hides it whenever the image is shown.
     */
    public final TextView titleView;
    /**
     * Root view of the card; its background tint follows isActive.
     */
    public final ConstraintLayout cardLayout;

    /**
     * Runs once per class load, before any instance can call mapBindings with this table.
     */
    static
    {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;
        // Maps five view ids to locator slots 11 to 15, which the constructor reads by index.
        sparseIntArray.put(2131362209, 11);
        sparseIntArray.put(2131362716, 12);
        sparseIntArray.put(2131362182, 13);
        sparseIntArray.put(2131362000, 14);
        sparseIntArray.put(2131362027, 15);
    }

    // Dirty bits: 0x1 item, 0x2 selected, 0x4 isActive, 0x8 highlighted, 0x10 invalidate all
    public long dirtyFlags;

    public ItemCardInReserveBindingW360dpImpl(final View view, final DataBindingComponent component)
    {
        // 16 is the locator size, slots 0 to 15; null means there are no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, VIEW_ID_INDICES));
    }

    private ItemCardInReserveBindingW360dpImpl(final DataBindingComponent component, final View view, final Object[] locator)
    {
        // Each base-class view is taken from a fixed locator slot, so the slot numbers must match
        // the layout's mapping.
        super(component, view, (View) locator[15], (View) locator[13], (ImageView) locator[2], (LinearLayout) locator[12], (TextView) locator[7], (TextView) locator[3], (TextView) locator[9], (TextView) locator[10], (TextView) locator[5], (TextView) locator[6], (TextView) locator[4], (TextView) locator[8]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor replaces it
        // with 0x10.
        this.dirtyFlags = -1L;
        final Barrier barrier = (Barrier) locator[14];
        final ConstraintLayout layout = (ConstraintLayout) locator[11];
        // Clears the view tags used to locate bound views, since mapping is finished.
        this.imageView.setTag(null);
        this.cardLayout = (ConstraintLayout) locator[0];
        this.cardLayout.setTag(null);
        this.titleView = (TextView) locator[1];
        this.titleView.setTag(null);
        this.discountView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.outOfStockLayout.setTag(null);
        this.countDescriptionView.setTag(null);
        this.qtyView.setTag(null);
        this.producerView.setTag(null);
        this.totalPriceView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(view);
        // Called last, after every view field is assigned, so the first rebind finds no null
        // views.
        this.invalidateAll();
    }

    @Override
    public final void setItem(final ReserveItemDomain item)
    {
        // The value is stored before the dirty bit and the rebind request, so executeBindings
        // reads the new item when it runs.
        this.item = item;
        synchronized(this)
        {
            this.dirtyFlags |= 0x1L;
        }
        // 19 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setSelected(final Boolean selected)
    {
        this.selected = selected;
        synchronized(this)
        {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void setHighlighted(final Boolean highlighted)
    {
        // Highlighting only affects whether the discount view is hidden; see the 0x19 group in
        // executeBindings.
        this.highlighted = highlighted;
        synchronized(this)
        {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Copies and clears the bits in one locked step, so a setter called during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReserveItemDomain item = this.item;
        final Boolean selected = this.selected;
        final Boolean isActive = this.isActive;
        final Boolean highlighted = this.highlighted;
        // Starts at 0.0 because the discount text step reads it even on paths where the block
        // below does not assign it.
        double discountValue = 0.0;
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
        // 0x19 covers item, highlighted and invalidate-all, all of which need the discount value.
        if ((dirtyFlags & 0x19L) != 0x0L)
        {
            // 0x11 means item or invalidate-all: only then are the item's fields read. A null item
            // yields nulls and inStock false.
            if ((dirtyFlags & 0x11L) != 0x0L)
            {
                Double count;
                if (item != null)
                {
                    imageUrl = item.getImageUrl();
                    producer = item.getProducer();
                    initialCountDescription = item.getInitialCountDescription();
                    inStock = item.getInStock();
                    count = item.getCount();
                    qtyDescription = item.getQtyDescription();
                    name = item.getName();
                }
                else
                {
                    imageUrl = null;
                    producer = null;
                    initialCountDescription = null;
                    inStock = false;
                    count = null;
                    qtyDescription = null;
                    name = null;
                }
                // This only tests for null; an empty URL is caught later by the 0x40000 step.
                hasImageUrl = imageUrl != null;
                outOfStock = !inStock;
                // safeUnbox turns a null count into 0.0, so a missing count is treated like zero.
                final double countValue = ViewDataBinding.safeUnbox(count);
                if (hasImageUrl)
                {
                    dirtyFlags |= 0x40000L;
                }
                else
                {
                    dirtyFlags |= 0x20000L;
                }
                // 0x10100 records zero count and 0x8080 non-zero count; 0x80 later decides whether
                // the unit price is formatted.
                countIsZero = countValue == 0.0;
                if (countIsZero)
                {
                    dirtyFlags |= 0x10100L;
                }
                else
                {
                    dirtyFlags |= 0x8080L;
                }
                // A zero count gives gravity 17, any other count gives 8388611; the value is
                // applied to qtyView.
                qtyGravity = countIsZero ? 17 : 8388611;
            }
            else
            {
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
            // Read even when only highlighted changed, because hiding the discount depends on it;
            // a null discount counts as 0.0.
            discountValue = ViewDataBinding.safeUnbox(item != null ? item.getDiscount() : null);
            discountIsZero = discountValue == 0.0;
            // 0x40 or 0x20 is recorded only when item data changed, because these bits gate the
            // discount text.
            if ((dirtyFlags & 0x11L) != 0x0L)
            {
                if (discountIsZero)
                {
                    dirtyFlags |= 0x40L;
                }
                else
                {
                    dirtyFlags |= 0x20L;
                }
            }
            // This test uses the same mask as the enclosing one, so it always runs here; 0x1000
            // (zero discount) gates the hide decision.
            if ((dirtyFlags & 0x19L) != 0x0L)
            {
                if (discountIsZero)
                {
                    dirtyFlags |= 0x1000L;
                }
                else
                {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        else
        {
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
        boolean selectedValue;
        // 0x4000 (selected) and 0x2000 (not selected) later decide whether price or initialPrice
        // is fetched; a null selected counts as false.
        if ((dirtyFlags & 0x13L) != 0x0L)
        {
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedValue)
            {
                dirtyFlags |= 0x4000L;
            }
            else
            {
                dirtyFlags |= 0x2000L;
            }
        }
        else
        {
            selectedValue = false;
        }
        int backgroundTint;
        // A null isActive unboxes to false and picks the second colour resource.
        if ((dirtyFlags & 0x14L) != 0x0L)
        {
            final boolean active = ViewDataBinding.safeUnbox(isActive);
            if (active)
            {
                dirtyFlags |= 0x400L;
            }
            else
            {
                dirtyFlags |= 0x200L;
            }
            int colorRes;
            if (active)
            {
                colorRes = 2131100592;
            }
            else
            {
                colorRes = 2131099727;
            }
            // The colour is resolved through the card layout's resources.
            backgroundTint = ViewDataBinding.getColorFromResource(this.cardLayout, colorRes);
        }
        else
        {
            backgroundTint = 0;
        }
        Double initialPrice;
        Double price;
        String formattedPrice;
        // 0x6080 covers not selected (needs initialPrice), selected (needs price) and non-zero
        // count (needs the formatted unit price).
        if ((dirtyFlags & 0x6080L) != 0x0L)
        {
            if ((dirtyFlags & 0x2000L) != 0x0L && item != null)
            {
                initialPrice = item.getInitialPrice();
            }
            else
            {
                initialPrice = null;
            }
            if ((dirtyFlags & 0x4080L) != 0x0L)
            {
                if (item != null)
                {
                    price = item.getPrice();
                }
                else
                {
                    price = null;
                }
                // Formatted only for a non-zero count; a zero count gets a fixed resource string
                // below.
                if ((dirtyFlags & 0x80L) != 0x0L)
                {
                    formattedPrice = TextViewExtKt.formatPrice(ViewDataBinding.safeUnbox(price));
                }
                else
                {
                    formattedPrice = null;
                }
            }
            else
            {
                price = null;
                formattedPrice = null;
            }
        }
        else
        {
            price = null;
            initialPrice = null;
            formattedPrice = null;
        }
        String discountText;
        // Only for a non-zero discount. The text joins two resource strings and
        // formatPrice(discount); for example, 15.0 gives both strings followed by
        // formatPrice(15.0).
        if ((dirtyFlags & 0x20L) != 0x0L)
        {
            final String formattedDiscount = TextViewExtKt.formatPrice(discountValue);
            final String string = this.discountView.getResources().getString(2132017948);
            final StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append(this.discountView.getResources().getString(2132018382));
            sb.append(formattedDiscount);
            discountText = sb.toString();
        }
        else
        {
            discountText = null;
        }
        boolean hasImage;
        if ((dirtyFlags & 0x40000L) != 0x0L)
        {
            // Only reached for a non-null URL. An empty string "" gives false, so the image is
            // hidden.
            hasImage = !(imageUrl != null ? imageUrl.isEmpty() : false);
        }
        else
        {
            hasImage = false;
        }
        boolean hideDiscount;
        if ((dirtyFlags & 0x1000L) != 0x0L)
        {
            // Computed only for a zero discount: the discount view is hidden unless highlighted is
            // true.
            hideDiscount = !ViewDataBinding.safeUnbox(highlighted);
        }
        else
        {
            hideDiscount = false;
        }
        final long itemDirtyFlags = dirtyFlags & 0x11L;
        // On item change, a zero discount and a zero count each swap in a fixed resource text, and
        // a null URL forces hasImage false. Otherwise these values are nulled and the item views
        // below are left alone.
        if (itemDirtyFlags != 0x0L)
        {
            if (discountIsZero)
            {
                discountText = this.discountView.getResources().getString(2132018490);
            }
            if (countIsZero)
            {
                formattedPrice = this.priceView.getResources().getString(2132018382);
            }
            if (!hasImageUrl)
            {
                hasImage = false;
            }
        }
        else
        {
            discountText = null;
            hasImage = false;
            formattedPrice = null;
        }
        final long discountDirtyFlags = dirtyFlags & 0x19L;
        // Hiding applies only to a zero discount. For example, discount 0.0 with highlighted null
        // gives hideDiscount true, so the view is gone; with highlighted true it stays visible
        // with the zero-discount text.
        if (discountDirtyFlags == 0x0L || !discountIsZero)
        {
            hideDiscount = false;
        }
        final long selectedDirtyFlags = dirtyFlags & 0x13L;
        String totalPriceText;
        if (selectedDirtyFlags != 0x0L)
        {
            // Selected uses price and unselected uses initialPrice; a null becomes 0.0 before
            // formatting. For example, selected true with price 120.5 gives formatPrice(120.5).
            totalPriceText = TextViewExtKt.formatPrice(ViewDataBinding.safeUnbox(!selectedValue ? initialPrice : price));
        }
        else
        {
            totalPriceText = null;
        }
        // Runs only when item data changed or everything was invalidated.
        if (itemDirtyFlags != 0x0L)
        {
            // Invisible keeps the image's space in the layout. The loader is still called when the
            // URL is null or empty.
            ViewExtKt.setVisibleOrInvisible(this.imageView, hasImage);
            ImageViewExtKt.loadBingImage(this.imageView, imageUrl, null, null, null);
            ViewExtKt.setGoneIf(this.titleView, hasImage);
            TextViewExtKt.setTextAndFlag(this.titleView, name, 0);
            TextViewBindingAdapter.setText(this.discountView, discountText);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.priceView, formattedPrice);
            // Not in stock shows the out-of-stock layout; the total price is shown only when in
            // stock.
            ViewExtKt.setVisibleOrGone(this.outOfStockLayout, outOfStock);
            TextViewBindingAdapter.setText(this.countDescriptionView, initialCountDescription);
            this.qtyView.setGravity(qtyGravity);
            TextViewBindingAdapter.setText(this.qtyView, qtyDescription);
            TextViewBindingAdapter.setText(this.producerView, producer);
            ViewExtKt.setVisibleOrGone(this.totalPriceView, inStock);
        }
        // setBackgroundTintList needs API 21, so older builds keep the untinted background.
        if ((dirtyFlags & 0x14L) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 21)
        {
            this.cardLayout.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
        }
        if (discountDirtyFlags != 0x0L)
        {
            // Updated on item, highlight or invalidate-all changes.
            ViewExtKt.setGoneIf(this.discountView, hideDiscount);
        }
        if (selectedDirtyFlags != 0x0L)
        {
            // Updated on item, selection or invalidate-all changes.
            TextViewBindingAdapter.setText(this.totalPriceView, totalPriceText);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns instead of OR-ing: 0x10 is in every group mask, so pending bits need not be
            // kept.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)
    {
        // isActive (id 121) has no setter of its own, so its bit 0x4, notify and rebind are done
        // inline.
        if (19 == variableId)
        {
            this.setItem((ReserveItemDomain) variable);
        }
        else if (31 == variableId)
        {
            this.setSelected((Boolean) variable);
        }
        else if (121 == variableId)
        {
            this.isActive = (Boolean) variable;
            synchronized (this)
            {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(121);
            super.requestRebind();
        }
        else
        {
            if (97 != variableId)
            {
                // An unknown id stores nothing and returns false.
                return false;
            }
            this.setHighlighted((Boolean) variable);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // The card observes no fields, so no field change ever triggers a rebind.
        return false;
    }
}
