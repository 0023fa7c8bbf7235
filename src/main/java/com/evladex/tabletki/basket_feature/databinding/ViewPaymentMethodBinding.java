/*
 * Inflates one payment-method row by hand, finds its radio button, name and description by id, and
 * keeps them as final fields for the delivery form to fill and to watch for clicks. getRoot hands
 * back the ConstraintLayout so the caller can place, show or remove the whole row.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.basket_feature.R;

/**
 * View binding of R.layout.view_payment_method: one payment way (radio button, name and
 * description) of the delivery form.
 */
public final class ViewPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    private ViewPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioButton,
            @NonNull TextView nameText, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the return value as the row itself; with true it would
        // be the parent, and the ConstraintLayout cast below would fail.
        View root = inflater.inflate(R.layout.view_payment_method, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) parent.addView(root);
        // The cast relies on the layout's root element being a ConstraintLayout.
        return new ViewPaymentMethodBinding((ConstraintLayout) root, root.findViewById(R.id.radioButton),
                root.findViewById(R.id.nameText), root.findViewById(R.id.descriptionText));
    }
}
