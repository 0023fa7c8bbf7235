/*
 * Holds direct references to six views of one dialog layout (two buttons, an image button, a
 * scroll view and two text views) for a subclass that locates them and passes them in. It declares
 * no layout variables, so callers read and set these views themselves.
 */
package com.evladex.tabletki.pop_up_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddToShoppingListBinding extends ViewDataBinding {

    public final Button btnAdd;

    public final Button btnReplace;

    public final ImageButton ivCancel;

    public final NestedScrollView scrollView;

    public final TextView titleText;

    public final TextView messageText;

    public DialogAddToShoppingListBinding(Object bindingComponent, View root, Button btnAdd, Button btnReplace, ImageButton ivCancel, NestedScrollView scrollView, TextView titleText, TextView messageText) {
        // Zero is the count of observable local fields, so the base class registers no field
        // listeners for this binding.
        super(bindingComponent, root, 0);
        this.btnAdd = btnAdd;
        this.btnReplace = btnReplace;
        this.ivCancel = ivCancel;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public static final int DEFAULT_VIEW_ID = 0;
}
