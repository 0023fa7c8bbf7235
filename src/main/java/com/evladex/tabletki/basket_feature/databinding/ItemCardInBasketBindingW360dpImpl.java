/*
 * Binds one ReserveItemDomain to the item card layout used for the w360dp resource qualifier.
 * setItem stores the item in mItem and sets the dirty bit, and executeBindings turns the item and
 * its ChoseQuantityBtnDomain buttons into picker states, image visibility and texts. It follows
 * the same dirty-flag scheme as the default card and also passes the whole and fractional unit
 * names to the two pickers. The producer goes to producerText and the formatted price to
 * unitPriceText. All reads of the item and its buttons allow null, falling back to null, 0.0 or
 * false.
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

public class ItemCardInBasketBindingW360dpImpl extends ItemCardInBasketBinding {

    /**
     * Gives the four views without binding expressions fixed slots 9 to 12 in the 13-entry array
     * that mapBindings fills.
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
     * Taken from slot 1; it shows the item name and shares the showImage flag with the product
     * image.
     */
    public final TextView nameView;

    /**
     * Gathers the 13 view slots from the inflated layout before the private constructor casts them
     * into fields.
     */
    public ItemCardInBasketBindingW360dpImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * The cast order 7, 8, 9, 11, 2, 4, 10, 6, 3, 5 must match the parameter order of the
     * ItemCardInBasketBinding constructor; a mismatch fails with a ClassCastException or binds the
     * wrong view.
     */
    private ItemCardInBasketBindingW360dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Removes the lookup tags left by mapBindings now that each view is held in a field.
        this.quantityPicker.setTag(null);
        this.altQuantityPicker.setTag(null);
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.producerText.setTag(null);
        this.unitPriceText.setTag(null);
        // The constructor ends by linking the root to this binding and scheduling a full rebind,
        // so the first frame reflects whatever item is set before it runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit, discarding the pending item bit, because 0x2 alone already
     * makes executeBindings recompute everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a pass is still owed; the read is locked like every other access to
     * mDirtyFlags.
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
     * Only id 19 maps to setItem; the method reports false for every other id so the caller knows
     * the variable is unknown here.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((ReserveItemDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order: the field is written, then bit 0x1 is set under the lock, then id 19 is announced and
     * a rebind is requested.
     */
    @Override
    public final void setItem(ReserveItemDomain Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Returns false for every change, as no observable fields are registered with the base class.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the pending bits and zeroes mDirtyFlags in one locked step; everything after works on
     * the local copy, so bits set meanwhile wait for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReserveItemDomain item = mItem;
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

        // With a null item every source value is null; with a null buttons model every picker
        // value, unit name and warning is null.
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
            // 0x80 marks a non-null URL and 0x40 a null one; the later showImage test reads only
            // 0x80.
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
            // Example: count 0.0 with fractional name "ml" gives zeroCount true and
            // noNameFractional false, so 0x10 and 0x200 are set and both pickers end up hidden.
            noNameFractional = nameFractional == null;
            zeroCount = countValue == 0.0;
            nonZeroCount = countValue != 0.0;
            priceString = TextViewExtKt.formatPrice(priceValue);
            zeroDiscount = discount == 0.0;
            // The three branch bits (0x10/0x20, 0x100/0x200, 0x4/0x8) are written only during a
            // real rebind; just 0x4 is consulted afterwards.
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
            // A null count unboxes to 0.0, so the price text is also removed when the item is
            // missing.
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
        // Equal to itemDirty, since the higher bits OR-ed in above leave 0x1 and 0x2 untouched.
        long bindingDirty = 0x3L & dirtyFlags;
        // the fractional picker is hidden when there is no fractional unit or nothing is reserved
        boolean hideAltQuantityPicker = bindingDirty != 0L ? noNameFractional ? true : zeroCount : false;
        String discountText;
        // A nonzero discount builds the text from two resource strings with the formatted discount
        // appended, e.g. formatPrice(15.5) at the end; zero discount is replaced in the following
        // block.
        if ((0x4L & dirtyFlags) != 0L) {
            String discountString = TextViewExtKt.formatPrice(discount);
            discountText = priceText.getResources().getString(2132017948) + priceText.getResources().getString(2132018382) + discountString;
        } else {
            discountText = null;
        }
        boolean showImage;
        // The URL must be non-null and non-empty for the image to show; "" gives false.
        if ((dirtyFlags & 0x80L) != 0L) {
            showImage = !(imageUrl != null ? imageUrl.isEmpty() : false);
        } else {
            showImage = false;
        }
        // Applies the overrides for zero discount and a null URL, and clears both values when no
        // low dirty bit is set.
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
            // The whole-unit picker gets its value, button states, unit name and warning, and is
            // visible only when the count is nonzero.
            CustomChoseQuantityKt.setValue(this.quantityPicker, valueWholeUnit);
            CustomChoseQuantityKt.setMinusCanAction(this.quantityPicker, minusWholeUnitCanAction);
            CustomChoseQuantityKt.setMinusDisabled(this.quantityPicker, minusWholeUnitDisabled);
            CustomChoseQuantityKt.setPlusCanAction(this.quantityPicker, plusWholeUnitCanAction);
            CustomChoseQuantityKt.setPlusDisabled(this.quantityPicker, plusWholeUnitDisabled);
            ViewExtKt.setVisible(this.quantityPicker, nonZeroCount);
            CustomChoseQuantityKt.setUnitName(this.quantityPicker, nameWholeUnit);
            CustomChoseQuantityKt.setWarningText(this.quantityPicker, warningText);
            // The fractional picker gets its own value, description, button states and unit name,
            // but shares the warning text with the whole-unit picker.
            CustomChoseQuantityKt.setValue(this.altQuantityPicker, valueFractional);
            CustomChoseQuantityKt.setDescription(this.altQuantityPicker, descFractional);
            ViewExtKt.setGone(this.altQuantityPicker, hideAltQuantityPicker);
            CustomChoseQuantityKt.setMinusCanAction(this.altQuantityPicker, minusFractionalCanAction);
            CustomChoseQuantityKt.setMinusDisabled(this.altQuantityPicker, minusFractionalDisabled);
            CustomChoseQuantityKt.setPlusCanAction(this.altQuantityPicker, plusFractionalCanAction);
            CustomChoseQuantityKt.setPlusDisabled(this.altQuantityPicker, plusFractionalDisabled);
            CustomChoseQuantityKt.setUnitName(this.altQuantityPicker, nameFractional);
            CustomChoseQuantityKt.setWarningText(this.altQuantityPicker, warningText);
            // showImage drives both the image, via setShown, and the name, via setGone; loadImage
            // is called even for a null or empty URL, with a placeholder drawable from resources.
            ViewExtKt.setShown(this.productImage, showImage);
            ImageView productImage = this.productImage;
            ImageViewExtKt.loadImage(productImage, imageUrl, AppCompatResources.getDrawable(productImage.getContext(), 2131231484), null, null);
            ViewExtKt.setGone(this.nameView, showImage);
            TextViewExtKt.bindText(this.nameView, itemName, 0);
            // priceText shows the discount line and is removed at zero count; statusText appears
            // only at zero count, and unitPriceText shows the formatted price only when the count
            // is nonzero.
            TextViewBindingAdapter.setText(this.priceText, discountText);
            this.priceText.setVisibility(priceVisibility);
            ViewExtKt.setVisible(this.statusText, zeroCount);
            TextViewBindingAdapter.setText(this.producerText, producer);
            ViewExtKt.setVisible(this.unitPriceText, nonZeroCount);
            TextViewBindingAdapter.setText(this.unitPriceText, priceString);
        }
    }
}
