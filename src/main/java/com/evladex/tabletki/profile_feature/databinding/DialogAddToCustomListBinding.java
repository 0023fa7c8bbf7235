package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the add-to-custom-list dialog. The base gets 1 as the observed field count; that one
 * slot is used for expanded, so changes to it rebind the confirm button.
 */
public abstract class DialogAddToCustomListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public ObservableBoolean expanded;
    public final Button confirmButton;
    public final Button cancelButton;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public DialogAddToCustomListBinding(Object bindingComponent, View root, Button confirmButton,
            Button cancelButton, NestedScrollView scrollView, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, 1);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Implementations must register the observable, not just store it, or later flips of expanded
     * will not rebind.
     */
    public abstract void setExpanded(ObservableBoolean expanded);
}
