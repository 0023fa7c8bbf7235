/*
 * Binds the about-shop layout to an AboutShopViewModel and to an ObservableBoolean offline flag,
 * and routes clicks on its views back to the model. Setters and change handlers only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits, then refreshes only the view groups whose masks they touch. The constructor ends
 * with invalidateAll, whose bit is in every mask, so the first pass fills every view and attaches
 * all seven click listeners. Each listener carries a numeric id that _internalCallbackOnClick maps
 * to a view-model call.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.where_is_feature.BR;
import com.evladex.tabletki.where_is_feature.R;

/**
 * Implements the callback Listener interface so each click object built in the constructor calls
 * back into _internalCallbackOnClick with its own id.
 */
public class FragmentAboutShopBindingImpl extends FragmentAboutShopBinding implements com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views found by id at fixed slots 15 to 20 of the bindings array; slots 0 to 14 hold
     * the views that get their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six id-mapped views are only handed to the superclass; executeBindings never updates
        // them.
        sViewsWithIds.put(R.id.images_view_pager_layout, 15);
        sViewsWithIds.put(R.id.images_view_pager, 16);
        sViewsWithIds.put(R.id.images_view_pager_tab_layout, 17);
        sViewsWithIds.put(R.id.tv_work_with_generator, 18);
        sViewsWithIds.put(R.id.tv_open_time, 19);
        sViewsWithIds.put(R.id.tv_waiting_order, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar from slot 1, given the loading flag in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Content container from slot 2, given the inverse of the loading flag, so it and the progress
     * bar never get the same value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click listeners, one per clickable view; the digit in each name is the id the listener
     * reports to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 21-element array (slots 0 to 20), which the private
     * constructor casts into typed view fields.
     */
    public FragmentAboutShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAboutShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and the slot numbers given to updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // Each bound view's tag is reset to null once the views are mapped, so the layout's
        // binding tags are not left on them.
        this.ivCancel.setTag(null);
        this.ivMap.setTag(null);
        this.ivPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContractor.setTag(null);
        this.tvDistance.setTag(null);
        this.tvEdrpou.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhone2.setTag(null);
        this.tvRout.setTag(null);
        this.tvSaveToFavoriteShops.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener(this, 5);
        // Each listener gets this binding and its id; for example id 5 is put on tvPhone and makes
        // _internalCallbackOnClick call clickPhone with telephone1.
        mCallback1 = new com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field and listener exists, so the first pass can touch all views;
        // until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask that executeBindings tests, so
                // any bits it overwrites would be covered by the full rebind anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, such as 0x4 after an offline change, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids; a value of the wrong type throws ClassCastException from the cast,
        // and an unknown id returns false without touching any state.
        if (BR.isOffline == variableId) {
            setIsOffline((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOffline(@Nullable androidx.databinding.ObservableBoolean IsOffline) {
        // Ties slot 2's change listener to this flag, so later set calls on it reach onFieldChange
        // case 2.
        updateRegistration(2, IsOffline);
        this.mIsOffline = IsOffline;
        synchronized(this) {
            // Bit 0x4 is only in the 0x24 mask, so this refreshes the favorites button's enabled
            // state and alpha and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOffline);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel ViewModel) {
        // The model itself isn't observed, only its fields, which executeBindings registers in
        // slots 0, 1 and 3 as it reads them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in 0x3b and its sub-masks, so a new model refreshes the favorites,
            // loading and branch groups but not the offline group.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case casts to the
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAddedToFavorites((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBranchInfoDomain((androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.BranchInfoDomain>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAddedToFavorites(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAddedToFavorites, int fieldId) {
        // Only BR._all counts, the id reported when the whole value is set; any other property id
        // returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLoading(androidx.databinding.ObservableBoolean ViewModelShouldShowLoading, int fieldId) {
        // Same rule as above; bit 0x2 feeds mask 0x32, which switches between progress bar and
        // content.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOffline(androidx.databinding.ObservableBoolean IsOffline, int fieldId) {
        // Same rule; bit 0x4 feeds mask 0x24 for the favorites button's enabled state and alpha.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchInfoDomain(androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.BranchInfoDomain> ViewModelBranchInfoDomain, int fieldId) {
        // Same rule; bit 0x8 feeds mask 0x38, which rewrites every branch text and visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 favorites field, 0x2 loading field, 0x4 offline flag, 0x8 branch field, 0x10 model
     * replaced, 0x20 full rebind. Each group below tests its inputs plus 0x20; for example 0x38 is
     * 0x20, 0x10 and 0x8 for the branch texts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBranchInfoDomainName = null;
        boolean viewModelShouldShowLoading = false;
        boolean showContent = false;
        android.graphics.drawable.Drawable saveToFavoriteShopsDrawable = null;
        java.lang.String saveToFavoriteShopsText = null;
        java.lang.String viewModelBranchInfoDomainEdrpou = null;
        java.lang.String viewModelBranchInfoDomainTelephone2 = null;
        java.lang.String viewModelBranchInfoDomainTelephone1 = null;
        java.lang.String viewModelBranchInfoDomainAddress = null;
        java.lang.String viewModelBranchInfoDomainContractorName = null;
        java.lang.String edrpouText = null;
        com.evladex.tabletki.core.domain.BranchInfoDomain viewModelBranchInfoDomainGet = null;
        boolean showEdrpou = false;
        boolean showContractor = false;
        boolean showPhone = false;
        boolean showPhone2 = false;
        boolean showPhoneIcon = false;
        androidx.databinding.ObservableBoolean isOffline = mIsOffline;
        boolean isOfflineValue = false;
        boolean saveToFavoriteShopsEnabled = false;
        float saveToFavoriteShopsAlpha = 0.0f;
        androidx.databinding.ObservableBoolean shouldShowLoading = null;
        androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.BranchInfoDomain> viewModelBranchInfoDomain = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAddedToFavorites = null;
        boolean viewModelIsAddedToFavoritesValue = false;
        // The model and offline flag are read once into locals, so every group in this pass works
        // from the same objects.
        com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel viewModel = mViewModel;

        // Offline group: a null flag counts as online, so the button then stays enabled at full
        // alpha.
        if ((dirtyFlags & 0x24L) != 0) {

                // read isOffline.get()
                isOfflineValue = ((isOffline != null) ? isOffline.get() : false);
            // These bits are set only in the local copy and record which branch was taken;
            // mDirtyFlags is unchanged.
            if((dirtyFlags & 0x24L) != 0) {
                if(isOfflineValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // the button is disabled and dimmed while offline
                saveToFavoriteShopsEnabled = !isOfflineValue;
                // Example: offline true gives enabled false and alpha 0.3; offline false gives
                // enabled true and alpha 1.0.
                saveToFavoriteShopsAlpha = ((isOfflineValue) ? (0.3f) : (1.0f));
        }
        // 0x3b joins every bit that depends on the model, so these reads are skipped when only the
        // offline flag changed.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.isAddedToFavorites
                    viewModelIsAddedToFavorites = ((viewModel != null) ? viewModel.isAddedToFavorites() : null);
                    // Registering on each pass keeps slot 0 tied to whichever field the current
                    // model returns.
                    updateRegistration(0, viewModelIsAddedToFavorites);


                    // read viewModel.isAddedToFavorites.get()
                    viewModelIsAddedToFavoritesValue = ViewDataBinding.safeUnbox((viewModelIsAddedToFavorites != null) ? viewModelIsAddedToFavorites.get() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsAddedToFavoritesValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // safeUnbox turned a null Boolean into false. Example: true picks the
                    // saved_to_favorite_shops text and ic_favorite_added; false or null picks
                    // save_to_favorite_shops and ic_favorite.
                    if (viewModelIsAddedToFavoritesValue) {
                            saveToFavoriteShopsText = tvSaveToFavoriteShops.getResources().getString(R.string.saved_to_favorite_shops);
                    }
                    else {
                            saveToFavoriteShopsText = tvSaveToFavoriteShops.getResources().getString(R.string.save_to_favorite_shops);
                    }
                    saveToFavoriteShopsDrawable = AppCompatResources.getDrawable(tvSaveToFavoriteShops.getContext(), (viewModelIsAddedToFavoritesValue) ? (R.drawable.ic_favorite_added) : (R.drawable.ic_favorite));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.shouldShowLoading
                    shouldShowLoading = ((viewModel != null) ? viewModel.getShouldShowLoading() : null);
                    // Slot 1 follows the current model's loading flag; a null model or flag counts
                    // as not loading, so the content container is shown.
                    updateRegistration(1, shouldShowLoading);


                    // read viewModel.shouldShowLoading.get()
                    viewModelShouldShowLoading = ((shouldShowLoading != null) ? shouldShowLoading.get() : false);
                    showContent = !viewModelShouldShowLoading;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.branchInfoDomain
                    viewModelBranchInfoDomain = ((viewModel != null) ? viewModel.getBranchInfoDomain() : null);
                    // Slot 3 follows the branch field, so replacing the record inside it triggers
                    // case 3 and bit 0x8.
                    updateRegistration(3, viewModelBranchInfoDomain);


                    // read viewModel.branchInfoDomain.get()
                    viewModelBranchInfoDomainGet = ((viewModelBranchInfoDomain) != (null)) ? (viewModelBranchInfoDomain.get()) : (null);

                    // With no record every extracted string stays null, which hides the EDRPOU and
                    // contractor rows and clears all texts below.
                    if ((viewModelBranchInfoDomainGet) != (null)) {

                            viewModelBranchInfoDomainEdrpou = viewModelBranchInfoDomainGet.getEdrpou();
                            viewModelBranchInfoDomainContractorName = viewModelBranchInfoDomainGet.getContractorName();
                            viewModelBranchInfoDomainName = viewModelBranchInfoDomainGet.getName();
                            viewModelBranchInfoDomainTelephone2 = viewModelBranchInfoDomainGet.getTelephone2();
                            viewModelBranchInfoDomainAddress = viewModelBranchInfoDomainGet.getAddress();
                            viewModelBranchInfoDomainTelephone1 = viewModelBranchInfoDomainGet.getTelephone1();
                    }

                    // Built even when the code is null: concatenation then puts the word null
                    // after the label, but showEdrpou is false in that case, so the row is hidden.
                    edrpouText = tvEdrpou.getResources().getString(R.string.code_edrpou) + " " + viewModelBranchInfoDomainEdrpou;
                    showEdrpou = (viewModelBranchInfoDomainEdrpou) != (null);
                    showContractor = (viewModelBranchInfoDomainContractorName) != (null);
                    // A null number counts as not empty and yields true; only an empty number
                    // yields false, and any non-empty number yields true. showPhone follows the
                    // same rule for telephone1.
                    showPhone2 = !(((viewModelBranchInfoDomainTelephone2) != (null)) ? (viewModelBranchInfoDomainTelephone2.isEmpty()) : (false));
                    showPhone = !(((viewModelBranchInfoDomainTelephone1) != (null)) ? (viewModelBranchInfoDomainTelephone1.isEmpty()) : (false));
                if((dirtyFlags & 0x38L) != 0) {
                    if(showPhone) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // the phone icon is shown when either phone number is shown
                    showPhoneIcon = ((showPhone) ? (true) : (showPhone2));
            }
        }
        // Only on a full rebind: the listener objects never change, and the address drawable and
        // the black_main colour come from fixed resources, so setting them once is enough.
        if ((dirtyFlags & 0x20L) != 0) {

                // Id 1 on ivCancel calls dismissDialog, and id 3 on ivMap calls clickRout.
                this.ivCancel.setOnClickListener(mCallback1);
                this.ivMap.setOnClickListener(mCallback3);
                TextViewExtKt.bindCompoundDrawables(this.tvAddress, AppCompatResources.getDrawable(tvAddress.getContext(), R.drawable.ic_mark_plus), null, null, null, getColorFromResource(tvAddress, R.color.black_main));
                // tvDistance (2) and tvRout (4) also call clickRout; the phones use 5 and 6, and
                // the favorites button uses 7.
                this.tvDistance.setOnClickListener(mCallback2);
                this.tvPhone.setOnClickListener(mCallback5);
                this.tvPhone2.setOnClickListener(mCallback6);
                this.tvRout.setOnClickListener(mCallback4);
                this.tvSaveToFavoriteShops.setOnClickListener(mCallback7);
        }
        // Branch group: every text is rewritten, and bindShow gets each row's flag computed above
        // from the same record.
        if ((dirtyFlags & 0x38L) != 0) {

                // Gets showPhoneIcon, true when at least one of showPhone and showPhone2 is true.
                ViewExtKt.bindShow(this.ivPhone, showPhoneIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelBranchInfoDomainAddress);
                ViewExtKt.bindShow(this.tvContractor, showContractor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractor, viewModelBranchInfoDomainContractorName);
                ViewExtKt.bindShow(this.tvEdrpou, showEdrpou);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdrpou, edrpouText);
                ViewExtKt.bindShow(this.tvPhone, showPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelBranchInfoDomainTelephone1);
                ViewExtKt.bindShow(this.tvPhone2, showPhone2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone2, viewModelBranchInfoDomainTelephone2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelBranchInfoDomainName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Loading true shows the progress bar flag and hides content; false does the
                // reverse.
                ViewExtKt.bindShow(this.mboundView1, viewModelShouldShowLoading);
                ViewExtKt.bindShow(this.mboundView2, showContent);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // Applies the offline result from the 0x24 group; while disabled, the view does
                // not deliver touch clicks to callback 7.
                this.tvSaveToFavoriteShops.setEnabled(saveToFavoriteShopsEnabled);
                // View.setAlpha exists only from API 11, hence the build check.
                if (getBuildSdkInt() >= 11) {
                        this.tvSaveToFavoriteShops.setAlpha(saveToFavoriteShopsAlpha);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Text and start drawable both come from the favorites value read in the 0x31
                // group, so they always change together.
                TextViewBindingAdapter.setDrawableStart(this.tvSaveToFavoriteShops, saveToFavoriteShopsDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveToFavoriteShops, saveToFavoriteShopsText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor. Every case reads mViewModel at
        // click time and does nothing when it is null, so clicks before setViewModel are ignored.
        switch(sourceId) {
            // tvPhone: reads telephone1 from the current record at click time, not from the shown
            // text. It does nothing if the field or record is null, but passes a null telephone1
            // from a present record to clickPhone.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel viewModel = mViewModel;
                // viewModel.branchInfoDomain.get() != null
                boolean viewModelBranchInfoDomainGetJavaLangObjectNull = false;
                // viewModel.branchInfoDomain
                androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.BranchInfoDomain> viewModelBranchInfoDomain = null;
                // viewModel.branchInfoDomain.get()
                com.evladex.tabletki.core.domain.BranchInfoDomain viewModelBranchInfoDomainGet = null;
                // viewModel.branchInfoDomain.get().telephone1
                java.lang.String viewModelBranchInfoDomainGetTelephone1 = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.branchInfoDomain
                    viewModelBranchInfoDomain = viewModel.getBranchInfoDomain();

                    if (viewModelBranchInfoDomain != null) {
                        // read viewModel.branchInfoDomain.get()
                        viewModelBranchInfoDomainGet = viewModelBranchInfoDomain.get();
                        // read viewModel.branchInfoDomain.get() != null
                        viewModelBranchInfoDomainGetJavaLangObjectNull = (viewModelBranchInfoDomainGet) != (null);
                        if (viewModelBranchInfoDomainGetJavaLangObjectNull) {
                            // read viewModel.branchInfoDomain.get().telephone1
                            viewModelBranchInfoDomainGetTelephone1 = viewModelBranchInfoDomainGet.getTelephone1();


                            viewModel.clickPhone(viewModelBranchInfoDomainGetTelephone1);
                        }
                    }
                }
                break;
            }
            // ivCancel asks the model to dismiss the dialog.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissDialog();
                }
                break;
            }
            // tvRout: the same clickRout call as ids 2 and 3.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickRout();
                }
                break;
            }
            // Favorites button; while offline executeBindings disables the view, so touch clicks
            // do not reach this case.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveShopToFavorites();
                }
                break;
            }
            // ivMap: the same clickRout call as ids 2 and 4.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickRout();
                }
                break;
            }
            // tvPhone2: the same null checks as case 5, but it passes telephone2 to clickPhone.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel viewModel = mViewModel;
                // viewModel.branchInfoDomain.get() != null
                boolean viewModelBranchInfoDomainGetJavaLangObjectNull = false;
                // viewModel.branchInfoDomain
                androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.BranchInfoDomain> viewModelBranchInfoDomain = null;
                // viewModel.branchInfoDomain.get()
                com.evladex.tabletki.core.domain.BranchInfoDomain viewModelBranchInfoDomainGet = null;
                // viewModel.branchInfoDomain.get().telephone2
                java.lang.String viewModelBranchInfoDomainGetTelephone2 = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.branchInfoDomain
                    viewModelBranchInfoDomain = viewModel.getBranchInfoDomain();

                    if (viewModelBranchInfoDomain != null) {
                        // read viewModel.branchInfoDomain.get()
                        viewModelBranchInfoDomainGet = viewModelBranchInfoDomain.get();
                        // read viewModel.branchInfoDomain.get() != null
                        viewModelBranchInfoDomainGetJavaLangObjectNull = (viewModelBranchInfoDomainGet) != (null);
                        if (viewModelBranchInfoDomainGetJavaLangObjectNull) {
                            // read viewModel.branchInfoDomain.get().telephone2
                            viewModelBranchInfoDomainGetTelephone2 = viewModelBranchInfoDomainGet.getTelephone2();


                            viewModel.clickPhone(viewModelBranchInfoDomainGetTelephone2);
                        }
                    }
                }
                break;
            }
            // tvDistance: the same clickRout call as ids 3 and 4, with no data read from the
            // record.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickRout();
                }
                break;
            }
        }
    }
}
