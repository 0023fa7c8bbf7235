/*
 * Abstract data-binding base for the sku-modifiers dialog. It holds the two buttons, the list and
 * the binding of an included item layout. inflate returns the concrete binding through the
 * library's default component.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSkuModifiersBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ItemSkuModifierBinding modifierBinding;
    @NonNull
    public final RecyclerView modifiersList;
    public static final int defaultIndex = 0;
    public DialogSkuModifiersBinding(Object obj, View view, Button firstButton, Button secondButton, ItemSkuModifierBinding modifierBinding, RecyclerView modifiersList) {
        // Passes 1 as the count of locally observed fields; the subclass handles local id 0 as a
        // change from modifierBinding.
        super(obj, view, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.modifierBinding = modifierBinding;
        this.modifiersList = modifiersList;
    }

    public static DialogSkuModifiersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library maps to dialog_sku_modifiers, added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogSkuModifiersBinding>inflateInternal(inflater,
            com.evladex.tabletki.where_is_feature.R.layout.dialog_sku_modifiers, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
