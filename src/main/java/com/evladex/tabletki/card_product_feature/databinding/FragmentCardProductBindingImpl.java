/*
 * Binds the product card screen's views to three inputs: a CardProductViewModel whose state holds
 * observables and a LiveData, an ObservableBoolean loading flag, and a Boolean expanded flag.
 * Setters and observable callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings takes and clears those bits, derives values for each group whose bits
 * are set, and applies only those groups to the views. It then runs the five included bindings.
 * The constructor must finish with invalidateAll so the first pass fills every view.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import builders.StringBuilders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.card_product_feature.card_product.CardProductState;
import com.evladex.tabletki.card_product_feature.card_product.CardProductViewModel;
import com.evladex.tabletki.core.domain.AdvancedContentDomain;
import com.evladex.tabletki.core.domain.CardProductDomain;
import com.evladex.tabletki.core.domain.HintDomain;
import com.evladex.tabletki.core.domain.WaitingListInfo;
import com.evladex.tabletki.modifier_module.databinding.ItemSuggestionBinding;

/**
 * Binds the product card fragment layout. Each source of change owns one bit in mDirtyFlags: 1, 2
 * and 8 are as1, as2 and as4, 4 is the header, 0x10 is state.isLoading,
 * 0x20 is the loading variable, 0x40 is state.product, 0x80 and 0x100 are the first and third
 * action selection, 0x200 is state.stateText, 0x400 is observable slot 10, 0x800 is expanded,
 * 0x1000 is the view model, and 0x2000 is a full invalidation. Every mask tested in
 * executeBindings includes 0x2000, so a full invalidation rebinds every view.
 */
public class FragmentCardProductBindingImpl extends FragmentCardProductBinding {
    /**
     * Sized to the 50 slots that mapBindings fills below; slots 1 and 16 are containers whose
     * included layouts are declared in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(50);
    /**
     * Maps ids of plain views with no binding expressions to slots 26 to 49, so mapBindings can
     * place them in the array the super constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2000
     * before any pass. Every read and write of this field happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Views bound here that the base class does not expose: slot 18 shows or hides the
     * advertisement text, slot 5 is the progress bar shown while loading, and slot 6 is the
     * content shown when not loading.
     */
    public final TextView mboundView18;
    public final ProgressBar mboundView5;
    public final ConstraintLayout mboundView6;

    static {
        // Container slot 1 holds one item_header include, stored in slot 21 and passed to the
        // super constructor as header.
        sIncludes.setIncludes(1, new String[]{"item_header"}, new int[]{21}, new int[]{2131558672});
        // Container slot 16 holds four item_suggestion includes in slots 22 to 25, which become
        // as2, as1, as3 and as4 in that slot order.
        sIncludes.setIncludes(16, new String[]{"item_suggestion", "item_suggestion", "item_suggestion", "item_suggestion"},
                new int[]{22, 23, 24, 25}, new int[]{2131558762, 2131558762, 2131558762, 2131558762});
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a layout view id with its slot in the bindings array; order of the puts
        // does not matter.
        sViewsWithIds.put(2131362318, 26);
        sViewsWithIds.put(2131362114, 27);
        sViewsWithIds.put(2131362958, 28);
        sViewsWithIds.put(2131362559, 29);
        sViewsWithIds.put(2131362561, 30);
        sViewsWithIds.put(2131362560, 31);
        sViewsWithIds.put(2131363333, 32);
        sViewsWithIds.put(2131362562, 33);
        sViewsWithIds.put(2131362716, 34);
        sViewsWithIds.put(2131363523, 35);
        sViewsWithIds.put(2131362674, 36);
        sViewsWithIds.put(2131362628, 37);
        sViewsWithIds.put(2131362133, 38);
        sViewsWithIds.put(2131363518, 39);
        sViewsWithIds.put(2131363016, 40);
        sViewsWithIds.put(2131362741, 41);
        sViewsWithIds.put(2131363013, 42);
        sViewsWithIds.put(2131363014, 43);
        sViewsWithIds.put(2131363006, 44);
        sViewsWithIds.put(2131362043, 45);
        sViewsWithIds.put(2131362778, 46);
        sViewsWithIds.put(2131363355, 47);
        sViewsWithIds.put(2131363015, 48);
        sViewsWithIds.put(2131363515, 49);
    }

