/*
 * Declares the view handles and bound variables of fragment_card_product, plus its inflate
 * methods. The constructor fills forty final fields once from the mapped views, including five
 * nested bindings: a required header and four suggestion bindings marked nullable. Four variable
 * fields back the layout. viewModel, expanded and isCardsFounded have abstract setters, so the
 * implementing class can record dirty state and rebind. inflate delegates creation to the data
 * binding library.
 */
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

public abstract class FragmentCardProductBinding extends ViewDataBinding {
    // The views the card's code reaches, named as the fragment and its helpers name them; the
    // binding expressions of the Impl act on the same fields.
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView tvStateText;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivShoppingList;
    @NonNull
    public final TextView tvDescriptionToggle;
    @NonNull
    public final TextView tvExpandButton;
    @NonNull
    public final TextView tvExtraAction;
    /**
     * etSearch is typed as a plain TextView, so only TextView methods are available through it.
     */
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final Button btnAllPrices;
    /**
     * btnInMap is typed as a ConstraintLayout, not a Button, despite its name.
     */
    @NonNull
    public final ConstraintLayout btnInMap;
    /**
     * itemAPlus is a MaterialCardView and ivAPlusPreview a ShapeableImageView, so card and shape
     * styling can be set on them from code.
     */
    @NonNull
    public final MaterialCardView itemAPlus;
    @NonNull
    public final ShapeableImageView ivAPlusPreview;
    @NonNull
    public final ImageView ivAPlusSelfTreatment;
    /**
     * header uses ItemHeaderBinding from the base module, the same nested type the dialogs in this
     * package include.
     */
    @NonNull
    public final ItemHeaderBinding header;
    @Nullable
    public final ItemSuggestionBinding as1;
    @Nullable
    public final ItemSuggestionBinding as2;
    @Nullable
    public final ItemSuggestionBinding as3;
    @Nullable
    public final ItemSuggestionBinding as4;
    @NonNull
    public final ConstraintLayout devSettingsLayout;
    @NonNull
    public final Button btnRefresh;
    @NonNull
    public final ConstraintLayout maybeYouLookingLayout;
    @NonNull
    public final TextView maybeYouLookingTitle;
    /**
     * drugsOnlyView and viewModifier are typed as plain View, so only View-level calls apply to
     * them.
     */
    @NonNull
    public final View drugsOnlyView;
    /**
     * This is androidx.viewpager's ViewPager, not the ViewPager2 used in the preview dialog, so
     * their adapters are not interchangeable.
     */
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout infoLabelsLayout;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvInBranches;
    @NonNull
    public final View viewModifier;
    /**
     * Five RecyclerView handles are exposed: recyclerView1 and the look-also, maybe-you-looking,
     * catalog and modifier lists. Each needs its own adapter.
     */
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final ConstraintLayout lookAlsoLayout;
    @NonNull
    public final RecyclerView lookAlsoRecycler;
    @NonNull
    public final RecyclerView maybeYouLookingRecycler;
    @NonNull
    public final RecyclerView catalogRecycler;
    @NonNull
    public final Button btnAPlusDetails;
    @NonNull
    public final RecyclerView modifiersRecycler;
    public CardProductViewModel mViewModel;
    /**
     * mExpanded is a boxed Boolean and may be null, so readers must not unbox it unchecked.
     */
    public Boolean mExpanded;
    /**
     * mLoading holds an ObservableBoolean, which can report changes after it is set.
     */
    public ObservableBoolean mLoading;
    /**
     * Abstract, so the implementing class can record each value, mark it dirty and request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CardProductViewModel viewModel);
    public abstract void setExpanded(@Nullable Boolean expanded);
    /**
     * Whether the product is offered in the chosen city (the card's renderer sets it with the
     * prices); no expression of the layout reads it.
     */
    public Boolean mIsCardsFounded;
    public abstract void setIsCardsFounded(@Nullable Boolean isCardsFounded);
    public FragmentCardProductBinding(Object bindingComponent, View root, NestedScrollView nestedScrollView, TextView nameView, TextView descriptionView, TextView tvStateText, ImageView ivSave, ImageView ivShare, ImageView ivShoppingList, TextView tvDescriptionToggle, TextView tvExpandButton, TextView tvExtraAction, TextView etSearch, Button btnAllPrices, ConstraintLayout btnInMap, MaterialCardView itemAPlus, ShapeableImageView ivAPlusPreview, ImageView ivAPlusSelfTreatment, ItemHeaderBinding header, ItemSuggestionBinding as1, ItemSuggestionBinding as2, ItemSuggestionBinding as3, ItemSuggestionBinding as4, ConstraintLayout devSettingsLayout, Button btnRefresh, ConstraintLayout maybeYouLookingLayout, TextView maybeYouLookingTitle, View drugsOnlyView, ViewPager viewPager, TabLayout tabLayout, LinearLayout infoLabelsLayout, TextView tvLocation, TextView tvPrice, TextView tvInBranches, View viewModifier, RecyclerView recyclerView1, ConstraintLayout lookAlsoLayout, RecyclerView lookAlsoRecycler, RecyclerView maybeYouLookingRecycler, RecyclerView catalogRecycler, Button btnAPlusDetails, RecyclerView modifiersRecycler) {
        // Eleven observable slots are reserved for the implementing class to register watched
        // values in.
        super(bindingComponent, root, 11);
        this.nestedScrollView = nestedScrollView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.tvStateText = tvStateText;
        this.ivSave = ivSave;
        this.ivShare = ivShare;
        this.ivShoppingList = ivShoppingList;
        this.tvDescriptionToggle = tvDescriptionToggle;
        this.tvExpandButton = tvExpandButton;
        this.tvExtraAction = tvExtraAction;
        this.etSearch = etSearch;
        this.btnAllPrices = btnAllPrices;
        this.btnInMap = btnInMap;
        this.itemAPlus = itemAPlus;
        this.ivAPlusPreview = ivAPlusPreview;
        this.ivAPlusSelfTreatment = ivAPlusSelfTreatment;
        this.header = header;
        this.as1 = as1;
        this.as2 = as2;
        this.as3 = as3;
        this.as4 = as4;
        this.devSettingsLayout = devSettingsLayout;
        this.btnRefresh = btnRefresh;
        this.maybeYouLookingLayout = maybeYouLookingLayout;
        this.maybeYouLookingTitle = maybeYouLookingTitle;
        this.drugsOnlyView = drugsOnlyView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.infoLabelsLayout = infoLabelsLayout;
        this.tvLocation = tvLocation;
        this.tvPrice = tvPrice;
        this.tvInBranches = tvInBranches;
        this.viewModifier = viewModifier;
        this.recyclerView1 = recyclerView1;
        this.lookAlsoLayout = lookAlsoLayout;
        this.lookAlsoRecycler = lookAlsoRecycler;
        this.maybeYouLookingRecycler = maybeYouLookingRecycler;
        this.catalogRecycler = catalogRecycler;
        this.btnAPlusDetails = btnAPlusDetails;
        this.modifiersRecycler = modifiersRecycler;
    }
    public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static FragmentCardProductBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_card_product through the default binding component; the returned object is
    // the implementation the library picks.
    return ViewDataBinding.<FragmentCardProductBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.fragment_card_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Returns a detached view hierarchy; the caller places the root.
    return inflate(inflater, null, false);
  }
}
