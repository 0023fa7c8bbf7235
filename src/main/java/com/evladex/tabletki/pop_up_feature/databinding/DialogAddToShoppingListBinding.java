package com.evladex.tabletki.pop_up_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the add-to-shopping-list dialog. Each view field is final, so it is fixed when
 * the binding is constructed.
 */
public abstract class DialogAddToShoppingListBinding extends ViewDataBinding {

    public final Button addToShoppingListDialogAddButton;

    public final Button addToShoppingListDialogCancelButton;

    public final ImageButton addToShoppingListDialogCloseButton;

    public final NestedScrollView addToShoppingListDialogContentScrollView;

    public final TextView addToShoppingListDialogTitleText;

    public final TextView addToShoppingListDialogMessageText;

    public DialogAddToShoppingListBinding(Object bindingComponent, View root, Button addToShoppingListDialogAddButton, Button addToShoppingListDialogCancelButton, ImageButton addToShoppingListDialogCloseButton, NestedScrollView addToShoppingListDialogContentScrollView, TextView addToShoppingListDialogTitleText, TextView addToShoppingListDialogMessageText) {
        // The 0 is the number of observable local fields. None are tracked, so onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0);
        this.addToShoppingListDialogAddButton = addToShoppingListDialogAddButton;
        this.addToShoppingListDialogCancelButton = addToShoppingListDialogCancelButton;
        this.addToShoppingListDialogCloseButton = addToShoppingListDialogCloseButton;
        this.addToShoppingListDialogContentScrollView = addToShoppingListDialogContentScrollView;
        this.addToShoppingListDialogTitleText = addToShoppingListDialogTitleText;
        this.addToShoppingListDialogMessageText = addToShoppingListDialogMessageText;
    }

    public static final int DEFAULT_VIEW_ID = 0;
}
