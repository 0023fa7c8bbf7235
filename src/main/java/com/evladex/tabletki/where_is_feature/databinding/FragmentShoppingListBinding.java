/*
 * Declares the views of the shopping list screen and its two variables, an isLoading flag and a
 * ShoppingListViewModel, which the implementation class binds. The constructor only stores the
 * views it is given. The 3 passed to ViewDataBinding is the number of observable fields that the
 * subclass registers, under ids 0 to 2.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListViewModel;

public abstract class FragmentShoppingListBinding extends ViewDataBinding {
    /**
     * Read by the subclass both when binding and when a tap arrives; while it is null, taps do
     * nothing.
     */
    public ShoppingListViewModel mViewModel;
    public ObservableBoolean mIsLoading;
    public final ConstraintLayout prevContainer;
    public final ConstraintLayout emptyContainer;
    public final TextView rightButton;
    public final AppCompatImageButton closeButton;
    public final RecyclerView itemsList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView summaryText;

    public FragmentShoppingListBinding(Object bindingComponent, View root, ConstraintLayout prevContainer,
            ConstraintLayout emptyContainer, TextView rightButton, AppCompatImageButton closeButton,
            RecyclerView itemsList, SwipeRefreshLayout refreshLayout, TextView titleText, TextView summaryText) {
        super(bindingComponent, root, 3);
        this.prevContainer = prevContainer;
        this.emptyContainer = emptyContainer;
        this.rightButton = rightButton;
        this.closeButton = closeButton;
        this.itemsList = itemsList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    public abstract void setIsLoading(ObservableBoolean isLoading);

    public abstract void setViewModel(ShoppingListViewModel viewModel);
}
