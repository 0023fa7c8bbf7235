/*
 * Abstract binding for one reserved-product card in the basket. It holds final references to the
 * card's two quantity pickers, its image, five text views, divider and delete button, all passed
 * in by a subclass. It also keeps a nullable ReserveItemDomain stored through the abstract
 * setReserveItem.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomChoseQuantity;
import com.evladex.tabletki.core.domain.ReserveItemDomain;

public abstract class ItemCardInBasketBinding extends ViewDataBinding {

    @NonNull
    public final CustomChoseQuantity altQuantityPicker;

    @NonNull
    public final CustomChoseQuantity quantityPicker;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageButton deleteButton;

    /**
     * Null until setReserveItem runs. Which views it drives depends entirely on the subclass's
     * implementation.
     */
    @Nullable
    public ReserveItemDomain reserveItem;

    /**
     * Passes 0 observable fields to the base class, so changes to the reserve item are not tracked
     * here. The parameter order differs from the field order: pickers, divider, delete button,
     * image, then the price, title, count, total and status texts. Subclasses must pass the views
     * in that order.
     */
    public ItemCardInBasketBinding(final Object _bindingComponent,
                                   final View _root,
                                   CustomChoseQuantity altQuantityPicker,
                                   CustomChoseQuantity quantityPicker,
                                   View divider,
                                   ImageButton deleteButton,
                                   ImageView productImage,
                                   TextView priceText,
                                   TextView titleText,
                                   TextView countText,
                                   TextView totalText,
                                   TextView statusText) {
        super(_bindingComponent, _root, 0);
        this.altQuantityPicker = altQuantityPicker;
        this.quantityPicker = quantityPicker;
        this.divider = divider;
        this.deleteButton = deleteButton;
        this.productImage = productImage;
        this.priceText = priceText;
        this.titleText = titleText;
        this.countText = countText;
        this.totalText = totalText;
        this.statusText = statusText;
    }

    public abstract void setReserveItem(
            @Nullable final ReserveItemDomain reserveItem);
}
