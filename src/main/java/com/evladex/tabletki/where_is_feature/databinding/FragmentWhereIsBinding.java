/*
 * Declares the where-is screen's binding: 31 views kept as final fields, and three binding
 * variables kept in protected fields for the subclass. The views arrive once through the
 * constructor, in a fixed order. loading and viewModel are handed over through abstract setters
 * that the subclass implements, and the base class is told how many observable fields it watches.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evladex.tabletki.where_is_feature.where_is.WhereIsViewModel;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base binding of fragment_where_is: the views in the order FragmentWhereIsBindingImpl passes them,
 * and the variables loading, viewModel and extendedPadding. 21 observable fields (the Impl's
 * onFieldChange ids 0 to 20).
 */
public abstract class FragmentWhereIsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout filtersContainer;
    public final ConstraintLayout skuModifierLayout;
    public final ConstraintLayout pickupLayout;
    public final ConstraintLayout filtersLayout;
    public final CoordinatorLayout rootCoordinator;
    public final ImageButton floatingBtn;
    public final FrameLayout deliveryButton;
    public final FrameLayout pickupButton;
    public final ImageView ivGeo;
    public final ImageView ivModifierInfo;
    public final ShimmerLayout mapSkeleton;
    public final RecyclerView rvShops;
    public final TextView inStockFilter;
    public final TextView tvComparePrices;
    public final TextView titleText;
    public final TextView fractionalFilter;
    public final TextView tvMinPrice;
    public final TextView tvModifierShow;
    public final TextView modifiersButton;
    public final TextView searchQuantityText;
    public final TextView pickupLabel;
    public final TextView deliveryLabel;
    public final TextView tvQuantity;
    public final TextView radiusFilter;
    public final TextView sortButton;
    public final TextView filtersButton;
    public final TextView tvSearchText;
    /**
     * Three fields typed as plain View, so the layout may use any view type for them.
     */
    public final View view;
    public final View shoppingListLabel;
    public final View actionButton;

    /**
     * Protected so the subclass can store what its setters receive. loading is an
     * ObservableBoolean, whose later set calls can notify listeners without a new value being
     * passed in.
     */
    protected ObservableBoolean mLoading;
    protected WhereIsViewModel mViewModel;
    /**
     * A boxed Boolean, so it can be null as well as true or false; null is its default.
     */
    protected Boolean mExtendedPadding;

    /**
     * Fifteen TextView parameters, and several ConstraintLayout, FrameLayout and View ones, share
     * types. A caller that swaps two of the same type still compiles but binds the wrong views, so
     * the order must match the one the subclass passes.
     */
    public FragmentWhereIsBinding(Object component, View root, AppBarLayout appBar, LinearLayout filtersContainer,
            ConstraintLayout skuModifierLayout, ConstraintLayout pickupLayout, ConstraintLayout filtersLayout,
            CoordinatorLayout rootCoordinator, ImageButton floatingBtn, FrameLayout deliveryButton, FrameLayout pickupButton,
            ImageView ivGeo, ImageView ivModifierInfo, ShimmerLayout mapSkeleton, RecyclerView rvShops,
            TextView inStockFilter, TextView tvComparePrices, TextView titleText, TextView fractionalFilter,
            TextView tvMinPrice, TextView tvModifierShow, TextView modifiersButton, TextView searchQuantityText,
            TextView pickupLabel, TextView deliveryLabel, TextView tvQuantity, TextView radiusFilter, TextView sortButton,
            TextView filtersButton, TextView tvSearchText, View view, View shoppingListLabel, View actionButton) {
        // The base class keeps one slot for each observable field id below this count. The count
        // has to grow whenever the subclass starts watching another field id.
        super(component, root, 21);
        this.appBar = appBar;
        this.filtersContainer = filtersContainer;
        this.skuModifierLayout = skuModifierLayout;
        this.pickupLayout = pickupLayout;
        this.filtersLayout = filtersLayout;
        this.rootCoordinator = rootCoordinator;
        this.floatingBtn = floatingBtn;
        this.deliveryButton = deliveryButton;
        this.pickupButton = pickupButton;
        this.ivGeo = ivGeo;
        this.ivModifierInfo = ivModifierInfo;
        this.mapSkeleton = mapSkeleton;
        this.rvShops = rvShops;
        this.inStockFilter = inStockFilter;
        this.tvComparePrices = tvComparePrices;
        this.titleText = titleText;
        this.fractionalFilter = fractionalFilter;
        this.tvMinPrice = tvMinPrice;
        this.tvModifierShow = tvModifierShow;
        this.modifiersButton = modifiersButton;
        this.searchQuantityText = searchQuantityText;
        this.pickupLabel = pickupLabel;
        this.deliveryLabel = deliveryLabel;
        this.tvQuantity = tvQuantity;
        this.radiusFilter = radiusFilter;
        this.sortButton = sortButton;
        this.filtersButton = filtersButton;
        this.tvSearchText = tvSearchText;
        this.view = view;
        this.shoppingListLabel = shoppingListLabel;
        this.actionButton = actionButton;
    }

    /**
     * Both setters are abstract; how a new value is stored and applied to the views is left to the
     * subclass.
     */
    public abstract void setLoading(ObservableBoolean loading);

    public abstract void setViewModel(WhereIsViewModel viewModel);
}
