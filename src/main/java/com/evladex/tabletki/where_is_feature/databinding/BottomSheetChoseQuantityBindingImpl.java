/*
 * Binds a quantity-selection bottom sheet to three variables: a ReserveItemDomain, a showWeight
 * Boolean and a ChoseQuantitySkuViewModel whose loading ObservableBoolean is observed. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose
 * inputs changed. Item data feeds the product image or name placeholder, the label, prices,
 * discount and the two CustomChoseQuantity controls; showWeight picks the quantity-mode text; the
 * loading flag switches between the progress bar and the content. The constructor calls
 * invalidateAll, so the first pass binds every group.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import Strings.TextJoiner;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.base.custom_views.CustomChoseQuantity;
import com.evladex.tabletki.base.custom_views.CustomChoseQuantityKt;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.ChoseQuantityBtnDomain;
import com.evladex.tabletki.core.domain.ReserveItemDomain;
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantitySkuViewModel;

public class BottomSheetChoseQuantityBindingImpl extends BottomSheetChoseQuantityBinding {

    // view ids without binding expressions, mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 loading flag changed, 0x2 item, 0x4 showWeight, 0x8 view model,
     * 0x10 everything. executeBindings also adds 0x20/0x40 for no discount/discount, 0x80/0x100
     * for showWeight false/true and 0x200/0x400 for missing/present image URL to its local copy.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ProgressBar progressBar;
    /**
     * These three views are held here rather than passed to the parent constructor; the loading
     * and image steps of executeBindings switch them on and off.
     */
    public final ConstraintLayout layoutContent;
    public final TextView textPlaceholder;

    static {
        // The nine views located by id fill binding slots 14 to 22; slots 0 to 13 are found
        // through layout tags.
        sViewsWithIds.put(2131363471, 14);
        sViewsWithIds.put(2131362526, 15);
        sViewsWithIds.put(2131362663, 16);
        sViewsWithIds.put(2131363418, 17);
        sViewsWithIds.put(2131362716, 18);
        sViewsWithIds.put(2131362737, 19);
        sViewsWithIds.put(2131363324, 20);
        sViewsWithIds.put(2131362095, 21);
        sViewsWithIds.put(2131362133, 22);
    }

    public BottomSheetChoseQuantityBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns 23 slots holding the tagged views and
        // the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to its widget type, so a layout that does not match throws
     * ClassCastException here. Each tagged view then has its tag cleared, since the tag only
     * served to locate it, and setRootTag links the root view to this binding.
     */
    private BottomSheetChoseQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[13]
            , (CustomChoseQuantity) bindings[7]
            , (CustomChoseQuantity) bindings[8]
            , (ImageButton) bindings[15]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[16]
            , (View) bindings[17]
            );
        this.textQuantityMode.setTag(null);
        this.choseQuantityWholeUnit.setTag(null);
        this.choseQuantityFractional.setTag(null);
        this.imageProduct.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.layoutContent = (ConstraintLayout) bindings[2];
        this.layoutContent.setTag(null);
        this.textPlaceholder = (TextView) bindings[3];
        this.textPlaceholder.setTag(null);
        this.textLabel.setTag(null);
        this.textDiscount.setTag(null);
        this.textPriceFull.setTag(null);
        this.textPrice.setTag(null);
        this.textName.setTag(null);
        this.textProducer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The bits are replaced rather than ORed: 0x10 lies in all three masks that
        // executeBindings tests (0x12, 0x14, 0x19), so a single pass refreshes every group.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit awaits executeBindings, which resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Routes variable ids to the typed setters: 19 for the item, 62 for showWeight, 117 for
        // the view model. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
            if (19 == variableId) {
                setItem((ReserveItemDomain) variable);
            }
            else if (62 == variableId) {
                setShowWeight((Boolean) variable);
            }
            else if (117 == variableId) {
                setViewModel((ChoseQuantitySkuViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setItem(ReserveItemDomain In_reserveItem) {
        this.reserveItem = In_reserveItem;
        synchronized(this) {
                // Bit 0x2 lies only in mask 0x12. For example, flags 0x2 give 0x2 & 0x14 = 0 and
                // 0x2 & 0x19 = 0, so the quantity-mode text and the loading views are left alone.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setShowWeight(Boolean In_showWeight) {
        this.showWeight = In_showWeight;
        synchronized(this) {
                // Bit 0x4 matches mask 0x14 only, so just the quantity-mode text is recomputed.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setIsFromCard(Boolean In_isFromCard) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads it.
        this.isFromCard = In_isFromCard;
    }
    @Override
    public final void setViewModel(ChoseQuantitySkuViewModel In_viewModel) {
        this.viewModel = In_viewModel;
        synchronized(this) {
                // Bit 0x8 lies in mask 0x19 only, which re-reads the view model's loading
                // observable and re-registers the listener on it.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers with updateRegistration for the
        // loading ObservableBoolean; every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what set() on an
        // ObservableBoolean reports. It sets bit 0x1 and returns true so the base class schedules
        // a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals, and the rest of the pass works on these copies.
        ReserveItemDomain reserveItem = this.reserveItem;
        Boolean showWeight = this.showWeight;
        ChoseQuantitySkuViewModel viewModel = this.viewModel;
        // Nonzero when the item changed (0x2) or everything is invalid (0x10).
        long itemDirtyFlags = dirtyFlags & 0x12L;
        double discountValue = 0.0;
        boolean hasImageUrl;
        boolean hasLabel;
        boolean minusFractionalDisabled;
        boolean minusFractionalCanAction;
        String priceFullText;
        String priceText;
        boolean hasDiscount;
        boolean plusFractionalDisabled;
        String nameFractional;
        String producer;
        String label;
        boolean plusFractionalCanAction;
        boolean plusWholeUnitDisabled;
        Integer valueWholeUnit;
        Integer valueFractional;
        boolean plusWholeUnitCanAction;
        boolean minusWholeUnitDisabled;
        boolean minusWholeUnitCanAction;
        String nameWholeUnit;
        String descFractional;
        boolean noFractionalName;
        String imageUrl;
        String warningText;
        String name;
        if (itemDirtyFlags != 0L) {
            ChoseQuantityBtnDomain buttons;
            Double priceFull;
            Double price;
            Double discount;
            // A null item leaves every derived value null; safeUnbox below then turns the prices
            // into 0.0 and the button flags into false.
            if (reserveItem != null) {
                buttons = reserveItem.getButtons();
                name = reserveItem.getName();
                imageUrl = reserveItem.getImageUrl();
                producer = reserveItem.getProducer();
                priceFull = reserveItem.getPriceFull();
                label = reserveItem.getLabel();
                price = reserveItem.getPrice();
                discount = reserveItem.getDiscount();
            } else {
                discount = null;
                buttons = null;
                name = null;
                imageUrl = null;
                producer = null;
                priceFull = null;
                label = null;
                price = null;
            }
            ChoseQuantityBtnDomain.BtnDomain minusFractional;
            ChoseQuantityBtnDomain.BtnDomain plusFractional;
            ChoseQuantityBtnDomain.BtnDomain plusWholeUnit;
            ChoseQuantityBtnDomain.BtnDomain minusWholeUnit;
            // The quantity values, unit names, warning and four button states all come from the
            // item's ChoseQuantityBtnDomain, and a missing one makes them all null.
            if (buttons != null) {
                minusFractional = buttons.getMinusFractional();
                valueWholeUnit = buttons.getValueWholeUnit();
                valueFractional = buttons.getValueFractional();
                plusFractional = buttons.getPlusFractional();
                warningText = buttons.getWarningText();
                plusWholeUnit = buttons.getPlusWholeUnit();
                minusWholeUnit = buttons.getMinusWholeUnit();
                nameWholeUnit = buttons.getNameWholeUnit();
                descFractional = buttons.getDescFractional();
                nameFractional = buttons.getNameFractional();
            } else {
                nameFractional = null;
                minusFractional = null;
                valueWholeUnit = null;
                valueFractional = null;
                plusFractional = null;
                warningText = null;
                plusWholeUnit = null;
                minusWholeUnit = null;
                nameWholeUnit = null;
                descFractional = null;
            }
            // hasImageUrl only tests for null; whether the URL is empty is checked later through
            // bit 0x400.
            hasImageUrl = imageUrl != null;
            double priceFullValue = ViewDataBinding.safeUnbox(priceFull);
            hasLabel = label != null;
            double priceValue = ViewDataBinding.safeUnbox(price);
            discountValue = ViewDataBinding.safeUnbox(discount);
            // Records in the local flags which image branch applies: 0x400 lets the showImage step
            // below run, while 0x200 leaves showImage false.
            if (itemDirtyFlags != 0L) {
                if (hasImageUrl) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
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
                plusFractionalDisabledValue = null;
                plusFractionalCanActionValue = null;
            }
            Boolean plusWholeUnitDisabledValue;
            Boolean plusWholeUnitCanActionValue;
            if (plusWholeUnit != null) {
                plusWholeUnitDisabledValue = plusWholeUnit.getDisabled();
                plusWholeUnitCanActionValue = plusWholeUnit.getCanAction();
            } else {
                plusWholeUnitDisabledValue = null;
                plusWholeUnitCanActionValue = null;
            }
            Boolean minusWholeUnitDisabledValue;
            Boolean minusWholeUnitCanActionValue;
            if (minusWholeUnit != null) {
                minusWholeUnitDisabledValue = minusWholeUnit.getDisabled();
                minusWholeUnitCanActionValue = minusWholeUnit.getCanAction();
            } else {
                minusWholeUnitCanActionValue = null;
                minusWholeUnitDisabledValue = null;
            }
            // This value is later passed to goneIf for the fractional control, so a null
            // fractional name drives that whole control.
            noFractionalName = nameFractional == null;
            String formattedPriceFull = TextViewExtKt.formatPrice(priceFullValue);
            String formattedPrice = TextViewExtKt.formatPrice(priceValue);
            // Any nonzero discount counts, including a negative one, and a null discount unboxes
            // to 0.0 and means no discount. Bit 0x40 enables the discount text builder below,
            // while 0x20 leads to the fixed no-discount text.
            hasDiscount = discountValue != 0.0;
            if ((dirtyFlags & 0x12L) != 0L) {
                if (hasDiscount) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Null Boolean states from missing buttons unbox to false.
            minusFractionalDisabled = ViewDataBinding.safeUnbox(minusFractionalDisabledValue);
            minusFractionalCanAction = ViewDataBinding.safeUnbox(minusFractionalCanActionValue);
            plusFractionalDisabled = ViewDataBinding.safeUnbox(plusFractionalDisabledValue);
            plusFractionalCanAction = ViewDataBinding.safeUnbox(plusFractionalCanActionValue);
            plusWholeUnitDisabled = ViewDataBinding.safeUnbox(plusWholeUnitDisabledValue);
            plusWholeUnitCanAction = ViewDataBinding.safeUnbox(plusWholeUnitCanActionValue);
            minusWholeUnitDisabled = ViewDataBinding.safeUnbox(minusWholeUnitDisabledValue);
            minusWholeUnitCanAction = ViewDataBinding.safeUnbox(minusWholeUnitCanActionValue);
            // Each price text is built in two rounds. First the formatted number is joined with
            // one string resource through TextJoiner and GeneratedCodeSteps.appendString, then
            // that result is joined with a second resource. The full price and the current price
            // use the same two resources and differ only in the number and the target view.
            StringBuilder builder = TextJoiner.newBuilder(formattedPriceFull);
            String priceFullPart = GeneratedCodeSteps.appendString(textPriceFull, 2132018382, builder);
            StringBuilder builder1 = TextJoiner.newBuilder(formattedPrice);
            String pricePart = GeneratedCodeSteps.appendString(textPrice, 2132018382, builder1);
            StringBuilder builder2 = TextJoiner.newBuilder(priceFullPart);
            priceFullText = GeneratedCodeSteps.appendString(textPriceFull, 2132017777, builder2);
            StringBuilder builder3 = TextJoiner.newBuilder(pricePart);
            priceText = GeneratedCodeSteps.appendString(textPrice, 2132017777, builder3);
        } else {
            // With no item change these defaults are never applied, because the view updates below
            // are guarded by the same mask.
            minusFractionalDisabled = false;
            priceFullText = null;
            priceText = null;
            minusFractionalCanAction = false;
            hasDiscount = false;
            plusFractionalDisabled = false;
            hasLabel = false;
            hasImageUrl = false;
            nameFractional = null;
            name = null;
            imageUrl = null;
            producer = null;
            label = null;
            plusFractionalCanAction = false;
            plusWholeUnitDisabled = false;
            valueWholeUnit = null;
            valueFractional = null;
            plusWholeUnitCanAction = false;
            warningText = null;
            minusWholeUnitDisabled = false;
            minusWholeUnitCanAction = false;
            nameWholeUnit = null;
            descFractional = null;
            noFractionalName = false;
        }
        // Nonzero when showWeight changed (0x4) or everything is invalid (0x10).
        long showWeightDirtyFlags = dirtyFlags & 0x14L;
        String quantityModeText;
        if (showWeightDirtyFlags != 0L) {
            // A null showWeight counts as false. The text is read from textQuantityMode's
            // resources, with one string id for each value.
            boolean showWeightValue = ViewDataBinding.safeUnbox(showWeight);
            if (showWeightDirtyFlags != 0L) {
                dirtyFlags |= showWeightValue ? 256L : 128L;
            }
            Resources resources;
            int textId;
            if (showWeightValue) {
                resources = this.textQuantityMode.getResources();
                textId = 2132017507;
            } else {
                resources = this.textQuantityMode.getResources();
                textId = 2132018057;
            }
            quantityModeText = resources.getString(textId);
        } else {
            quantityModeText = null;
        }
        // Mask 0x19 covers the loading flag (0x1), a new view model (0x8) and full invalidation
        // (0x10).
        long loadingDirtyFlags = 0x19L & dirtyFlags;
        boolean notLoading;
        if (loadingDirtyFlags != 0L) {
            ObservableBoolean viewModelIsLoading;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.getLoading();
            } else {
                viewModelIsLoading = null;
            }
            // Moves listener slot 0 to the current loading observable, or drops it when the view
            // model or its observable is null, so that later set calls reach onFieldChange.
            updateRegistration(0, viewModelIsLoading);
            // A missing observable counts as not loading, so with no view model notLoading is
            // true.
            notLoading = !(viewModelIsLoading != null ? viewModelIsLoading.get() : false);
        } else {
            notLoading = false;
        }
        boolean showImage;
        if ((dirtyFlags & 0x400L) != 0L) {
            // Reached only when the URL is non-null (bit 0x400). An empty URL still gives false,
            // so the name placeholder is used instead of the image.
            showImage = !(imageUrl != null ? imageUrl.isEmpty() : false);
        } else {
            showImage = false;
        }
        String discountText;
        if ((dirtyFlags & 0x40L) != 0L) {
            String formattedDiscount = TextViewExtKt.formatPrice(discountValue);
            // Starts from two string resources and the formatted discount, then appends four more
            // resources in turn, each step feeding the next builder.
            StringBuilder builder = TextJoiner.newBuilder(textDiscount.getResources().getString(2132017948)
                    + textDiscount.getResources().getString(2132018382) + formattedDiscount);
            StringBuilder builder1 = TextJoiner.newBuilder(GeneratedCodeSteps.appendString(textDiscount, 2132018382, builder));
            StringBuilder builder2 = TextJoiner.newBuilder(GeneratedCodeSteps.appendString(textDiscount, 2132017777, builder1));
            StringBuilder builder3 = TextJoiner.newBuilder(GeneratedCodeSteps.appendString(textDiscount, 2132018382, builder2));
            discountText = GeneratedCodeSteps.appendString(textDiscount, 2132018299, builder3);
        } else {
            discountText = null;
        }
        long itemBindFlags = 0x12L & dirtyFlags;
        // Without a discount the text falls back to one fixed string resource, and a null URL
        // forces the image off. With no item change both are reset, though nothing below applies
        // them then.
        if (itemBindFlags != 0L) {
            if (!hasDiscount) {
                discountText = textDiscount.getResources().getString(2132018490);
            }
            if (!hasImageUrl) {
                showImage = false;
            }
        } else {
            discountText = null;
            showImage = false;
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.textQuantityMode, quantityModeText);
        }
        if (itemBindFlags != 0L) {
            // The whole-unit and fractional controls each get their value, minus/plus action
            // flags, button states, label text and the same warningText.
            CustomChoseQuantityKt.setQuantityText(choseQuantityWholeUnit, valueWholeUnit);
            CustomChoseQuantityKt.setMinusCanActionValue(choseQuantityWholeUnit, minusWholeUnitCanAction);
            CustomChoseQuantityKt.setMinusButtonEnabled(choseQuantityWholeUnit, minusWholeUnitDisabled);
            CustomChoseQuantityKt.setPlusCanActionValue(choseQuantityWholeUnit, plusWholeUnitCanAction);
            CustomChoseQuantityKt.setPlusButtonEnabled(choseQuantityWholeUnit, plusWholeUnitDisabled);
            choseQuantityWholeUnit.getBinding().labelText.setText(nameWholeUnit);
            CustomChoseQuantityKt.setWarningValue(choseQuantityWholeUnit, warningText);
            CustomChoseQuantityKt.setQuantityText(this.choseQuantityFractional, valueFractional);
            CustomChoseQuantityKt.setDescFractionalValue(this.choseQuantityFractional, descFractional);
            ViewExtKt.goneIf(this.choseQuantityFractional, noFractionalName);
            CustomChoseQuantityKt.setMinusCanActionValue(this.choseQuantityFractional, minusFractionalCanAction);
            CustomChoseQuantityKt.setMinusButtonEnabled(this.choseQuantityFractional, minusFractionalDisabled);
            CustomChoseQuantityKt.setPlusCanActionValue(this.choseQuantityFractional, plusFractionalCanAction);
            CustomChoseQuantityKt.setPlusButtonEnabled(this.choseQuantityFractional, plusFractionalDisabled);
            this.choseQuantityFractional.getBinding().labelText.setText(nameFractional);
            CustomChoseQuantityKt.setWarningValue(this.choseQuantityFractional, warningText);
            // showImage drives the image through visibleIf and the name placeholder through
            // goneIf, so the two switch together in opposite directions.
            ViewExtKt.visibleIf(this.imageProduct, showImage);
            ImageView imageProduct = this.imageProduct;
            ImageViewExtKt.loadImage(imageProduct, imageUrl, AppCompatResources.getDrawable(imageProduct.getContext(), 2131231484), null, null);
            ViewExtKt.goneIf(textPlaceholder, showImage);
            TextViewExtKt.setFormattedText(textPlaceholder, name, 0);
            ViewExtKt.showIf(textLabel, hasLabel);
            TextViewBindingAdapter.setText(textLabel, label);
            TextViewBindingAdapter.setText(textDiscount, discountText);
            // The full price is shown only when there is a discount.
            ViewExtKt.showIf(textPriceFull, hasDiscount);
            TextViewBindingAdapter.setText(textPriceFull, priceFullText);
            TextViewBindingAdapter.setText(textPrice, priceText);
            TextViewBindingAdapter.setText(textName, name);
            TextViewBindingAdapter.setText(textProducer, producer);
        }
        if (loadingDirtyFlags != 0L) {
            // The same notLoading value drives the progress bar through goneIf and the content
            // through visibleIf, so a change in loading swaps one for the other.
            ViewExtKt.goneIf(progressBar, notLoading);
            ViewExtKt.visibleIf(layoutContent, notLoading);
        }
    }
}
