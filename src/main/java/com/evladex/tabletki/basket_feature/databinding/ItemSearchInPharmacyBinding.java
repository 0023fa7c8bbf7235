/*
 * Declares the typed views of the search-in-pharmacy product row and the product value they show.
 * Subclasses receive the six views in constructor order and implement setProduct.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyProductDomain;

public abstract class ItemSearchInPharmacyBinding extends ViewDataBinding {
    public final ImageButton actionButton;
    public final ImageView productImage;
    public final TextView descriptionText;
    public final TextView stockText;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * May be null; ItemSearchInPharmacyBindingImpl then shows no name, image or description and
     * leaves actionButton enabled.
     */
    public SearchByPharmacyProductDomain product;
    public ItemSearchInPharmacyBinding(Object _bindingComponent, View _root,
                                       ImageButton actionButton, ImageView productImage,
                                       TextView descriptionText, TextView stockText,
                                       TextView titleText, TextView subtitleText) {
        // Zero observed local fields, so only setProduct triggers rebinding.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.productImage = productImage;
        this.descriptionText = descriptionText;
        this.stockText = stockText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * In ItemSearchInPharmacyBindingImpl this stores the product, sets dirty bit 1 and requests a
     * rebind.
     */
    public abstract void setProduct(SearchByPharmacyProductDomain product);

}