    /**
     * Walks the inflated root once, collecting the views and included bindings into a 50-element
     * array, then hands that array to the private constructor.
     */
    public FragmentCardProductBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private FragmentCardProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field names do not follow slot order: as1 is slot 23 and as2 is slot
        // 22.
        super(bindingComponent, root, (NestedScrollView) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (Button) bindings[14], (ConstraintLayout) bindings[15], (MaterialCardView) bindings[17], (ShapeableImageView) bindings[19], (ImageView) bindings[20], (ItemHeaderBinding) bindings[21], (ItemSuggestionBinding) bindings[23], (ItemSuggestionBinding) bindings[22], (ItemSuggestionBinding) bindings[24], (ItemSuggestionBinding) bindings[25], (ConstraintLayout) bindings[26], (Button) bindings[27], (ConstraintLayout) bindings[28], (TextView) bindings[29], (View) bindings[30], (ViewPager) bindings[31], (TabLayout) bindings[33], (LinearLayout) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[38], (View) bindings[39], (RecyclerView) bindings[40], (ConstraintLayout) bindings[41], (RecyclerView) bindings[42], (RecyclerView) bindings[43], (RecyclerView) bindings[44], (Button) bindings[45], (RecyclerView) bindings[48]);
        // Clears the tag that mapBindings used to find this view, so the view's tag is free after
        // mapping.
        this.btnAllPrices.setTag(null);
        this.btnInMap.setTag(null);
        this.etSearch.setTag(null);
        // Registers the header include as contained in this binding, so its rebinds are driven
        // from this binding's passes.
        setContainedBinding(this.header);
        this.itemAPlus.setTag(null);
        this.ivAPlusPreview.setTag(null);
        this.ivAPlusSelfTreatment.setTag(null);
        this.ivSave.setTag(null);
        this.ivShare.setTag(null);
        this.ivShoppingList.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[16]).setTag(null);
        // Keeps typed references to views the base class does not hold, because executeBindings
        // sets their visibility directly.
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nestedScrollView.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        setContainedBinding(this.as1);
        setContainedBinding(this.as2);
        setContainedBinding(this.as3);
        setContainedBinding(this.as4);
        this.tvDescriptionToggle.setTag(null);
        this.tvExpandButton.setTag(null);
        this.tvExtraAction.setTag(null);
        this.tvStateText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks a full invalidation so the first executeBindings pass writes every view, including
        // the static suggestion icons and titles.
        invalidateAll();
    }

    /**
     * Stores the view model and sets bit 0x1000. That bit is in every state mask (0x33d0, 0x3010,
     * 0x3040, 0x3000, 0x3080, 0x3100, 0x3200), so a new view model makes the next pass re-read the
     * state and re-register all of its observables.
     */
    @Override
    public final void setViewModel(CardProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Writes the flag under the same lock that executeBindings uses to take and clear it,
            // so a change made during a pass is kept for the next one.
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setIsCardsFounded(Boolean isCardsFounded) {
        this.mIsCardsFounded = isCardsFounded;
    }

    /**
     * Sets only bit 0x800, which belongs to mask 0x2800 alone. A change to expanded therefore
     * redraws just the description toggle and the expand button.
     */
    @Override
    public final void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Reached through local slot 6, where the product LiveData is registered. Only fieldId 0 marks
     * bit 0x40, which reruns the product group: suggestions, A-plus block and advertisement.
     */
    public final boolean onChangeViewModelStateProduct(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through slot 7, the isAddedToFavoriteItems observable. Bit 0x40 is not touched; 0x80
     * only refreshes the selected state of ivSave.
     */
    public final boolean onChangeViewModelStateFirstActionSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one pass: takes the pending bits, computes values group by group, and then applies each
     * group only if its mask matches. The locals declared in the else branches are placeholders;
     * the apply steps below test the same masks, so those defaults never reach a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits atomically. Any change that arrives while this pass runs sets
        // fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copies the variables into locals once, so the whole pass works from one consistent set
        // of inputs even if a setter runs concurrently.
        ObservableBoolean loading = mLoading;
        Boolean expanded = mExpanded;
        CardProductViewModel viewModel = mViewModel;
        // Loading group: bit 0x20 for the loading variable, or 0x2000 for a full invalidation.
        long loadingFlags = dirtyFlags & 0x2020L;
        boolean loadingValue;
        int firstActionTint;
        int iconActionTint;
        int secondActionTint;
        boolean enabled;
        float cartAlpha;
        if (loadingFlags != 0L) {
            // A null loading variable counts as not loading. For example, after invalidateAll with
            // no loading set: loadingValue false, enabled true, cartAlpha 1.0, and every tint uses
            // its non-loading color.
            if (loading != null) {
                loadingValue = loading.get();
            } else {
                loadingValue = false;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= loadingValue ? 9345850966016L : 4672925483008L;
            }
            ImageView firstAction = this.ivSave;
            firstActionTint = loadingValue ? ViewDataBinding.getColorFromResource(firstAction, 2131099811)
                    : ViewDataBinding.getColorFromResource(firstAction, 2131099842);
            // While loading, the cart buttons drop to 0.3 alpha and the actions are disabled;
            // these values are applied in the 0x2020 block below.
            enabled = !loadingValue;
            cartAlpha = loadingValue ? 0.3F : 1.0F;
            TextView iconAction = this.etSearch;
            iconActionTint = loadingValue ? ViewDataBinding.getColorFromResource(iconAction, 2131099811)
                    : ViewDataBinding.getColorFromResource(iconAction, 2131099833);
            secondActionTint = loadingValue ? ViewDataBinding.getColorFromResource(ivShare, 2131099811)
                    : ViewDataBinding.getColorFromResource(ivShare, 2131099842);
        } else {
            loadingValue = false;
            secondActionTint = 0;
            firstActionTint = 0;
            iconActionTint = 0;
            cartAlpha = 0.0F;
            enabled = false;
        }
        // Expanded group: bit 0x800 for the expanded variable, or 0x2000 for a full invalidation.
        long expandedFlags = dirtyFlags & 0x2800L;
        int expandButtonColor;
        float expandButtonPadding;
        Drawable expandButtonBackground;
        Drawable toggleDrawable;
        if (expandedFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset expanded value renders as
            // collapsed: the button gets a background drawable and padding taken from a dimension,
            // and the toggle gets a drawable.
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if (expandedFlags != 0L) {
                dirtyFlags |= expandedValue ? 34896740352L : 17448370176L;
            }
            if (expandedValue) {
                expandButtonColor = ViewDataBinding.getColorFromResource(tvExpandButton, 2131099686);
            } else {
                expandButtonColor = ViewDataBinding.getColorFromResource(tvExpandButton, 2131099733);
            }
            // The collapsed value decides the toggle's drawable, while the expanded value decides
            // the button's look; when expanded, the toggle drawable is null and the button has no
            // background and zero padding.
            boolean collapsed = !expandedValue;
            if (expandedValue) {
                expandButtonBackground = null;
            } else {
                expandButtonBackground = AppCompatResources.getDrawable(tvExpandButton.getContext(), 2131230887);
            }
            if (expandedValue) {
                expandButtonPadding = 0.0F;
            } else {
                expandButtonPadding = tvExpandButton.getResources().getDimension(2131166142);
            }
            if ((dirtyFlags & 0x2800L) != 0L) {
                dirtyFlags |= collapsed ? 8589934592L : 4294967296L;
            }
            if (collapsed) {
                toggleDrawable = AppCompatResources.getDrawable(tvDescriptionToggle.getContext(), 2131231278);
            } else {
                toggleDrawable = null;
            }
        } else {
            expandButtonBackground = null;
            expandButtonPadding = 0.0F;
            toggleDrawable = null;
            expandButtonColor = 0;
        }
        double similarPriceMin = 0.0;
        boolean stateLoading;
        boolean contentVisible;
        boolean advertisementVisible;
        int hasSimilarPrice;
        int hasAnalogsPrice;
        boolean similarVisible;
        boolean advancedContentVisible;
        boolean analogsVisible;
        boolean hasDescription;
        boolean showButton;
        String deliveryText;
        boolean withSelfTreatment;
        String sourcePreview;
        Drawable ukBackground;
        double analogsPriceMin;
        String stateText;
        boolean deliveryVisible;
        Drawable ruBackground;
        float ukAlpha;
        String description;
        float ruAlpha;
        boolean thirdActionSelected;
        boolean firstActionSelected;
        // Mask 0x33d0 joins every state-driven bit with 0x1000 and 0x2000. The state is fetched
        // once here and shared by all the sub-groups below.
        if ((dirtyFlags & 0x33d0L) != 0L) {
            CardProductState state;
            // With no view model the state is null. Each sub-group then registers null in its slot
            // and falls back to false or null values.
            if (viewModel != null) {
                state = viewModel.getState();
            } else {
                state = null;
            }
            // Loading-overlay group: bit 0x10 from state.isLoading, plus the view model and
            // full-invalidation bits.
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableBoolean isLoading;
                if (state != null) {
                    isLoading = state.getShouldShowLoading();
                } else {
                    isLoading = null;
                }
                // Ties this observable to local slot 4, so its later changes arrive at
                // onFieldChange with id 4. Passing null detaches whatever was registered in that
                // slot before.
                updateRegistration(4, isLoading);
                if (isLoading != null) {
                    stateLoading = isLoading.get();
                } else {
                    stateLoading = false;
                }
                // Progress bar and content take opposite values, so a single pass never shows
                // both.
                contentVisible = !stateLoading;
            } else {
                stateLoading = false;
                contentVisible = false;
            }
            // Product group: bit 0x40 from the LiveData, plus the view model and full-invalidation
            // bits.
            long productFlags = dirtyFlags & 0x3040L;
            if (productFlags != 0L) {
                LiveData productData;
                if (state != null) {
                    productData = state.getCardProductLiveData();
                } else {
                    productData = null;
                }
                // Registers the LiveData in slot 6, then reads its current value right away. The
                // product is null until the LiveData holds a value, and every product-derived
                // value then defaults to hidden or empty.
                updateLiveDataRegistration(6, productData);
                CardProductDomain product;
                if (productData != null) {
                    product = (CardProductDomain) productData.getValue();
                } else {
                    product = null;
                }
                Boolean canBeDelivered;
                HintDomain hintData;
                AdvancedContentDomain advancedContent;
                if (product != null) {
                    canBeDelivered = product.getCanBeDelivered();
                    hintData = product.getHintData();
                    advancedContent = product.getAdvancedContent();
                } else {
                    advancedContent = null;
                    canBeDelivered = null;
                    hintData = null;
                }
                // A null canBeDelivered unboxes to false, which hides the delivery suggestion
                // (as2).
                deliveryVisible = ViewDataBinding.safeUnbox(canBeDelivered);
                // The A-plus block is visible whenever advanced content exists at all, whatever
                // its fields hold.
                advancedContentVisible = advancedContent != null;
                HintDomain.DataInfo analogsDataInfo;
                WaitingListInfo waitingListInfo;
                HintDomain.DataInfo deliveryDataInfo;
                HintDomain.DataInfo similarDataInfo;
                if (hintData != null) {
                    analogsDataInfo = hintData.getAnalogsDataInfo();
                    waitingListInfo = hintData.getWaitingListInfo();
                    deliveryDataInfo = hintData.getDeliveryDataInfo();
                    similarDataInfo = hintData.getSimilarDataInfo();
                } else {
                    similarDataInfo = null;
                    analogsDataInfo = null;
                    waitingListInfo = null;
                    deliveryDataInfo = null;
                }
                boolean advertisement;
                if (advancedContent != null) {
                    withSelfTreatment = advancedContent.getWithSelfTreatment();
                    advertisement = advancedContent.isAdvertisement();
                    sourcePreview = advancedContent.getSourcePreview();
                } else {
                    advertisement = false;
                    withSelfTreatment = false;
                    sourcePreview = null;
                }
                if (advertisement) {
                    advertisementVisible = true;
                } else {
                    advertisementVisible = false;
                }
                int analogsCount;
                if (analogsDataInfo != null) {
                    analogsCount = analogsDataInfo.getCount();
                    analogsPriceMin = analogsDataInfo.getPriceMin();
                } else {
                    analogsPriceMin = 0.0;
                    analogsCount = 0;
                }
                if (waitingListInfo != null) {
                    description = waitingListInfo.getDescription();
                    showButton = waitingListInfo.getShowButton();
                } else {
                    showButton = false;
                    description = null;
                }
                double deliveryPriceMin = deliveryDataInfo != null ? deliveryDataInfo.getPriceMin() : 0.0;
                int similarCount;
                if (similarDataInfo != null) {
                    similarCount = similarDataInfo.getCount();
                    similarPriceMin = similarDataInfo.getPriceMin();
                } else {
                    similarPriceMin = 0.0;
                    similarCount = 0;
                }
                // A suggestion is shown when its count is above zero, and its price subtitle only
                // when its minimum price is above zero. For example, analogs with count 3 and
                // priceMin 0.0 produce a visible as1 with a null subtitle.
                analogsVisible = analogsCount > 0;
                if (analogsPriceMin > 0.0) {
                    hasAnalogsPrice = 1;
                } else {
                    hasAnalogsPrice = 0;
                }
                // TextUtils.isEmpty is true for both null and "", so either makes the default
                // description string apply below.
                boolean empty = TextUtils.isEmpty(description);
                // The delivery price is formatted without a zero check, so delivery text is built
                // even when deliveryPriceMin is 0.0, unlike the analogs and similar texts.
                String deliveryPrice = TextViewExtKt.formatPrice(deliveryPriceMin);
                similarVisible = similarCount > 0;
                if (similarPriceMin > 0.0) {
                    hasSimilarPrice = 1;
                } else {
                    hasSimilarPrice = 0;
                }
                // Records whether an analogs price exists as a bit in the local dirtyFlags. The
                // check at the analogsText step reads that bit after this block has ended.
                if (productFlags != 0L) {
                    if (hasAnalogsPrice != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Does the same for the similar price; the bit set here gates the similarText step
                // below.
                if ((dirtyFlags & 0x3040L) != 0L) {
                    if (hasSimilarPrice != 0) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                hasDescription = !empty;
                // Builds the delivery subtitle with the shape: first string, space, formatted
                // price, space, second string. The analogs and similar subtitles below use the
                // same shape.
                String deliveryPrefix = getRoot().getResources().getString(2132017756) + " " + deliveryPrice;
                if ((dirtyFlags & 0x3040L) != 0L) {
                    dirtyFlags |= hasDescription ? 524288L : 262144L;
                }
                deliveryText = StringBuilders.create(deliveryPrefix + " ").append(getRoot().getResources().getString(2132017777)).toString();
            } else {
                analogsPriceMin = 0.0;
                showButton = false;
                deliveryText = null;
                withSelfTreatment = false;
                deliveryVisible = false;
                hasSimilarPrice = 0;
                hasDescription = false;
                analogsVisible = false;
                description = null;
                advertisementVisible = false;
                advancedContentVisible = false;
                sourcePreview = null;
                similarVisible = false;
                hasAnalogsPrice = 0;
            }
            // Language group: only the view model or a full invalidation. getLanguage is read as a
            // plain String rather than an observable, so a change in language shows only on those
            // two triggers.
            long languageFlags = dirtyFlags & 0x3000L;
            if (languageFlags != 0L) {
                String language;
                if (state != null) {
                    language = state.getLanguage();
                } else {
                    language = null;
                }
                boolean isRu;
                boolean isUk;
                // Only the exact values "uk" and "ru" count. Any other value, or null, gives both
                // views 0.4 alpha and the unselected background. For "uk", descriptionView gets
                // alpha 1.0 with the selected drawable, and nameView stays at 0.4.
                if (language != null) {
                    isUk = language.equals("uk");
                    isRu = language.equals("ru");
                } else {
                    isRu = false;
                    isUk = false;
                }
                if (languageFlags != 0L) {
                    dirtyFlags |= isUk ? 137447342080L : 68723671040L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= isRu ? 2181038080L : 1090519040L;
                }
                if (isUk) {
                    ukAlpha = 1.0F;
                } else {
                    ukAlpha = 0.4F;
                }
                if (isUk) {
                    ukBackground = AppCompatResources.getDrawable(descriptionView.getContext(), 2131230932);
                } else {
                    ukBackground = AppCompatResources.getDrawable(descriptionView.getContext(), 2131230938);
                }
                ruBackground = isRu ? AppCompatResources.getDrawable(nameView.getContext(), 2131230932)
                        : AppCompatResources.getDrawable(nameView.getContext(), 2131230938);
                if (isRu) {
                    ruAlpha = 1.0F;
                } else {
                    ruAlpha = 0.4F;
                }
            } else {
                ruBackground = null;
                ukBackground = null;
                ruAlpha = 0.0F;
                ukAlpha = 0.0F;
            }
            // Favorites selection group; the observable is registered in slot 7, which routes to
            // bit 0x80.
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableBoolean isFirstActionSelected;
                if (state != null) {
                    isFirstActionSelected = state.isAddedToFavoriteItems();
                } else {
                    isFirstActionSelected = null;
                }
                updateRegistration(7, isFirstActionSelected);
                if (isFirstActionSelected != null) {
                    firstActionSelected = isFirstActionSelected.get();
                } else {
                    firstActionSelected = false;
                }
            } else {
                firstActionSelected = false;
            }
            // Shopping-list selection group; the observable is registered in slot 8, which routes
            // to bit 0x100.
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableBoolean isThirdActionSelected;
                if (state != null) {
                    isThirdActionSelected = state.isAddedToShoppingList();
                } else {
                    isThirdActionSelected = null;
                }
                updateRegistration(8, isThirdActionSelected);
                if (isThirdActionSelected != null) {
                    thirdActionSelected = isThirdActionSelected.get();
                } else {
                    thirdActionSelected = false;
                }
            } else {
                thirdActionSelected = false;
            }
            // Title-text group; the ObservableField is registered in slot 9 and its value is cast
            // to String.
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField stateTextField;
                if (state != null) {
                    stateTextField = state.getTitleText();
                } else {
                    stateTextField = null;
                }
                updateRegistration(9, stateTextField);
                if (stateTextField != null) {
                    stateText = (String) stateTextField.get();
                } else {
                    stateText = null;
                }
            } else {
                stateText = null;
            }
        } else {
            // No state-related bit was set, so every state-derived local takes a placeholder
            // value; the apply blocks below skip them by the same masks.
            similarPriceMin = 0.0;
            analogsPriceMin = 0.0;
            ruBackground = null;
            ukAlpha = 0.0F;
            deliveryText = null;
            sourcePreview = null;
            ruAlpha = 0.0F;
            stateText = null;
            withSelfTreatment = false;
            deliveryVisible = false;
            hasSimilarPrice = 0;
            stateLoading = false;
            contentVisible = false;
            hasDescription = false;
            analogsVisible = false;
            description = null;
            advertisementVisible = false;
            advancedContentVisible = false;
            ukBackground = null;
            similarVisible = false;
            hasAnalogsPrice = 0;
            showButton = false;
            thirdActionSelected = false;
            firstActionSelected = false;
        }
        // Re-reads the product bit from the grown dirtyFlags. Only bit 0x40 and the view model and
        // full bits count here, so any extra bits ORed in above do not change this result.
        long productFlags = dirtyFlags & 0x3040L;
        if (productFlags != 0L) {
            // The description is recomputed together with the product. Empty or null waiting-list
            // text is replaced by a default string, so as4 never receives an empty title
            // from this path.
            if (!hasDescription) {
                description = getRoot().getResources().getString(2132017205);
            }
        } else {
            description = null;
        }
        String analogsText;
        // Runs only if the product block found a positive analogs price. For example, priceMin
        // 120.0 sets the tested bit and builds the text, while 0.0 sets the other bit, so
        // analogsText stays null.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            String analogsPrice = TextViewExtKt.formatPrice(analogsPriceMin);
            String analogsPrefix = getRoot().getResources().getString(2132017756) + " " + analogsPrice;
            analogsText = StringBuilders.create(analogsPrefix + " ").append(getRoot().getResources().getString(2132017777)).toString();
        } else {
            analogsText = null;
        }
        String similarText;
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            String similarPrice = TextViewExtKt.formatPrice(similarPriceMin);
            String similarPrefix = getRoot().getResources().getString(2132017756) + " " + similarPrice;
            similarText = StringBuilders.create(similarPrefix + " ").append(getRoot().getResources().getString(2132017777)).toString();
        } else {
            similarText = null;
        }
        // Keeps the price texts only when the product group ran in this pass and its minimum price
        // is above zero; otherwise as1 and as3 get a null subtitle.
        if (productFlags != 0L) {
            if (hasAnalogsPrice == 0) {
                analogsText = null;
            }
            if (hasSimilarPrice == 0) {
                similarText = null;
            }
        } else {
            similarText = null;
            analogsText = null;
        }
        // Applies the loading group. The search field gets a start drawable tinted for the current
        // state, while ivShoppingList gets only its clickable state and no tint.
        if ((dirtyFlags & 0x2020L) != 0L) {
            this.btnAllPrices.setEnabled(enabled);
            this.btnInMap.setEnabled(enabled);
            this.etSearch.setEnabled(enabled);
            TextView iconAction = this.etSearch;
            TextViewExtKt.setDrawableStartTinted(iconAction, AppCompatResources.getDrawable(iconAction.getContext(), 2131231421), null, iconActionTint);
            ViewExtKt.setEnabledState(this.ivSave, enabled);
            ViewExtKt.setEnabledState(ivShare, enabled);
            ViewExtKt.setClickableState(ivShoppingList, enabled);
            ViewExtKt.setDisabledState(tvDescriptionToggle, loadingValue);
            ViewExtKt.setDisabledState(tvExpandButton, loadingValue);
            ViewExtKt.setDisabledState(tvExtraAction, loadingValue);
            // setAlpha needs API level 11 and setImageTintList needs API level 21, so each call is
            // guarded by the SDK level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnAllPrices.setAlpha(cartAlpha);
                this.btnInMap.setAlpha(cartAlpha);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivSave.setImageTintList(Converters.convertColorToColorStateList(firstActionTint));
                ivShare.setImageTintList(Converters.convertColorToColorStateList(secondActionTint));
            }
        }
        // All suggestion visibility and text follow the product bit. as4 receives the
        // waiting-list description as its title, not a price.
        if (productFlags != 0L) {
            // The preview loads with FIT_XY, and its source is null when the product has no
            // advanced content.
            ViewExtKt.setVisible(this.itemAPlus, advancedContentVisible);
            ImageViewExtKt.loadImage(ivAPlusPreview, sourcePreview, null, null, ImageView.ScaleType.FIT_XY);
            ViewExtKt.setVisible(ivAPlusSelfTreatment, withSelfTreatment);
            ViewExtKt.setVisible(mboundView18, advertisementVisible);
            ViewExtKt.setVisible(as1.getRoot(), analogsVisible);
            as1.setSubtitle(analogsText);
            ViewExtKt.setVisible(as2.getRoot(), deliveryVisible);
            as2.setSubtitle(deliveryText);
            ViewExtKt.setVisible(as3.getRoot(), similarVisible);
            as3.setSubtitle(similarText);
            ViewExtKt.setVisible(as4.getRoot(), showButton);
            as4.setTitle(description);
        }
        // Marks ivSave as selected when the item is in favorites.
        if ((dirtyFlags & 0x3080L) != 0L) {
            ViewExtKt.setSelectedState(this.ivSave, firstActionSelected);
        }
        // Marks the shopping-list icon as selected when the item is in the shopping list.
        if ((dirtyFlags & 0x3100L) != 0L) {
            ViewExtKt.setSelectedState(ivShoppingList, thirdActionSelected);
        }
        // Shows the progress bar or the content, using the opposite booleans computed above.
        if ((dirtyFlags & 0x3010L) != 0L) {
            ViewExtKt.setVisible(mboundView5, stateLoading);
            ViewExtKt.setVisible(mboundView6, contentVisible);
        }
        // Applies the language pair: nameView follows "ru" and descriptionView follows "uk", each
        // with its alpha and background.
        if ((dirtyFlags & 0x3000L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                nameView.setAlpha(ruAlpha);
                descriptionView.setAlpha(ukAlpha);
            }
            ViewBindingAdapter.setBackground(nameView, ruBackground);
            ViewBindingAdapter.setBackground(descriptionView, ukBackground);
        }
        // Icons and fixed titles change only on a full invalidation. as4 gets only its icon here,
        // because its title comes from the product group.
        if ((dirtyFlags & 0x2000L) != 0L) {
            as1.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231142));
            as1.setTitle(getRoot().getResources().getString(2132017291));
            as2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231234));
            as2.setTitle(getRoot().getResources().getString(2132017550));
            as3.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231142));
            as3.setTitle(getRoot().getResources().getString(2132018367));
            as4.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231456));
        }
        // Applies the expanded group: the toggle's tinted drawable, and the button's background,
        // padding and text color.
        if ((dirtyFlags & 0x2800L) != 0L) {
            TextView view = tvDescriptionToggle;
            com.google.android.gms.common.internal.GeneratedCodeSteps.setTintedDrawables(view, 2131099833, view, toggleDrawable, null);
            ViewBindingAdapter.setBackground(tvExpandButton, expandButtonBackground);
            ViewBindingAdapter.setPadding(tvExpandButton, expandButtonPadding);
            tvExpandButton.setTextColor(expandButtonColor);
        }
        // Sets the title text, which is null when there is no state or no value.
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(tvStateText, stateText);
        }
        // Runs the included bindings after this pass has called their setters, so the new titles,
        // subtitles and icons render in the same frame rather than a later one.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(as2);
        ViewDataBinding.executeBindingsOn(as1);
        ViewDataBinding.executeBindingsOn(as3);
        ViewDataBinding.executeBindingsOn(as4);
    }

    /**
     * Reached through slot 8, the shopping-list observable; it marks bit 0x100.
     */
    public final boolean onChangeViewModelStateThirdActionSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through slot 4, the shouldShowLoading observable; it marks bit 0x10.
     */
    public final boolean onChangeViewModelStateIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work if this binding has any dirty bits or any included binding does,
     * stopping at the first one that answers yes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.as2.hasPendingBindings()) {
            return true;
        }
        if (this.as1.hasPendingBindings()) {
            return true;
        }
        if (this.as3.hasPendingBindings()) {
            return true;
        }
        if (this.as4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 9, the title-text field; it marks bit 0x200.
     */
    public final boolean onChangeViewModelStateText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2000 instead of ORing it, which drops the other pending bits. Every mask includes
     * 0x2000, so nothing is lost. The included bindings are also invalidated, so their own views
     * refresh too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2000L;
        }
        this.header.invalidateAll();
        this.as2.invalidateAll();
        this.as1.invalidateAll();
        this.as3.invalidateAll();
        this.as4.invalidateAll();
        requestRebind();
    }

    /**
     * Reached through slot 2, the header include; it marks bit 4.
     */
    public final boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through slot 5, where setVariable registers the loading variable; it marks bit 0x20.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 maps to bit 1; the class comment ties that bit to as1.
     */
    public final boolean onChangeSuggestion1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 maps to bit 2; the class comment ties that bit to as2.
     */
    public final boolean onChangeSuggestion2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 maps to bit 8; the class comment ties that bit to as4.
     */
    public final boolean onChangeSuggestion4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change from local slot N to its handler. A true return tells the caller that a bit
     * was set and a rebind is needed. Unknown slots, and property ids other than 0, return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeSuggestion1(fieldId);
            case 1:
                return onChangeSuggestion2(fieldId);
            case 2:
                return onChangeHeader(fieldId);
            case 3:
                return onChangeSuggestion4(fieldId);
            case 4:
                return onChangeViewModelStateIsLoading(fieldId);
            case 5:
                return onChangeLoading(fieldId);
            case 6:
                return onChangeViewModelStateProduct(fieldId);
            case 7:
                return onChangeViewModelStateFirstActionSelected(fieldId);
            case 8:
                return onChangeViewModelStateThirdActionSelected(fieldId);
            case 9:
                return onChangeViewModelStateText(fieldId);
            // Slot 10 is handled inline here and sets bit 0x400.
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Passes the same lifecycle owner to each included binding, so their LiveData observation
     * follows the same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.as2.setLifecycleOwner(lifecycleOwner);
        this.as1.setLifecycleOwner(lifecycleOwner);
        this.as3.setLifecycleOwner(lifecycleOwner);
        this.as4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts variable ids 67 (loading), 50 (expanded) and 7 (view model), and returns false for
     * any other id so the caller knows it was not taken. Expanded and the view model go through
     * their setters; loading is handled inline.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (67 == variableId) {
            ObservableBoolean loading = (ObservableBoolean) variable;
            // Registers the new loading observable in slot 5 before storing it, so its later set()
            // calls reach onChangeLoading. Passing null detaches the previous one.
            updateRegistration(5, loading);
            this.mLoading = loading;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(67);
            super.requestRebind();
        } else if (50 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            if (7 != variableId) {
                return false;
            }
            setViewModel((CardProductViewModel) variable);
        }
        return true;
    }
}
