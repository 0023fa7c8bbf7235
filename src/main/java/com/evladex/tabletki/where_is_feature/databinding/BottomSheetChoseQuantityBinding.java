/*
 * Holds the quantity sheet's views as final fields, plus four binding variables: the reserve item,
 * the showWeight and isFromCard flags, and the ChoseQuantitySkuViewModel. Each variable has a
 * public field and an abstract setter, so a subclass decides how a value that is set reaches the
 * views.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomChoseQuantity;
import com.evladex.tabletki.core.domain.ReserveItemDomain;
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantitySkuViewModel;

/**
 * Binding of bottom_sheet_chose_quantity.xml: the quantity sheet of one item in a pharmacy's
 * basket. One observable slot (the view model's loading flag).
 */
public abstract class BottomSheetChoseQuantityBinding extends ViewDataBinding {
    public final ConstraintLayout layoutButtons;
    public final TextView textQuantityMode;
    public final CustomChoseQuantity choseQuantityWholeUnit;
    public final CustomChoseQuantity choseQuantityFractional;
    public final ImageButton btnClose;
    public final ImageView imageProduct;
    public final LinearLayout llLabels;
    public final LinearLayout llWarnings;
    public final TextView textLabel;
    public final TextView tvGetAt;
    public final TextView textDiscount;
    public final TextView textPriceFull;
    public final TextView textPrice;
    public final TextView textName;
    public final TextView textProducer;
    /**
     * Typed as plain View, so the layout may use any view type for these two buttons.
     */
    public final View btnRemove;
    public final View btnPacking;

    /**
     * The setter for this variable is setItem, not setReserveItem.
     */
    @Nullable
    public ReserveItemDomain reserveItem;
    /**
     * Boxed Booleans, so each can be null as well as true or false; the fields' default is null.
     */
    @Nullable
    public Boolean showWeight;
    @Nullable
    public Boolean isFromCard;
    @Nullable
    public ChoseQuantitySkuViewModel viewModel;

    /**
     * Several parameters share a type (TextView, CustomChoseQuantity, LinearLayout, View). A
     * caller that swaps two of the same type still compiles but binds the wrong views.
     */
    public BottomSheetChoseQuantityBinding(Object bindingComponent, View root,
            ConstraintLayout layoutButtons, TextView textQuantityMode,
            CustomChoseQuantity choseQuantityWholeUnit, CustomChoseQuantity choseQuantityFractional,
            ImageButton btnClose, ImageView imageProduct, LinearLayout llLabels, LinearLayout llWarnings,
            TextView textLabel, TextView tvGetAt, TextView textDiscount, TextView textPriceFull,
            TextView textPrice, TextView textName, TextView textProducer, View btnRemove, View btnPacking) {
        // The 1 is the number of observable fields the base class tracks. Adding or removing an
        // observed value means changing this number in step with the subclass.
        super(bindingComponent, root, 1);
        this.layoutButtons = layoutButtons;
        this.textQuantityMode = textQuantityMode;
        this.choseQuantityWholeUnit = choseQuantityWholeUnit;
        this.choseQuantityFractional = choseQuantityFractional;
        this.btnClose = btnClose;
        this.imageProduct = imageProduct;
        this.llLabels = llLabels;
        this.llWarnings = llWarnings;
        this.textLabel = textLabel;
        this.tvGetAt = tvGetAt;
        this.textDiscount = textDiscount;
        this.textPriceFull = textPriceFull;
        this.textPrice = textPrice;
        this.textName = textName;
        this.textProducer = textProducer;
        this.btnRemove = btnRemove;
        this.btnPacking = btnPacking;
    }

    public abstract void setItem(@Nullable ReserveItemDomain item);

    public abstract void setShowWeight(@Nullable Boolean showWeight);

    public abstract void setIsFromCard(@Nullable Boolean isFromCard);

    public abstract void setViewModel(@Nullable ChoseQuantitySkuViewModel viewModel);
}
