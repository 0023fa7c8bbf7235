/*
 * Binds one ReserveItemDomain to a basket item card. setReserveItem stores the item and marks it
 * dirty, requestRebind schedules a pass, and executeBindings reads the item and its
 * ChoseQuantityBtnDomain buttons once, derives display values and pushes them into two
 * CustomChoseQuantity pickers, the product image and several text views. mDirtyFlags is the state
 * shared between the setters and the binding pass. Its two low bits say whether anything must be
 * rebound, and higher bits are set only inside executeBindings to record which branch of each
 * condition applies. A null item or null buttons turns every value into null, zero or false, which
 * hides both pickers and shows the status text.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.custom_views.CustomChoseQuantity;
import com.evladex.tabletki.base.custom_views.CustomChoseQuantityKt;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.core.domain.ChoseQuantityBtnDomain;
import com.evladex.tabletki.core.domain.ReserveItemDomain;

public class ItemCardInBasketBindingImpl extends ItemCardInBasketBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the 13-entry
     * bindings array, so mapBindings places them at indexes 9 to 12, after the bound views at 0 to
     * 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.total_text_view, 10);
        sViewsWithIds.put(R.id.clear_button, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    // dirty flags: 0x1 = item changed, 0x2 = invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Filled from slot 1 in the constructor; it receives the item name and is switched by the same
     * showImage flag as the product image.
     */
    public final TextView nameView;

    /**
     * Collects the layout's views into an array of 13 slots, then hands it to the private
     * constructor, which casts each slot to its field.
     */
    public ItemCardInBasketBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Slot order matters: the base constructor receives the views at indexes 7, 8, 9, 11, 2, 4,
     * 10, 6, 3, 5 in that order, so moving a view in the layout means changing both this list and
     * sViewsWithIds.
     */
    private ItemCardInBasketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomChoseQuantity) bindings[7]
            , (CustomChoseQuantity) bindings[8]
            , (View) bindings[9]
            , (ImageButton) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag does not stay
        // on the inflated view.
        this.quantityPicker.setTag(null);
        this.altQuantityPicker.setTag(null);
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.totalText.setTag(null);
        this.countText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then replaces the
        // initial -1 flags with the full-rebind bit and schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x2 rather than OR-ing, since a full rebind already covers
     * an item change; the lock pairs with the snapshot taken in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 value and any bit set by a setter after
     * the last executeBindings snapshot.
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

    /**
     * Accepts only variable id 19, the same id setReserveItem announces through
     * notifyPropertyChanged; any other id returns false and changes nothing, and a value of
     * another type fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setReserveItem((ReserveItemDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1 under the lock, so a pass that snapshots the flags
     * afterwards sees the new item; listeners of id 19 are then notified and a rebind is
     * requested.
     */
    @Override
    public final void setReserveItem(ReserveItemDomain Item) {
        this.reserveItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Always false: no observable field is tracked, so a change inside the item shows only after
     * setReserveItem or invalidateAll is called again.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter that runs during this pass marks
     * the binding dirty again for the next pass and is not lost. If neither 0x1 nor 0x2 is set,
     * every derived value takes its default and no view is touched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReserveItemDomain item = reserveItem;
        long itemDirty = dirtyFlags & 0x3L;
        double discount = 0.0;
        String itemName;
        boolean hasImageUrl;
        boolean noNameFractional;
        boolean zeroCount;
        boolean nonZeroCount;
        boolean minusWholeUnitDisabled;
        boolean minusWholeUnitCanAction;
        String nameFractional;
        String producer;
        String priceString;
        boolean minusFractionalDisabled;
        boolean minusFractionalCanAction;
        boolean plusFractionalDisabled;
        boolean plusFractionalCanAction;
        Integer valueWholeUnit;
        String nameWholeUnit;
        Integer valueFractional;
        boolean plusWholeUnitDisabled;
        boolean plusWholeUnitCanAction;
        String descFractional;
        int priceVisibility;
        boolean zeroDiscount;
        String imageUrl;
        String warningText;

        // Every read of item and buttons is guarded for null; safeUnbox below then turns a null
        // Double into 0.0 and a null Boolean into false.
        if (itemDirty != 0L) {
            ChoseQuantityBtnDomain buttons;
            Double count;
            Double price;
            Double itemDiscount;
            if (item != null) {
                // read item.buttons, item.imageUrl, item.producer, item.count, item.price, item.discount, item.name
                buttons = item.getButtons();
                imageUrl = item.getImageUrl();
                producer = item.getProducer();
                count = item.getCount();
                price = item.getPrice();
                itemDiscount = item.getDiscount();
                itemName = item.getName();
            } else {
                itemName = null;
                buttons = null;
                imageUrl = null;
                producer = null;
                count = null;
                price = null;
                itemDiscount = null;
            }
            ChoseQuantityBtnDomain.BtnDomain minusWholeUnit;
            ChoseQuantityBtnDomain.BtnDomain minusFractional;
            ChoseQuantityBtnDomain.BtnDomain plusFractional;
            ChoseQuantityBtnDomain.BtnDomain plusWholeUnit;
            if (buttons != null) {
                minusWholeUnit = buttons.getMinusWholeUnit();
                minusFractional = buttons.getMinusFractional();
                valueWholeUnit = buttons.getValueWholeUnit();
                nameWholeUnit = buttons.getNameWholeUnit();
                valueFractional = buttons.getValueFractional();
                plusFractional = buttons.getPlusFractional();
                warningText = buttons.getWarningText();
                plusWholeUnit = buttons.getPlusWholeUnit();
                descFractional = buttons.getDescFractional();
                nameFractional = buttons.getNameFractional();
            } else {
                nameFractional = null;
                minusWholeUnit = null;
                minusFractional = null;
                valueWholeUnit = null;
                nameWholeUnit = null;
                valueFractional = null;
                plusFractional = null;
                warningText = null;
                plusWholeUnit = null;
                descFractional = null;
            }
            hasImageUrl = imageUrl != null;
            double countValue = ViewDataBinding.safeUnbox(count);
            double priceValue = ViewDataBinding.safeUnbox(price);
            discount = ViewDataBinding.safeUnbox(itemDiscount);
            // Bit 0x80 records that an image URL exists and 0x40 that it is null; only 0x80 is
            // tested later, when showImage is decided.
            if (itemDirty != 0L) {
                if (hasImageUrl) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            Boolean minusWholeUnitDisabledValue;
            Boolean minusWholeUnitCanActionValue;
            if (minusWholeUnit != null) {
                minusWholeUnitDisabledValue = minusWholeUnit.getDisabled();
                minusWholeUnitCanActionValue = minusWholeUnit.getCanAction();
            } else {
                minusWholeUnitDisabledValue = null;
                minusWholeUnitCanActionValue = null;
            }
            Boolean minusFractionalDisabledValue;
            Boolean minusFractionalCanActionValue;
            if (minusFractional != null) {
                minusFractionalDisabledValue = minusFractional.getDisabled();
                minusFractionalCanActionValue = minusFractional.getCanAction();
            } else {
                minusFractionalDisabledValue = null;
                minusFractionalCanActionValue = null;
            }
            Boolean plusFractionalDisabledValue;
            Boolean plusFractionalCanActionValue;
            if (plusFractional != null) {
                plusFractionalDisabledValue = plusFractional.getDisabled();
                plusFractionalCanActionValue = plusFractional.getCanAction();
            } else {
                plusFractionalCanActionValue = null;
                plusFractionalDisabledValue = null;
            }
            Boolean plusWholeUnitDisabledValue;
            Boolean plusWholeUnitCanActionValue;
            if (plusWholeUnit != null) {
                plusWholeUnitDisabledValue = plusWholeUnit.getDisabled();
                plusWholeUnitCanActionValue = plusWholeUnit.getCanAction();
            } else {
                plusWholeUnitCanActionValue = null;
                plusWholeUnitDisabledValue = null;
            }
            // Example: count 2.0, discount 0.0 and a null fractional name give zeroCount false,
            // nonZeroCount true, zeroDiscount true and noNameFractional true, so bits 0x20, 0x100
            // and 0x8 are set below.
            noNameFractional = nameFractional == null;
            zeroCount = countValue == 0.0;
            nonZeroCount = countValue != 0.0;
            priceString = TextViewExtKt.formatPrice(priceValue);
            zeroDiscount = discount == 0.0;
            // Each branch bit is recorded only while 0x1 or 0x2 is set; of these, only 0x4 for a
            // nonzero discount is read later, to build the discount text.
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noNameFractional ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= zeroCount ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (zeroDiscount) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            minusWholeUnitDisabled = ViewDataBinding.safeUnbox(minusWholeUnitDisabledValue);
            minusWholeUnitCanAction = ViewDataBinding.safeUnbox(minusWholeUnitCanActionValue);
            minusFractionalDisabled = ViewDataBinding.safeUnbox(minusFractionalDisabledValue);
            minusFractionalCanAction = ViewDataBinding.safeUnbox(minusFractionalCanActionValue);
            plusFractionalDisabled = ViewDataBinding.safeUnbox(plusFractionalDisabledValue);
            plusFractionalCanAction = ViewDataBinding.safeUnbox(plusFractionalCanActionValue);
            plusWholeUnitDisabled = ViewDataBinding.safeUnbox(plusWholeUnitDisabledValue);
            plusWholeUnitCanAction = ViewDataBinding.safeUnbox(plusWholeUnitCanActionValue);
            // The price line is removed from layout when the count is exactly 0.0, which includes
            // a null count or a null item.
            priceVisibility = zeroCount ? View.GONE : View.VISIBLE;
        } else {
            itemName = null;
            minusWholeUnitDisabled = false;
            minusWholeUnitCanAction = false;
            zeroDiscount = false;
            hasImageUrl = false;
            nonZeroCount = false;
            zeroCount = false;
            noNameFractional = false;
            nameFractional = null;
            imageUrl = null;
            producer = null;
            priceString = null;
            minusFractionalDisabled = false;
            minusFractionalCanAction = false;
            plusFractionalDisabled = false;
            plusFractionalCanAction = false;
            valueWholeUnit = null;
            nameWholeUnit = null;
            valueFractional = null;
            plusWholeUnitDisabled = false;
            warningText = null;
            plusWholeUnitCanAction = false;
            descFractional = null;
            priceVisibility = View.VISIBLE;
        }
        // Same test as itemDirty, repeated after the branch bits were OR-ed in; those bits never
        // touch the two low bits, so the result is unchanged.
        long bindingDirty = 0x3L & dirtyFlags;
        // the fractional picker is hidden when there is no fractional unit or nothing is reserved
        boolean hideAltQuantityPicker = bindingDirty != 0L ? noNameFractional ? true : zeroCount : false;
        String discountText;
        // Example: discount 15.5 sets 0x4, so the text is two resource strings joined with
        // formatPrice(15.5) appended; a zero discount skips this and gets its own resource string
        // in the next block.
        if ((0x4L & dirtyFlags) != 0L) {
            String discountString = TextViewExtKt.formatPrice(discount);
            discountText = priceText.getResources().getString(2132017948) + priceText.getResources().getString(2132018382) + discountString;
        } else {
            discountText = null;
        }
        boolean showImage;
        // An empty URL counts as no image: imageUrl "" yields showImage false, the same as a null
        // URL.
        if ((dirtyFlags & 0x80L) != 0L) {
            showImage = !(imageUrl != null ? imageUrl.isEmpty() : false);
        } else {
            showImage = false;
        }
        // Final choices for the two derived values: a zero discount swaps in its own string, a
        // null URL forces showImage false, and without a low dirty bit both are cleared.
        if (bindingDirty != 0L) {
            if (zeroDiscount) {
                discountText = priceText.getResources().getString(2132018490);
            }
            if (!hasImageUrl) {
                showImage = false;
            }
        } else {
            showImage = false;
            discountText = null;
        }
        if (bindingDirty != 0L) {
            // The whole-unit picker takes its value, button states and warning from the buttons
            // model and is visible only when the count is nonzero.
            CustomChoseQuantityKt.setQuantityText(this.quantityPicker, valueWholeUnit);
            CustomChoseQuantityKt.setMinusCanActionValue(this.quantityPicker, minusWholeUnitCanAction);
            CustomChoseQuantityKt.setMinusButtonEnabled(this.quantityPicker, minusWholeUnitDisabled);
            CustomChoseQuantityKt.setPlusCanActionValue(this.quantityPicker, plusWholeUnitCanAction);
            CustomChoseQuantityKt.setPlusButtonEnabled(this.quantityPicker, plusWholeUnitDisabled);
            ViewExtKt.setVisible(this.quantityPicker, nonZeroCount);
            CustomChoseQuantityKt.setWarningValue(this.quantityPicker, warningText);
            // The fractional picker shows the same warning text as the whole-unit picker, plus its
            // own value and description, and is hidden per hideAltQuantityPicker.
            CustomChoseQuantityKt.setQuantityText(this.altQuantityPicker, valueFractional);
            CustomChoseQuantityKt.setDescFractionalValue(this.altQuantityPicker, descFractional);
            ViewExtKt.setGone(this.altQuantityPicker, hideAltQuantityPicker);
            CustomChoseQuantityKt.setMinusCanActionValue(this.altQuantityPicker, minusFractionalCanAction);
            CustomChoseQuantityKt.setMinusButtonEnabled(this.altQuantityPicker, minusFractionalDisabled);
            CustomChoseQuantityKt.setPlusCanActionValue(this.altQuantityPicker, plusFractionalCanAction);
            CustomChoseQuantityKt.setPlusButtonEnabled(this.altQuantityPicker, plusFractionalDisabled);
            CustomChoseQuantityKt.setWarningValue(this.altQuantityPicker, warningText);
            // The image and the name view are driven by the one showImage flag, through setShown
            // and setGone; loadImage still runs for a null or empty URL, with a placeholder
            // drawable read from resources.
            ViewExtKt.setShown(this.productImage, showImage);
            ImageView productImage = this.productImage;
            ImageViewExtKt.loadImage(productImage, imageUrl, AppCompatResources.getDrawable(productImage.getContext(), 2131231484), null, null);
            ViewExtKt.setGone(this.nameView, showImage);
            TextViewExtKt.bindText(this.nameView, itemName, 0);
            // priceText carries the discount line and is removed when the count is zero; countText
            // carries the formatted price, totalText the producer, and statusText is visible only
            // when the count is zero.
            TextViewBindingAdapter.setText(this.priceText, discountText);
            this.priceText.setVisibility(priceVisibility);
            ViewExtKt.setVisible(this.statusText, zeroCount);
            TextViewBindingAdapter.setText(this.totalText, producer);
            ViewExtKt.setVisible(this.countText, nonZeroCount);
            TextViewBindingAdapter.setText(this.countText, priceString);
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static ItemCardInBasketBindingImpl create(DataBindingComponent component, View view) {
        return new ItemCardInBasketBindingImpl(view, component);
    }
}
