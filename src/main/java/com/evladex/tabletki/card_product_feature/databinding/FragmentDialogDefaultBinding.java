package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDialogDefaultBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView textView;

    public FragmentDialogDefaultBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView, TextView textView) {
        // Zero observable fields are registered, so the subclass's onFieldChange never has
        // anything to handle.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
