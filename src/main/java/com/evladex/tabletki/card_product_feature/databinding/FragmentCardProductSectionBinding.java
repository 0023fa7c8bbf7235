package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the product section screen: a back button and a list in a scroll view inside a
 * container. It has no header include.
 */
public abstract class FragmentCardProductSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView list;
    public FragmentCardProductSectionBinding(Object bindingComponent, View root, ImageButton backButton, ConstraintLayout container, NestedScrollView scrollView, RecyclerView list) {
        // Zero observed fields, so nothing in this binding triggers a rebind on its own.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.container = container;
        this.scrollView = scrollView;
        this.list = list;
    }
    public static final int DEFAULT_INDEX = 0;
}
