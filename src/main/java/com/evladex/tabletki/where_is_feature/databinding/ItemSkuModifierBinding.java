/*
 * Abstract binding for a SKU modifier row with icon, check, name, auto-resizing description and
 * price views. It also holds three bindable fields: a handler, the modifier item and a selected
 * flag. Subclasses implement setters for the modifier item and the selected flag; no setter for
 * the handler is declared here. With an observable-field count of 0, none of these values is
 * watched for later changes.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSkuModifierBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView checkView;
    public final android.widget.TextView nameView;
    public final com.evladex.tabletki.base.custom_views.AutoResizeTextView descriptionView;
    public final android.widget.TextView priceView;
    @androidx.databinding.Bindable
    public com.evladex.tabletki.where_is_feature.where_is.dialogs.SkuByModifierHandler mHandler;
    @androidx.databinding.Bindable
    public com.evladex.tabletki.core.domain.SkuByModifierDomain mSkuModifier;
    @androidx.databinding.Bindable
    public Boolean mSelected;

    public ItemSkuModifierBinding(Object _bindingComponent, View _root
        , android.widget.ImageView iconView
        , android.widget.ImageView checkView
        , android.widget.TextView nameView
        , com.evladex.tabletki.base.custom_views.AutoResizeTextView descriptionView
        , android.widget.TextView priceView
    ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.checkView = checkView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
    }
    public abstract void setSkuModifier(@Nullable com.evladex.tabletki.core.domain.SkuByModifierDomain SkuModifier);
    public abstract void setSelected(@Nullable Boolean Selected);

}
