/*
 * Holds the views of the reserved product line as final fields and the layout's variables as
 * public fields. The constructor fixes the view fields, and setItem is the only abstract setter.
 * inflate and bind both go through ViewDataBinding with R.layout.item_card_in_reserve and the
 * default binding component, and return the binding as this type.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.R;
import com.evladex.tabletki.core.domain.ReserveItemDomain;

/**
 * A reserved product line (item_card_in_reserve): default, w360dp and watch layouts share these
 * views; each variant binds the variables it uses.
 */
public abstract class ItemCardInReserveBinding extends ViewDataBinding {
    /**
     * Each view reference is handed in once by the constructor and stays fixed for the binding's
     * life.
     */
    public final View spacer;
    public final View divider;
    public final ImageView imageView;
    public final LinearLayout outOfStockLayout;
    public final TextView discountView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView countDescriptionView;
    public final TextView qtyView;
    public final TextView producerView;
    public final TextView totalPriceView;
    public final TextView subtitleView;

    /**
     * The variables are plain nullable fields; nothing in this class assigns them.
     */
    public ReserveItemDomain item;
    public Boolean selected;
    public Boolean highlighted;
    public Boolean isActive;
    public Boolean discounted;
    public Boolean showInfo;
    public Boolean textBold;

    protected ItemCardInReserveBinding(Object bindingComponent, View root, View spacer, View divider,
            ImageView imageView, LinearLayout outOfStockLayout, TextView discountView, TextView nameView,
            TextView priceView, TextView countDescriptionView, TextView qtyView, TextView producerView,
            TextView totalPriceView, TextView subtitleView) {
        // A local field count of 0 means this base tracks no observable slots of its own.
        super(bindingComponent, root, 0);
        this.spacer = spacer;
        this.divider = divider;
        this.imageView = imageView;
        this.outOfStockLayout = outOfStockLayout;
        this.discountView = discountView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.countDescriptionView = countDescriptionView;
        this.qtyView = qtyView;
        this.producerView = producerView;
        this.totalPriceView = totalPriceView;
        this.subtitleView = subtitleView;
    }

    /**
     * Every concrete binding has to implement this, since it has no body here.
     */
    public abstract void setItem(@Nullable ReserveItemDomain item);

    /**
     * The body is empty, so on a binding that does not override it the call changes no view and no
     * field.
     */
    public void setSelected(@Nullable Boolean selected) {
    }

    public void setHighlighted(@Nullable Boolean highlighted) {
    }

    public void setDiscounted(@Nullable Boolean discounted) {
    }

    public void setShowInfo(@Nullable Boolean showInfo) {
    }

    public static ItemCardInReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects what is inflated; root and attachToRoot mean the same as for
        // LayoutInflater.
        return ViewDataBinding.<ItemCardInReserveBinding>inflateInternal(inflater, R.layout.item_card_in_reserve, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardInReserveBinding bind(@NonNull View view) {
        // Finds the binding for a view inflated from this layout through the default component;
        // the cast gives it this type.
        return (ItemCardInReserveBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_in_reserve);
    }
}
