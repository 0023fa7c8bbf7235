/*
 * Binds the about-product fragment layout to a plain Boolean availability flag, an
 * ObservableBoolean offline flag and an AboutProductViewModel, and watches four of the view
 * model's observables: title, loading, shopping-list and favorite. Setters and observable
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, recomputes only the values whose masks
 * match and pushes them to the views. The included header binding shares this cycle: invalidation,
 * lifecycle owner and pending state are passed on to it, and its bindings run at the end of each
 * pass.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.card_product_feature.BR;
import com.evladex.tabletki.resources.R;

/**
 * In the bindings array, slots 0 to 13 are views found by their layout tags, slot 14 is the
 * included header and slots 15 to 29 are views found by id; the constructor passes them to the
 * superclass in the order its fields expect.
 */
public class FragmentAboutProductBindingImpl extends FragmentAboutProductBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all 30 slots; view slot 1, the LinearLayout, contains the
        // item_header layout, and that layout's binding is stored at slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[] {"item_header"}, new int[] {14}, new int[] {R.layout.item_header});
        // Views that have ids but no binding expressions are looked up by id and placed in slots
        // 15 to 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.images_layout, 15);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.images_view_pager_layout, 16);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.images_view_pager, 17);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.images_view_pager_tab_layout, 18);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.layout_price, 19);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.tv_report_appear, 20);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.iv_icon, 21);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.btn_show_results, 22);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.rv_characteristics, 23);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.maybe_you_looking_layout, 24);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.tv_maybe_you_looking_title, 25);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.rv_maybe_you_looking, 26);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.view_line_maybe_you_are_looking, 27);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.look_also_layout, 28);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.rv_look_also, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    /**
     * executeBindings shows this and constraintLayout in turn, with opposite values taken from
     * viewModel.shouldShowLoading.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * mapBindings walks the inflated tree once and fills a 30-slot array, which the private
     * constructor then unpacks.
     */
    public FragmentAboutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAboutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots are reserved; their ids 0 to 5 are the ones onFieldChange switches
        // on.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (com.evladex.tabletki.base.databinding.ItemHeaderBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[27]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnAllPrices.setTag(null);
        this.btnInMap.setTag(null);
        this.etSearch.setTag(null);
        // Registers the header as a child binding of this one.
        setContainedBinding(this.header);
        this.ivSave.setTag(null);
        this.ivShare.setTag(null);
        this.ivShoppingList.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.constraintLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        this.tvInBranches.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceTitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x100 already satisfies every mask tested
                // in executeBindings, so a full pass recomputes everything. The header is
                // invalidated too so its own views refresh in the same cycle.
                mDirtyFlags = 0x100L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs the
        // header's bindings as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its binding id. An id not known here returns false, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isAvailable == variableId) {
            setIsAvailable((java.lang.Boolean) variable);
        }
        else if (BR.isOffline == variableId) {
            setIsOffline((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evladex.tabletki.card_product_feature.about_product.AboutProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAvailable(@Nullable java.lang.Boolean IsAvailable) {
        // isAvailable is a plain Boolean, so nothing is registered for it, and a later change
        // takes effect only when this setter is called again. Bit 0x40 selects the price and
        // branches work in executeBindings.
        this.mIsAvailable = IsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isAvailable);
        super.requestRebind();
    }
    @Override
    public void setIsOffline(@Nullable androidx.databinding.ObservableBoolean IsOffline) {
        // Registering at local id 3 drops any listener on the previous ObservableBoolean, so later
        // toggles of this one reach onChangeIsOffline, which sets the same 0x8 bit.
        updateRegistration(3, IsOffline);
        this.mIsOffline = IsOffline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isOffline);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evladex.tabletki.card_product_feature.about_product.AboutProductViewModel ViewModel) {
        // The view model itself is not observed. Bit 0x80 is part of all four view-model masks, so
        // a new view model makes the next pass re-read and re-register every one of its
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included header observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0, 2, 4 and 5 for the view-model
        // observables and 3 for isOffline. An unknown slot yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.evladex.tabletki.base.databinding.ItemHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsAddedToShoppingList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsAddedToFavoriteItems((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only a whole-object change, the _all field id, marks the flag; returning true lets the
        // base class request a rebind. The other handlers below follow the same rule with their
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.evladex.tabletki.base.databinding.ItemHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks tested in executeBindings; the header's
                    // views are refreshed by executeBindingsOn at the end of that method instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShouldShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOffline(androidx.databinding.ObservableBoolean IsOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddedToShoppingList(androidx.databinding.ObservableBoolean ViewModelIsAddedToShoppingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddedToFavoriteItems(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAddedToFavoriteItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        java.lang.Boolean isAvailable = mIsAvailable;
        androidx.databinding.ObservableBoolean isOffline = mIsOffline;
        com.evladex.tabletki.card_product_feature.about_product.AboutProductViewModel viewModel = mViewModel;
        boolean isAvailableUnboxed = false;
        boolean notAvailable = false;
        int tvPriceTextColor = 0;
        Drawable tvPriceBackground = null;
        float tvPricePadding = 0.0f;
        Drawable tvInBranchesDrawable = null;
        boolean isOfflineGet = false;
        boolean notOffline = false;
        int ivShoppingListTint = 0;
        int ivSaveTint = 0;
        int ivShareTint = 0;
        int etSearchDrawableTint = 0;
        float isOfflineAlpha = 0.0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShouldShowLoading = null;
        java.lang.Boolean viewModelShouldShowLoadingGet = null;
        boolean notShouldShowLoading = false;
        androidx.databinding.ObservableBoolean viewModelIsAddedToShoppingList = null;
        boolean viewModelIsAddedToShoppingListGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAddedToFavoriteItems = null;
        boolean viewModelIsAddedToFavoriteItemsGet = false;

        // Mask 0x140 means isAvailable (0x40) or a full refresh (0x100). safeUnbox turns a null
        // isAvailable into false, so an unset value gets the unavailable styling: the
        // color_black_alpha_50 text color, the background_rectangle drawable, padding from the ten
        // dimension and the ic_geo_green icon on tvInBranches.
        if ((dirtyFlags & 0x140L) != 0) {

                // read isAvailable
                isAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isAvailable);
            if((dirtyFlags & 0x140L) != 0) {
                if(isAvailableUnboxed) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
            }
                // read isAvailable ? colorBlack : color_black_alpha_50
                tvPriceTextColor = getColorFromResource(tvPrice, isAvailableUnboxed
                        ? com.evladex.tabletki.card_product_feature.R.color.colorBlack
                        : com.evladex.tabletki.card_product_feature.R.color.color_black_alpha_50);
                // read isAvailable ? null : background_rectangle
                tvPriceBackground = isAvailableUnboxed ? null
                        : AppCompatResources.getDrawable(tvPrice.getContext(),
                        com.evladex.tabletki.card_product_feature.R.drawable.background_rectangle);
                // read isAvailable ? 0 : tvPrice.getResources().getDimension(R.dimen.ten)
                tvPricePadding = isAvailableUnboxed ? 0.0f
                        : tvPrice.getResources().getDimension(com.evladex.tabletki.card_product_feature.R.dimen.ten);
                // notAvailable drives only the tvInBranches icon, so an available product shows no
                // icon there.
                notAvailable = !isAvailableUnboxed;
            if((dirtyFlags & 0x140L) != 0) {
                if(notAvailable) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read !isAvailable ? ic_geo_green : null
                tvInBranchesDrawable = notAvailable
                        ? AppCompatResources.getDrawable(tvInBranches.getContext(),
                        com.evladex.tabletki.card_product_feature.R.drawable.ic_geo_green) : null;
        }
        // Mask 0x108 means isOffline (0x8) or a full refresh. A null ObservableBoolean leaves
        // isOfflineGet false, so the online look applies. For example, offline true gives
        // disable_offline tints, alpha 0.3 and notOffline false, while offline false gives
        // text_green icon tints, a light_green search tint and alpha 1.0.
        if ((dirtyFlags & 0x108L) != 0) {

                if (isOffline != null) {
                    // read isOffline.get()
                    isOfflineGet = isOffline.get();
                }
            if((dirtyFlags & 0x108L) != 0) {
                if(isOfflineGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read isOffline.get() ? disable_offline : text_green
                ivShoppingListTint = getColorFromResource(ivShoppingList, isOfflineGet
                        ? com.evladex.tabletki.card_product_feature.R.color.disable_offline
                        : com.evladex.tabletki.card_product_feature.R.color.text_green);
                // read isOffline.get() ? disable_offline : text_green
                ivSaveTint = isOfflineGet ? getColorFromResource(ivSave, com.evladex.tabletki.card_product_feature.R.color.disable_offline)
                        : getColorFromResource(ivSave, com.evladex.tabletki.card_product_feature.R.color.text_green);
                // read isOffline.get() ? disable_offline : text_green
                ivShareTint = isOfflineGet ? getColorFromResource(ivShare, com.evladex.tabletki.card_product_feature.R.color.disable_offline)
                        : getColorFromResource(ivShare, com.evladex.tabletki.card_product_feature.R.color.text_green);
                // notOffline is used only in the 0x108 block below, where it enables or disables
                // the two buttons, the search field and the three icons.
                notOffline = !isOfflineGet;
                // read isOffline.get() ? disable_offline : light_green
                etSearchDrawableTint = isOfflineGet ? getColorFromResource(etSearch, com.evladex.tabletki.card_product_feature.R.color.disable_offline)
                        : getColorFromResource(etSearch, com.evladex.tabletki.card_product_feature.R.color.light_green);
                // read isOffline.get() ? 0.3f : 1.0f
                isOfflineAlpha = isOfflineGet ? 0.3f : 1.0f;
        }
        // Mask 0x1B5 is the union of the four view-model masks below, and each of those pairs one
        // observable bit with viewModel (0x80) and full refresh (0x100). For example, a title
        // change sets 0x1, which matches 0x1B5 and 0x181 only, so only the title is read again.
        if ((dirtyFlags & 0x1B5L) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.getTitleText();
                        }
                        // This runs even when the view model is null, because passing null clears
                        // the listener left on the previous title field. The same holds for the
                        // registrations at slots 2, 4 and 5.
                        updateRegistration(0, viewModelTitleText);


                        if (viewModelTitleText != null) {
                            // read viewModel.titleText.get()
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shouldShowLoading
                            viewModelShouldShowLoading = viewModel.getShouldShowLoading();
                        }
                        updateRegistration(2, viewModelShouldShowLoading);


                        // A null loading value gives a null get result, and safeUnbox turns that
                        // into false, so notShouldShowLoading is true and the content layout is
                        // shown.
                        if (viewModelShouldShowLoading != null) {
                            // read viewModel.shouldShowLoading.get()
                            viewModelShouldShowLoadingGet = viewModelShouldShowLoading.get();
                        }
                    // read !viewModel.shouldShowLoading.get()
                    notShouldShowLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowLoadingGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAddedToShoppingList
                            viewModelIsAddedToShoppingList = viewModel.isAddedToShoppingList();
                        }
                        updateRegistration(4, viewModelIsAddedToShoppingList);


                        // A null observable leaves the value false, so ivShoppingList is not
                        // selected.
                        if (viewModelIsAddedToShoppingList != null) {
                            // read viewModel.isAddedToShoppingList.get()
                            viewModelIsAddedToShoppingListGet = viewModelIsAddedToShoppingList.get();
                        }
            }
            // Favorites is an ObservableField of Boolean rather than an ObservableBoolean; a
            // missing field and a null stored value both unbox to false, which leaves ivSave
            // unselected.
            if ((dirtyFlags & 0x1A0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAddedToFavoriteItems
                            viewModelIsAddedToFavoriteItems = viewModel.isAddedToFavoriteItems();
                        }
                        updateRegistration(5, viewModelIsAddedToFavoriteItems);


                        // read viewModel.isAddedToFavoriteItems.get()
                        viewModelIsAddedToFavoriteItemsGet = androidx.databinding.ViewDataBinding.safeUnbox(
                                viewModelIsAddedToFavoriteItems != null ? viewModelIsAddedToFavoriteItems.get() : null);
            }
        }
        // View updates run only after all values are computed, and only for the masks that
        // matched. The enabled state follows notOffline, while the price, price title and branch
        // views are gone exactly when offline.
        if ((dirtyFlags & 0x108L) != 0) {

            this.btnAllPrices.setEnabled(notOffline);
            this.btnInMap.setEnabled(notOffline);
            this.etSearch.setEnabled(notOffline);
            // The search icon is loaded again on each pass and tinted with etSearchDrawableTint;
            // the other three drawable arguments are null.
            TextViewExtKt.bindCompoundDrawables(this.etSearch,
                    AppCompatResources.getDrawable(etSearch.getContext(),
                    com.evladex.tabletki.card_product_feature.R.drawable.ic_search), null, null, null, etSearchDrawableTint);
            ViewExtKt.bindIsEnabled(this.ivSave, notOffline);
            ViewExtKt.bindIsEnabled(this.ivShare, notOffline);
            ViewExtKt.bindIsEnabled(this.ivShoppingList, notOffline);
            ViewExtKt.bindIsGone(this.tvInBranches, isOfflineGet);
            ViewExtKt.bindIsGone(this.tvPrice, isOfflineGet);
            ViewExtKt.bindIsGone(this.tvPriceTitle, isOfflineGet);
            // setAlpha needs API 11 and setImageTintList needs API 21, so on older devices these
            // updates are skipped.
            if(getBuildSdkInt() >= 11) {
                this.btnAllPrices.setAlpha(isOfflineAlpha);
                this.btnInMap.setAlpha(isOfflineAlpha);
            }
            if(getBuildSdkInt() >= 21) {
                this.ivSave.setImageTintList(Converters.convertColorToColorStateList(ivSaveTint));
                this.ivShare.setImageTintList(Converters.convertColorToColorStateList(ivShareTint));
                this.ivShoppingList.setImageTintList(Converters.convertColorToColorStateList(ivShoppingListTint));
            }
        }
        // ivSave shows the favorite state through its selected flag, while its enabled flag
        // follows the offline state from the 0x108 block.
        if ((dirtyFlags & 0x1A0L) != 0) {

            ViewExtKt.bindIsSelected(this.ivSave, viewModelIsAddedToFavoriteItemsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewExtKt.bindIsSelected(this.ivShoppingList, viewModelIsAddedToShoppingListGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // progressBar and the content constraintLayout get opposite values, so only one is
            // shown; for a null loading value bindShow gets null for the bar and true for the
            // content.
            ViewExtKt.bindShow(this.progressBar, viewModelShouldShowLoadingGet);
            ViewExtKt.bindShow(this.constraintLayout, notShouldShowLoading);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The tvInBranches tint is always light_green; only its drawable depends on
            // availability.
            TextViewExtKt.bindCompoundDrawables(this.tvInBranches, tvInBranchesDrawable, null, null, null,
                    getColorFromResource(tvInBranches, com.evladex.tabletki.card_product_feature.R.color.light_green));
            // Background, padding and text color are applied in the same block, so tvPrice
            // switches between the two stylings as a unit.
            ViewBindingAdapter.setBackground(this.tvPrice, tvPriceBackground);
            ViewBindingAdapter.setPadding(this.tvPrice, tvPricePadding);
            this.tvPrice.setTextColor(tvPriceTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null view model or a null title passes null to setText.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
        // Runs the header's pending bindings within this pass, which is why hasPendingBindings and
        // invalidateAll also consult the header.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.shouldShowLoading
        flag 3 (0x8L): isOffline
        flag 4 (0x10L): viewModel.isAddedToShoppingList
        flag 5 (0x20L): viewModel.isAddedToFavoriteItems
        flag 6 (0x40L): isAvailable
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
