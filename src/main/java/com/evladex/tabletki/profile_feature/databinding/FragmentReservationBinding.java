package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.profile_feature.reservation.ReservationViewModel;

/**
 * Base of the reservation screen binding. It holds the view model plus the views and included
 * bindings that the implementation fills.
 */
public abstract class FragmentReservationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public ReservationViewModel mViewModel;
    public final ImageButton imageButton;
    public final ItemHeaderBinding headerBinding;
    public final ItemEmptyStateBinding emptyStateBinding;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public FragmentReservationBinding(Object _bindingComponent, View _root
        , ImageButton imageButton
        , ItemHeaderBinding headerBinding
        , ItemEmptyStateBinding emptyStateBinding
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        // 5 is the number of observable slots the implementation may register, matching
        // localFieldId 0 to 4 in its onFieldChange.
        super(_bindingComponent, _root, 5);
        this.imageButton = imageButton;
        this.headerBinding = headerBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(ReservationViewModel viewModel);
}
