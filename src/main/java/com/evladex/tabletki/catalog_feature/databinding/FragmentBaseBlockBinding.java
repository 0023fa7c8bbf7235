package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.catalog_feature.base_block.BaseBlockViewModel;

/**
 * Base binding for the base block screen. It holds the views and the view model variable that a
 * subclass binds.
 */
public abstract class FragmentBaseBlockBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    public BaseBlockViewModel mViewModel;

    public final Button actionButton;

    public final CoordinatorLayout rootCoordinator;

    public final ConstraintLayout contentLayout;

    public final TextView titleView;

    /**
     * Nested binding of type ItemHeaderBinding, exposed so the owner of this binding can set its
     * own variables.
     */
    public final ItemHeaderBinding headerBinding;

    public final TextView subtitleView;

    public final TextView messageView;

    public final RecyclerView itemsList;

    static {
        INITIAL_VALUE = 0;
    }

    public FragmentBaseBlockBinding(Object _bindingComponent, View _root,
            Button actionButton, CoordinatorLayout rootCoordinator, ConstraintLayout contentLayout,
            TextView titleView, ItemHeaderBinding headerBinding, TextView subtitleView,
            TextView messageView, RecyclerView itemsList) {
        // 2 is how many observable slots this binding may register. A subclass must use only slot
        // ids 0 and 1, and must raise this number to observe more.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.rootCoordinator = rootCoordinator;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.headerBinding = headerBinding;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
        this.itemsList = itemsList;
    }

    public abstract void setViewModel(BaseBlockViewModel viewModel);
}
