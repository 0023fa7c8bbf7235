/*
 * Declares the binding for fragment_about_product: final fields for its views, the included header
 * as a nested binding, and three bindable variables, which are a view model, an availability flag
 * and an offline flag. Setters for the variables are abstract and left to the concrete subclass,
 * while the getters read the protected m-fields, so a value shows up in a getter only once the
 * subclass stores it there. Instances come from the static inflate and bind methods. These route
 * to ViewDataBinding with R.layout.fragment_about_product, using DataBindingUtil's default
 * component when none is given.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.card_product_feature.R;
import com.evladex.tabletki.card_product_feature.about_product.AboutProductViewModel;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

@SuppressWarnings("deprecation")
public abstract class FragmentAboutProductBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAllPrices;
    /**
     * Declared as a ConstraintLayout, not a Button, so only ViewGroup methods are reachable
     * through it.
     */
    @NonNull
    public final ConstraintLayout btnInMap;
    @NonNull
    public final TextView btnShowResults;
    /**
     * Declared as a TextView, so code using it sees only TextView methods.
     */
    @NonNull
    public final TextView etSearch;
    /**
     * A nested binding for the included header; its views are reached through it, and its root
     * through header.getRoot().
     */
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final ConstraintLayout imagesLayout;
    @NonNull
    public final ViewPager imagesViewPager;
    @NonNull
    public final LinearLayout imagesViewPagerLayout;
    /**
     * This class does not connect the tab layout to imagesViewPager.
     */
    @NonNull
    public final TabLayout imagesViewPagerTabLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivShoppingList;
    @NonNull
    public final ConstraintLayout layoutPrice;
    @NonNull
    public final ConstraintLayout lookAlsoLayout;
    @NonNull
    public final ConstraintLayout maybeYouLookingLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * No adapter or layout manager is set on the three lists in this class.
     */
    @NonNull
    public final RecyclerView rvCharacteristics;
    @NonNull
    public final RecyclerView rvLookAlso;
    @NonNull
    public final RecyclerView rvMaybeYouLooking;
    @NonNull
    public final TextView tvInBranches;
    @NonNull
    public final TextView tvMaybeYouLookingTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceTitle;
    @NonNull
    public final TextView tvReportAppear;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLineMaybeYouAreLooking;
    /**
     * The bindable fields are protected so the subclass setters can write them; the getters below
     * return them unchanged.
     */
    @Bindable
    protected AboutProductViewModel mViewModel;
    @Bindable
    protected Boolean mIsAvailable;
    /**
     * An ObservableBoolean can report later value changes to a binding that observes it, while
     * mIsAvailable, a plain Boolean, changes only through setIsAvailable.
     */
    @Bindable
    protected ObservableBoolean mIsOffline;

    /**
     * Stores each view or nested binding the subclass found; _localFieldCount goes to
     * ViewDataBinding to size its observed-field tracking.
     */
    protected FragmentAboutProductBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAllPrices, ConstraintLayout btnInMap,
            TextView btnShowResults, TextView etSearch, ItemHeaderBinding header,
            ConstraintLayout imagesLayout, ViewPager imagesViewPager,
            LinearLayout imagesViewPagerLayout, TabLayout imagesViewPagerTabLayout,
            ImageView ivIcon, ImageView ivSave, ImageView ivShare, ImageView ivShoppingList,
            ConstraintLayout layoutPrice, ConstraintLayout lookAlsoLayout,
            ConstraintLayout maybeYouLookingLayout, NestedScrollView nestedScrollView,
            RecyclerView rvCharacteristics, RecyclerView rvLookAlso, RecyclerView rvMaybeYouLooking,
            TextView tvInBranches, TextView tvMaybeYouLookingTitle, TextView tvPrice,
            TextView tvPriceTitle, TextView tvReportAppear, TextView tvTitle,
            View viewLineMaybeYouAreLooking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllPrices = btnAllPrices;
        this.btnInMap = btnInMap;
        this.btnShowResults = btnShowResults;
        this.etSearch = etSearch;
        this.header = header;
        this.imagesLayout = imagesLayout;
        this.imagesViewPager = imagesViewPager;
        this.imagesViewPagerLayout = imagesViewPagerLayout;
        this.imagesViewPagerTabLayout = imagesViewPagerTabLayout;
        this.ivIcon = ivIcon;
        this.ivSave = ivSave;
        this.ivShare = ivShare;
        this.ivShoppingList = ivShoppingList;
        this.layoutPrice = layoutPrice;
        this.lookAlsoLayout = lookAlsoLayout;
        this.maybeYouLookingLayout = maybeYouLookingLayout;
        this.nestedScrollView = nestedScrollView;
        this.rvCharacteristics = rvCharacteristics;
        this.rvLookAlso = rvLookAlso;
        this.rvMaybeYouLooking = rvMaybeYouLooking;
        this.tvInBranches = tvInBranches;
        this.tvMaybeYouLookingTitle = tvMaybeYouLookingTitle;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
        this.tvReportAppear = tvReportAppear;
        this.tvTitle = tvTitle;
        this.viewLineMaybeYouAreLooking = viewLineMaybeYouAreLooking;
    }

    /**
     * Implemented by the subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable AboutProductViewModel viewModel);

    @Nullable
    public AboutProductViewModel getViewModel() {
        // Returns whatever is in mViewModel, which is null until a setter has stored a value.
        return mViewModel;
    }

    public abstract void setIsAvailable(@Nullable Boolean isAvailable);

    @Nullable
    public Boolean getIsAvailable() {
        return mIsAvailable;
    }

    /**
     * Takes the holder itself, not its value, so the boolean can change later through the same
     * ObservableBoolean.
     */
    public abstract void setIsOffline(@Nullable ObservableBoolean isOffline);

    @Nullable
    public ObservableBoolean getIsOffline() {
        return mIsOffline;
    }

    @NonNull
    public static FragmentAboutProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentAboutProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result to this abstract type; the runtime object is the concrete subclass
        // chosen for this layout.
        return (FragmentAboutProductBinding)ViewDataBinding.<FragmentAboutProductBinding>inflateInternal(inflater, R.layout.fragment_about_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAboutProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentAboutProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes no parent, so the view is not attached anywhere.
        return (FragmentAboutProductBinding)ViewDataBinding.<FragmentAboutProductBinding>inflateInternal(inflater, R.layout.fragment_about_product, null, false, bindingComponent);
    }

    public static FragmentAboutProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentAboutProductBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already-inflated fragment_about_product hierarchy instead of inflating a new
        // one.
        return (FragmentAboutProductBinding)bind(bindingComponent, view, R.layout.fragment_about_product);
    }
}
