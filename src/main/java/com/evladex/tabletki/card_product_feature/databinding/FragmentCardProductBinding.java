package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.card_product_feature.card_product.CardProductViewModel;
import com.evladex.tabletki.modifier_module.databinding.ItemSuggestionBinding;

/**
 * Binding for the product card screen. It covers the header, image pager with indicator, price and
 * detail sections, ingredient and recipe lists, four suggestions and the bottom buttons, bound to
 * a view model and an expanded flag.
 */
public abstract class FragmentCardProductBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final TabLayout indicator;
    @NonNull
    public final MaterialCardView productCard;
    @NonNull
    public final ShapeableImageView productImage;
    @NonNull
    public final ImageView icActiveIngredients;
    @NonNull
    public final ImageView icCompositions;
    @NonNull
    public final ImageView icRecipe;
    @NonNull
    public final ImageView icReleaseForm;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final ConstraintLayout productLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView subHeaderView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView tvActiveIngredients;
    @NonNull
    public final RecyclerView tvCompositions;
    @NonNull
    public final RecyclerView tvRecipe;
    @NonNull
    public final RecyclerView tvRecipeVariation;
    @NonNull
    public final RecyclerView tvReleaseForm;
    @Nullable
    public final ItemSuggestionBinding tvSuggestion1;
    @Nullable
    public final ItemSuggestionBinding tvSuggestion2;
    @Nullable
    public final ItemSuggestionBinding tvSuggestion3;
    @Nullable
    public final ItemSuggestionBinding tvSuggestion4;
    @NonNull
    public final TextView valueActiveIngredients;
    @NonNull
    public final TextView valueCompositions;
    @NonNull
    public final TextView valueRecipe;
    @NonNull
    public final TextView valueRecipeVariation;
    @NonNull
    public final TextView valueReleaseForm;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    /**
     * Only the view model and expanded have abstract setters here. mLoading has no setter declared
     * in this class.
     */
    public CardProductViewModel mViewModel;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mExpanded;
    /**
     * Observable field. Its updates are expected to reach the binding through a registered
     * observer, not through a setter.
     */
    public ObservableBoolean mLoading;
    public abstract void setViewModel(@Nullable CardProductViewModel viewModel);
    public abstract void setExpanded(@Nullable Boolean expanded);
    /**
     * Every view is assigned straight to its field. A subclass must pass the views in exactly this
     * parameter order, or fields get the wrong views and the casts fail.
     */
    public FragmentCardProductBinding(Object bindingComponent, View root, Button firstButton, Button secondButton, ConstraintLayout bottomView, Button thirdButton, ConstraintLayout detailsLayout, TextView headerView, ItemHeaderBinding header, ViewPager imagePager, TabLayout indicator, MaterialCardView productCard, ShapeableImageView productImage, ImageView icActiveIngredients, ImageView icCompositions, ImageView icRecipe, ImageView icReleaseForm, LinearLayout infoLayout, ConstraintLayout priceLayout, ConstraintLayout productLayout, NestedScrollView scrollView, TextView subHeaderView, TextView titleView, RecyclerView tvActiveIngredients, RecyclerView tvCompositions, RecyclerView tvRecipe, RecyclerView tvRecipeVariation, RecyclerView tvReleaseForm, ItemSuggestionBinding tvSuggestion1, ItemSuggestionBinding tvSuggestion2, ItemSuggestionBinding tvSuggestion3, ItemSuggestionBinding tvSuggestion4, TextView valueActiveIngredients, TextView valueCompositions, TextView valueRecipe, TextView valueRecipeVariation, TextView valueReleaseForm, View viewDivider1, View viewDivider2) {
        // 11 is the number of local slots this binding can register observables in.
        super(bindingComponent, root, 11);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.bottomView = bottomView;
        this.thirdButton = thirdButton;
        this.detailsLayout = detailsLayout;
        this.headerView = headerView;
        this.header = header;
        this.imagePager = imagePager;
        this.indicator = indicator;
        this.productCard = productCard;
        this.productImage = productImage;
        this.icActiveIngredients = icActiveIngredients;
        this.icCompositions = icCompositions;
        this.icRecipe = icRecipe;
        this.icReleaseForm = icReleaseForm;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.productLayout = productLayout;
        this.scrollView = scrollView;
        this.subHeaderView = subHeaderView;
        this.titleView = titleView;
        this.tvActiveIngredients = tvActiveIngredients;
        this.tvCompositions = tvCompositions;
        this.tvRecipe = tvRecipe;
        this.tvRecipeVariation = tvRecipeVariation;
        this.tvReleaseForm = tvReleaseForm;
        this.tvSuggestion1 = tvSuggestion1;
        this.tvSuggestion2 = tvSuggestion2;
        this.tvSuggestion3 = tvSuggestion3;
        this.tvSuggestion4 = tvSuggestion4;
        this.valueActiveIngredients = valueActiveIngredients;
        this.valueCompositions = valueCompositions;
        this.valueRecipe = valueRecipe;
        this.valueRecipeVariation = valueRecipeVariation;
        this.valueReleaseForm = valueReleaseForm;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }
    public static final int DEFAULT_INDEX = 0;
}
