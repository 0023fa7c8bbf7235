/*
 * Declares the typed handle for the fragment_reservation layout. It holds the floating button, the
 * scroll and list views, the swipe-to-refresh container, the header and empty-state included
 * bindings, and the view-model slot. Static inflate and bind go through ViewDataBinding with the
 * default binding component, and setViewModel is left abstract.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.profile_feature.R;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.profile_feature.reservation.ReservationViewModel;

public abstract class FragmentReservationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the current view model. FragmentReservationBindingImpl assigns it in setViewModel and
     * also schedules a rebind there.
     */
    public ReservationViewModel mViewModel;
    public final ImageButton floatingBtn;
    public final ItemHeaderBinding headerBinding;
    public final ItemEmptyStateBinding emptyStateBinding;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public FragmentReservationBinding(Object _bindingComponent, View _root
        , ImageButton floatingBtn
        , ItemHeaderBinding headerBinding
        , ItemEmptyStateBinding emptyStateBinding
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        // Reserves five observable slots, matching local field ids 0 to 4 in
        // FragmentReservationBindingImpl.onFieldChange.
        super(_bindingComponent, _root, 5);
        this.floatingBtn = floatingBtn;
        this.headerBinding = headerBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(ReservationViewModel viewModel);

    public ReservationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates fragment_reservation into root as attachToRoot directs, and returns the binding
        // created for that layout.
        return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReservationBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_reservation; the cast relies on the view
        // coming from that layout.
        return (FragmentReservationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_reservation);
    }
}
