/*
 * Abstract data binding for the basket screen. It exposes the back button, the included
 * empty-state binding, the scroll view, two lists and the total text. It also holds the
 * BasketViewModel variable, which the subclass stores through setViewModel.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding;
import com.evladex.tabletki.basket_feature.basket.BasketViewModel;

public abstract class FragmentBasketBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    /**
     * A nested binding rather than a View; the subclass drives its message, icon and button flags.
     */
    @NonNull
    public final ItemEmptyStateBinding emptyState;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView basketList;

    @NonNull
    public final RecyclerView otherList;

    @NonNull
    public final TextView totalText;

    public BasketViewModel mViewModel;

    public FragmentBasketBinding(Object _bindingComponent, View _root,
        ImageButton backButton, ItemEmptyStateBinding emptyState, NestedScrollView scrollView,
        RecyclerView basketList, RecyclerView otherList, TextView totalText) {
        // Two observable slots. In the subclass, slot 0 holds the view model's showAlsoBuy and
        // slot 1 is handled in onFieldChange.
        super(_bindingComponent, _root, 2);
        this.backButton = backButton;
        this.emptyState = emptyState;
        this.scrollView = scrollView;
        this.basketList = basketList;
        this.otherList = otherList;
        this.totalText = totalText;
    }

    public abstract void setViewModel(@Nullable BasketViewModel viewModel);

}
