/*
 * Holds the repeat-reservation dialog's views and its view model, leaving setViewModel to the
 * subclass. Three of the buttons also appear under second names, set in the constructor to the
 * same objects: the close button, the repeat button as add-all-to-basket and the cancel button as
 * add-all-to-shopping-list.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.profile_feature.reservation.repeat.RepeatReservationViewModel;

public abstract class DialogFragmentRepeatReservationBinding extends ViewDataBinding {
    /**
     * Null until setViewModel stores one; the subclass reads its two observable flags when
     * rebinding.
     */
    public RepeatReservationViewModel viewModel;
    public final Button cancelButton;
    public final Button repeatButton;
    public final ImageButton closeButton;
    public final NestedScrollView scrollView;
    public final LinearLayout container;
    public final TextView dateText;
    public final TextView timeText;

    public DialogFragmentRepeatReservationBinding(Object bindingComponent, View root,
            Button cancelButton, Button repeatButton, ImageButton closeButton,
            NestedScrollView scrollView, LinearLayout container, TextView dateText,
            TextView timeText) {
        // Two observed-field slots, one for each flag the subclass watches on the view model.
        super(bindingComponent, root, 2);
        this.cancelButton = cancelButton;
        this.repeatButton = repeatButton;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.container = container;
        this.dateText = dateText;
        this.timeText = timeText;
        // These aliases are final, so they are set here; each refers to a view already stored
        // above.
        this.ibClose = closeButton;
        this.btnAddAllToBasket = repeatButton;
        this.btnAddAllToShoppingList = cancelButton;
    }

    // The same views under the names the repeat dialog uses: close, all to the basket, all to the
    // shopping list
    public final ImageButton ibClose;
    public final Button btnAddAllToBasket;
    public final Button btnAddAllToShoppingList;


    /**
     * The subclass stores the model, marks it changed and requests a rebind.
     */
    public abstract void setViewModel(RepeatReservationViewModel viewModel);
}
