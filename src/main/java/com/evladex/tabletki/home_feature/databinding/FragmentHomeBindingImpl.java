/*
 * Connects the home screen's view tree to a HomeViewModel through Android data binding. It finds
 * the views once, then watches the view model's observable order counts, shopping-list count,
 * offline and authorization flags and current user. From these it pushes text, visibility, colours
 * and enabled states into the views and into ten included menu-item bindings. Change callbacks
 * reach onFieldChange, which only sets bits in mDirtyFlags under a lock; executeBindings later
 * takes and clears those bits and reruns just the blocks whose masks intersect them. Bits 0 to 18
 * follow the flag mapping at the end of the class, while higher bits live only in executeBindings'
 * local copy and record which branch a conditional took, so second operands are read only when
 * needed. The constructor ends with invalidateAll, so the first pass also applies the fixed menu
 * titles, icons and the click listener.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.home_feature.BR;
import com.evladex.tabletki.home_feature.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.evladex.tabletki.home_feature.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside slot 10, the ConstraintLayout held in mboundView10.
     * There are ten menu-item layouts, two of style 1 and eight of style 2, whose bindings land in
     * slots 31 to 40 of the 59-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 41 to 58. These are views that carry an id but no binding
     * expression, so mapBindings can still find them and the private constructor can hand them to
     * the superclass as typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 59 is the total slot count and has to equal the count passed to mapBindings; the highest
        // slot index read in the private constructor is 58.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        // The three arrays are parallel: entry i of the names, of the slot indexes and of the
        // layout resources describes the same include, so reordering one without the others would
        // put a menu binding into the wrong field.
        sIncludes.setIncludes(10, 
            new String[] {"item_menu_style_1", "item_menu_style_1", "item_menu_style_2", "item_menu_style_2", "item_menu_style_2", "item_menu_style_2", "item_menu_style_2", "item_menu_style_2", "item_menu_style_2", "item_menu_style_2"},
            new int[] {31, 32, 33, 34, 35, 36, 37, 38, 39, 40},
            new int[] {com.evladex.tabletki.home_feature.R.layout.item_menu_style_1, com.evladex.tabletki.home_feature.R.layout.item_menu_style_1, com.evladex.tabletki.home_feature.R.layout.item_menu_style_2,
                com.evladex.tabletki.home_feature.R.layout.item_menu_style_2, com.evladex.tabletki.home_feature.R.layout.item_menu_style_2, com.evladex.tabletki.home_feature.R.layout.item_menu_style_2,
                com.evladex.tabletki.home_feature.R.layout.item_menu_style_2, com.evladex.tabletki.home_feature.R.layout.item_menu_style_2, com.evladex.tabletki.home_feature.R.layout.item_menu_style_2,
                com.evladex.tabletki.home_feature.R.layout.item_menu_style_2});
        // Slots handed out here start right after the include slots; changing a number also
        // changes which bindings[] entry the private constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.ll_notification, 41);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.icon, 42);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.view_pager_promotion, 43);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.item_orders, 44);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.tv_order_title, 45);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.cl_orders, 46);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.tv_title_order, 47);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.btn_next_order, 48);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.view_pager_orders, 49);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.cl_basket, 50);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.tv_title_basket, 51);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.btn_next_basket, 52);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.view_pager_basket, 53);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.barrier, 54);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.btn_my_pharmacy, 55);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.non_authorization_description, 56);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.btn_sing_in, 57);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.btn_sing_up, 58);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Parent of the ten included menu items; it is index 10 in the setIncludes call of the static
     * block.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Like the images in slots 12, 21, 22, 24 to 28, 7 and 9, this one is only shown or hidden by
     * the offline flag in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Shown only while the view model's dev setting is on, and its clicks go to mCallback1, which
     * opens the dev screen.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    /**
     * Hidden or shown from the authorization flag through bindIsGone, together with the superclass
     * field named view.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Listener holding callback id 1 that forwards clicks to _internalCallbackOnClick; it is
     * created in the constructor but attached to mboundView2 only in the fixed-value block of
     * executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and returns an array of 59 entries, one per slot, using
     * sIncludes to place the menu-item bindings and sViewsWithIds to place the id-only views.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and copies each entry into a typed field; the listener and
     * invalidateAll come last, after every field they rely on has been assigned.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids, 0 to 16, that updateRegistration and
        // onFieldChange share, and it must grow if another observed property is added. Each cast
        // after it reads the slot given to that view in the static tables, so a slot number
        // changed there must also change here.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.ImageButton) bindings[48]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[16]
            , (com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) bindings[37]
            , (com.evladex.tabletki.home_feature.databinding.ItemMenuStyle1Binding) bindings[31]
            , (com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) bindings[38]
            , (com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) bindings[39]
            , (com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) bindings[33]
            , (com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) bindings[36]
            , (com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) bindings[40]
            , (com.evladex.tabletki.home_feature.databinding.ItemMenuStyle1Binding) bindings[32]
            , (com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) bindings[34]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.evladex.tabletki.base.custom_views.AutoResizeTextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (com.evladex.tabletki.base.custom_views.AutoResizeTextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (com.evladex.tabletki.base.custom_views.AutoResizeTextView) bindings[13]
            , (com.evladex.tabletki.base.custom_views.AutoResizeTextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[53]
            , (androidx.viewpager2.widget.ViewPager2) bindings[49]
            , (androidx.viewpager.widget.ViewPager) bindings[43]
            );
        // Each mapped view gets its tag reset to null, so the tag that identified it while
        // mapBindings walked the layout does not stay on the view.
        this.authorizedPopup.setTag(null);
        this.btnNearestPharmacies.setTag(null);
        this.btnPreviousBasket.setTag(null);
        this.btnPreviousOrder.setTag(null);
        this.etSearch.setTag(null);
        this.iconOrders.setTag(null);
        // Registers each included menu binding as a child of this one; setLifecycleOwner,
        // invalidateAll and hasPendingBindings also walk these same ten children one by one.
        setContainedBinding(this.itemAdvancedSearch);
        setContainedBinding(this.itemCatalog);
        setContainedBinding(this.itemDefectives);
        setContainedBinding(this.itemFaq);
        setContainedBinding(this.itemMyProducts);
        setContainedBinding(this.itemOrdered);
        setContainedBinding(this.itemSales);
        setContainedBinding(this.itemSettings);
        setContainedBinding(this.itemShoppingList);
        setContainedBinding(this.itemViewed);
        this.ivAvatar.setTag(null);
        this.ivAvatarView.setTag(null);
        // Slot 0 is the root NestedScrollView; these private fields hold views that have binding
        // expressions but no id, so the superclass does not expose them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbarMain.setTag(null);
        this.tvBudge.setTag(null);
        this.tvNotification.setTag(null);
        this.tvOrderGet.setTag(null);
        this.tvOrdersCanceled.setTag(null);
        this.tvOrdersHandling.setTag(null);
        this.tvStatistics.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root view, so code holding only the view can get back to the
        // binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evladex.tabletki.home_feature.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first rebind sees bit 0x40000 with mCallback1 already assigned; until
        // this call mDirtyFlags still holds all ones from its initializer.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding here and in every included binding, then schedules one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 18 (0x40000) belongs to every top-level
                // mask in executeBindings, so this single bit already makes each block run. That
                // includes the fixed-value block that only this bit reaches, and it covers any
                // bits that were pending before.
                mDirtyFlags = 0x40000L;
        }
        // Children keep their own flags, so they are invalidated outside this binding's lock.
        itemCatalog.invalidateAll();
        itemShoppingList.invalidateAll();
        itemMyProducts.invalidateAll();
        itemViewed.invalidateAll();
        itemOrdered.invalidateAll();
        itemSales.invalidateAll();
        itemAdvancedSearch.invalidateAll();
        itemDefectives.invalidateAll();
        itemFaq.invalidateAll();
        itemSettings.invalidateAll();
        // Only schedules executeBindings; nothing is written to the views inside this method.
        requestRebind();
    }

    /**
     * Returns true if this binding or any included binding still has work waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to mDirtyFlags, so a bit set by an
            // observer callback is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order as in invalidateAll, and the first one with
        // pending work ends the search.
        if (itemCatalog.hasPendingBindings()) {
            return true;
        }
        if (itemShoppingList.hasPendingBindings()) {
            return true;
        }
        if (itemMyProducts.hasPendingBindings()) {
            return true;
        }
        if (itemViewed.hasPendingBindings()) {
            return true;
        }
        if (itemOrdered.hasPendingBindings()) {
            return true;
        }
        if (itemSales.hasPendingBindings()) {
            return true;
        }
        if (itemAdvancedSearch.hasPendingBindings()) {
            return true;
        }
        if (itemDefectives.hasPendingBindings()) {
            return true;
        }
        if (itemFaq.hasPendingBindings()) {
            return true;
        }
        if (itemSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell the
     * variable does not belong to this layout. A value that is not a HomeViewModel makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evladex.tabletki.home_feature.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model and schedules a re-read of every property taken from it.
     */
    @Override
    public void setViewModel(@Nullable com.evladex.tabletki.home_feature.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 is part of every mask that reads a view model property, so a new model
            // re-reads each property and moves each observer registration to the new objects. With
            // a null model, updateRegistration receives null, counts stay 0, flags stay false and
            // the texts are built from 0.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners of this binding that the viewModel variable changed, then requests
        // the rebind that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets the given {@code LifecycleOwner} to the data binding and
     * its nested variable objects. This allows LiveData observables to
     * be observed and automatically updates the UI based on the lifecycle
     * changes. Also allows data change notifications from
     * {@code ObservableField}, {@code ObservableList}, and Observable objects.<p>
     *
     * Calling this is required to have the flagged user interface components within
     * this Binding update themselves automatically when live data objects or observable
     * changes occur. If this is not called, then instances of {@code ObservableField},
     * {@code ObservableList}, and Observable will still update the UI synchronously
     * and live data properties will use default behavior of updating any UI immediately.
     *
     * @param lifecycleOwner the LifecycleOwner to set
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass for this binding's LiveData, countInShoppingList, and
        // to each included binding, so their observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemCatalog.setLifecycleOwner(lifecycleOwner);
        itemShoppingList.setLifecycleOwner(lifecycleOwner);
        itemMyProducts.setLifecycleOwner(lifecycleOwner);
        itemViewed.setLifecycleOwner(lifecycleOwner);
        itemOrdered.setLifecycleOwner(lifecycleOwner);
        itemSales.setLifecycleOwner(lifecycleOwner);
        itemAdvancedSearch.setLifecycleOwner(lifecycleOwner);
        itemDefectives.setLifecycleOwner(lifecycleOwner);
        itemFaq.setLifecycleOwner(lifecycleOwner);
        itemSettings.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the local id given to updateRegistration or
     * updateLiveDataRegistration; each case casts the object to the type stored under that id. Ids
     * 1, 2, 6, 8, 12, 15 and 16 are registered by executeBindings, and the other ids belong to the
     * included menu bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrdered((com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) object, fieldId);
            case 1 :
                return onChangeViewModelCountInShoppingList((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCountOrdersCanceled((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemMyProducts((com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) object, fieldId);
            case 4 :
                return onChangeItemSettings((com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) object, fieldId);
            case 5 :
                return onChangeItemViewed((com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) object, fieldId);
            case 6 :
                return onChangeViewModelCountOrdersHandling((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemFaq((com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) object, fieldId);
            case 8 :
                return onChangeViewModelIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeItemSales((com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) object, fieldId);
            case 10 :
                return onChangeItemCatalog((com.evladex.tabletki.home_feature.databinding.ItemMenuStyle1Binding) object, fieldId);
            case 11 :
                return onChangeItemShoppingList((com.evladex.tabletki.home_feature.databinding.ItemMenuStyle1Binding) object, fieldId);
            case 12 :
                return onChangeViewModelAuthorizationObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeItemDefectives((com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) object, fieldId);
            case 14 :
                return onChangeItemAdvancedSearch((com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding) object, fieldId);
            case 15 :
                return onChangeViewModelCountOrdersGet((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelUserObservable((androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.UserDomain>) object, fieldId);
        }
        // An id outside 0 to 16 asks for no rebind.
        return false;
    }
    /**
     * Every onChange handler follows one rule: a whole-object change (BR._all) sets that handler's
     * flag bit under the lock and returns true, while any other field id is ignored and returns
     * false. The bit values match the flag mapping at the end of the class.
     */
    private boolean onChangeItemOrdered(com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding ItemOrdered, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only mask 0x60002, which reads the LiveData value and passes it to
     * itemShoppingList.setCount.
     */
    private boolean onChangeViewModelCountInShoppingList(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountInShoppingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches mask 0x60004, for the canceled label and its visibility, and mask 0x68044,
     * for the combined orders icon.
     */
    private boolean onChangeViewModelCountOrdersCanceled(androidx.databinding.ObservableInt ViewModelCountOrdersCanceled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits of the included menu bindings (0x1, 0x8, 0x10, 0x20, 0x80, 0x200, 0x400, 0x800,
     * 0x2000, 0x4000) appear in no mask of executeBindings. Setting one marks this binding pending
     * without making any view-model block run.
     */
    private boolean onChangeItemMyProducts(com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding ItemMyProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSettings(com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding ItemSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewed(com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding ItemViewed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches mask 0x60040, for the handling label, and mask 0x68044, for the orders
     * icon.
     */
    private boolean onChangeViewModelCountOrdersHandling(androidx.databinding.ObservableInt ViewModelCountOrdersHandling, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFaq(com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding ItemFaq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches mask 0x60100, for the offline styling, and mask 0x61100, for the popup and
     * notification visibility, which also depends on authorization.
     */
    private boolean onChangeViewModelIsOffline(androidx.databinding.ObservableBoolean ViewModelIsOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSales(com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding ItemSales, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCatalog(com.evladex.tabletki.home_feature.databinding.ItemMenuStyle1Binding ItemCatalog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShoppingList(com.evladex.tabletki.home_feature.databinding.ItemMenuStyle1Binding ItemShoppingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reaches masks 0x61100 and 0x61000, the two blocks that depend on authorization.
     */
    private boolean onChangeViewModelAuthorizationObservable(androidx.databinding.ObservableBoolean ViewModelAuthorizationObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDefectives(com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding ItemDefectives, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAdvancedSearch(com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2Binding ItemAdvancedSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reaches mask 0x68000, for the badge and tvOrderGet, and mask 0x68044, for the
     * orders icon.
     */
    private boolean onChangeViewModelCountOrdersGet(androidx.databinding.ObservableInt ViewModelCountOrdersGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reaches only mask 0x70000, which updates the avatar and the savings text.
     */
    private boolean onChangeViewModelUserObservable(androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.UserDomain> ViewModelUserObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases. It first computes every value needed by the blocks
     * whose mask meets the dirty bits, then writes those values into the views, then runs each
     * included binding. Finishing all reads before any write lets conditionals that span several
     * properties see one consistent set of inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock; a change that arrives while the rest of the
        // method runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works on the same view model even if
        // setViewModel runs meanwhile.
        com.evladex.tabletki.home_feature.home.HomeViewModel viewModel = mViewModel;
        // Each value starts at its default of 0, false or null; a value left unset by a skipped
        // block is only consumed by write blocks whose mask is covered by the block that would
        // have computed it.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGetInt0 = false;
        int viewModelIsOfflineGetColorDisableOfflineViewModelIsOfflineGetColorOrange = 0;
        int viewModelIsOfflineGetColorDisableOfflineViewModelIsOfflineGetColorLightGreen = 0;
        android.graphics.drawable.Drawable viewModelIsOfflineGetDrawableBackground = null;
        boolean viewModelIsOfflineGet = false;
        boolean viewModelIsOfflineGetNot = false;
        boolean viewModelDevSettingEnabled = false;
        androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.UserDomain> viewModelUserObservable = null;
        java.lang.String viewModelUserObservableGetPhoto = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAuthorizationObservableGet = false;
        androidx.databinding.ObservableInt viewModelCountOrdersGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetToString = null;
        com.evladex.tabletki.core.domain.UserDomain viewModelUserObservableGet = null;
        com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics viewModelUserObservableGetGetUserStatistics = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelProfitSum = 0.0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProfitSumDouble09 = false;
        java.lang.String viewModelTvStatisticsResourcesGetStringGrn = null;
        java.lang.String textViewExtDoubleToIntegerStrViewModelProfitSumToString = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGetInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGetInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountInShoppingList = null;
        java.lang.Integer viewModelCountInShoppingListGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsOffline = null;
        androidx.databinding.ObservableInt viewModelCountOrdersHandling = null;
        androidx.databinding.ObservableBoolean viewModelAuthorizationObservable = null;
        androidx.databinding.ObservableInt viewModelCountOrdersCanceled = null;
        java.lang.String viewModelTvOrdersCanceledResourcesGetStringCanceled = null;
        java.lang.String viewModelTvStatisticsResourcesGetStringMy_saving = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGetToString = null;
        java.lang.String viewModelTvOrdersHandlingResourcesGetStringHandling = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGetToString = null;
        boolean viewModelAuthorizationObservableGetOrIsOfflineGet = false;
        boolean viewModelCountOrdersHandlingOrCountOrdersGet = false;
        boolean viewModelAnyOrdersCount = false;

        // 0x79146 is the union of every view-model mask below (bits 1, 2, 6, 8, 12, 15, 16, 17 and
        // 18). When only an included menu binding changed, none of these bits is set and all
        // reading is skipped.
        if ((dirtyFlags & 0x79146L) != 0) {


            // Mask 0x60004 joins bit 2, the canceled count, with bits 17 and 18, a new view model
            // and full invalidation; the same pairing of 0x60000 with a property bit recurs in the
            // blocks below.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countOrdersCanceled
                        viewModelCountOrdersCanceled = viewModel.getCountOrdersCanceled();
                    }
                    // Registers the ObservableInt under local id 2, or drops the registration when
                    // it is null, so a later change to it reaches onFieldChange case 2.
                    updateRegistration(2, viewModelCountOrdersCanceled);


                    // A missing observable leaves the count at 0. Example: a count of 3 gives the
                    // canceled_ string, a space and 3, with the visibility flag true; a count of 0
                    // still builds the text with 0, but the flag is false.
                    if (viewModelCountOrdersCanceled != null) {
                        // read viewModel.countOrdersCanceled.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGet = viewModelCountOrdersCanceled.get();
                    }


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countOrdersCanceled.get()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGetToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGet);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countOrdersCanceled.get()) > 0)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGet > 0);
                    // read (tvOrdersCanceled.getResources().getString(R.string.canceled_) + " " + String.valueOf(viewModel.countOrdersCanceled.get()))
                    viewModelTvOrdersCanceledResourcesGetStringCanceled = tvOrdersCanceled.getResources().getString(R.string.canceled_) + " " + androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGetToString;
            }
            // isDevSettingEnabled is a plain value, not an observable, so it is re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDevSettingEnabled()
                        viewModelDevSettingEnabled = viewModel.isDevSettingEnabled();
                    }
            }
            // Mask 0x68044 adds bits 15 (received orders) and 2 (canceled orders) to the handling
            // bit. The handling count is the first operand of the combined orders test, so it must
            // be read whenever any of the three counts changes.
            if ((dirtyFlags & 0x68044L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countOrdersHandling
                        viewModelCountOrdersHandling = viewModel.getCountOrdersHandling();
                    }
                    updateRegistration(6, viewModelCountOrdersHandling);


                    if (viewModelCountOrdersHandling != null) {
                        // read viewModel.countOrdersHandling.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGet = viewModelCountOrdersHandling.get();
                    }

                    // The handling label depends on the handling count alone, so its text is
                    // rebuilt only under the narrower mask 0x60040.
                    if ((dirtyFlags & 0x60040L) != 0) {

                            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countOrdersHandling.get()))
                            androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGetToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGet);
                            // read (tvOrdersHandling.getResources().getString(R.string.handling) + " " + String.valueOf(viewModel.countOrdersHandling.get()))
                            viewModelTvOrdersHandlingResourcesGetStringHandling = tvOrdersHandling.getResources().getString(R.string.handling) + " " + androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGetToString;
                    }

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countOrdersHandling.get()) > 0)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGet > 0);
                    // Bits 26 and 25 record the result of handling > 0 on the local copy only; bit
                    // 25 (false) sends the step after the batch to read the received count, which
                    // the combined test then needs.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGetInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
            }
            // Reads the received count for the badge. This mask contains neither bit 6 nor bit 2,
            // so when only those changed, this block is skipped and the received count is read
            // again later.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countOrdersGet
                        viewModelCountOrdersGet = viewModel.getCountOrdersGet();
                    }
                    updateRegistration(15, viewModelCountOrdersGet);


                    if (viewModelCountOrdersGet != null) {
                        // read viewModel.countOrdersGet.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGet = viewModelCountOrdersGet.get();
                    }


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countOrdersGet.get()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGet);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countOrdersGet.get()) > 0)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGet > 0);
            }
            // Mask 0x70000 is the user bit with the view model and invalidation bits; both the
            // avatar URL and the profit figure come from the current user.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userObservable
                        viewModelUserObservable = viewModel.getUserObservable();
                    }
                    updateRegistration(16, viewModelUserObservable);


                    if (viewModelUserObservable != null) {
                        // read viewModel.userObservable.get()
                        viewModelUserObservableGet = viewModelUserObservable.get();
                    }


                    // A null user leaves the photo and statistics null, so the profit sum unboxes
                    // to 0.0 and the savings text is hidden. Example: a sum of 0.5 fails the > 0.9
                    // test and stays hidden, while 1.0 passes. The text is my_saving, a space,
                    // doubleToIntegerStr of the sum, a space and grn.
                    if (viewModelUserObservableGet != null) {
                        // read viewModel.userObservable.get().photo
                        viewModelUserObservableGetPhoto = viewModelUserObservableGet.getPhoto();
                        // read viewModel.userObservable.get().getUserStatistics()
                        viewModelUserObservableGetGetUserStatistics = viewModelUserObservableGet.getUserStatistics();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userObservable.get().getUserStatistics().getProfitSum())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProfitSum = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserObservableGetGetUserStatistics != null ? viewModelUserObservableGetGetUserStatistics.getProfitSum() : null);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userObservable.get().getUserStatistics().getProfitSum()) > 0.9)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProfitSumDouble09 = (androidxDatabindingViewDataBindingSafeUnboxViewModelProfitSum > 0.9);


                    // read TextViewExt.doubleToIntegerStr(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userObservable.get().getUserStatistics().getProfitSum()))
                    textViewExtDoubleToIntegerStrViewModelProfitSumToString = TextViewExtKt.doubleToIntegerStr(androidxDatabindingViewDataBindingSafeUnboxViewModelProfitSum);


                    // read (tvStatistics.getResources().getString(R.string.my_saving) + " " + TextViewExt.doubleToIntegerStr(...))
                    viewModelTvStatisticsResourcesGetStringMy_saving = tvStatistics.getResources().getString(R.string.my_saving) + " " + textViewExtDoubleToIntegerStrViewModelProfitSumToString;
                    // read ((... + " ") + tvStatistics.getResources().getString(R.string.grn))
                    viewModelTvStatisticsResourcesGetStringGrn = ((viewModelTvStatisticsResourcesGetStringMy_saving + " ") + tvStatistics.getResources().getString(R.string.grn));
            }

            // countInShoppingList is LiveData, so it goes through updateLiveDataRegistration under
            // id 1; its value may be null, and that Integer is passed to itemShoppingList.setCount
            // as it is.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countInShoppingList
                        viewModelCountInShoppingList = viewModel.getCountInShoppingList();
                    }
                    updateLiveDataRegistration(1, viewModelCountInShoppingList);


                    if (viewModelCountInShoppingList != null) {
                        // read viewModel.countInShoppingList.getValue()
                        viewModelCountInShoppingListGetValue = viewModelCountInShoppingList.getValue();
                    }
            }
            // Offline styling: each colour, drawable and enabled flag is chosen here from the
            // single offline value and applied in the 0x60100 write block.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOffline
                        viewModelIsOffline = viewModel.isOffline();
                    }
                    updateRegistration(8, viewModelIsOffline);


                    if (viewModelIsOffline != null) {
                        // read viewModel.isOffline.get()
                        viewModelIsOfflineGet = viewModelIsOffline.get();
                    }
                    if (viewModelIsOfflineGet) {
                            dirtyFlags |= 0x100000L | 0x1000000L | 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L | 0x800000L | 0x8000000L;
                    }


                    // read viewModel.isOffline.get() ? @color/disable_offline : @color/orange
                    viewModelIsOfflineGetColorDisableOfflineViewModelIsOfflineGetColorOrange = getColorFromResource(btnNearestPharmacies, viewModelIsOfflineGet ? R.color.disable_offline : R.color.orange);
                    // read viewModel.isOffline.get() ? @drawable/background_rectangle_with_1dp_corners_light_grey : @drawable/background_rectangle_with_1dp_corners_light_orange_2
                    viewModelIsOfflineGetDrawableBackground = AppCompatResources.getDrawable(btnNearestPharmacies.getContext(), viewModelIsOfflineGet ? R.drawable.background_rectangle_with_1dp_corners_light_grey : R.drawable.background_rectangle_with_1dp_corners_light_orange_2);
                    // read !viewModel.isOffline.get()
                    viewModelIsOfflineGetNot = !viewModelIsOfflineGet;
                    // read viewModel.isOffline.get() ? @color/disable_offline : @color/light_green
                    if (viewModelIsOfflineGet) {
                            // Offline, the search field's icon colour is disable_offline; online
                            // it is light_green, while the nearest-pharmacies button uses orange
                            // online.
                            viewModelIsOfflineGetColorDisableOfflineViewModelIsOfflineGetColorLightGreen = getColorFromResource(etSearch, R.color.disable_offline);
                    }
                    else {
                            viewModelIsOfflineGetColorDisableOfflineViewModelIsOfflineGetColorLightGreen = getColorFromResource(etSearch, R.color.light_green);
                    }
            }
            // Mask 0x61100 includes the offline bit 8 because the popup and notification flag
            // combines authorization with the offline state.
            if ((dirtyFlags & 0x61100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorizationObservable
                        viewModelAuthorizationObservable = viewModel.getAuthorizationObservable();
                    }
                    updateRegistration(12, viewModelAuthorizationObservable);


                    if (viewModelAuthorizationObservable != null) {
                        // read viewModel.authorizationObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAuthorizationObservableGet = viewModelAuthorizationObservable.get();
                    }
                    // Bit 22 records authorized and bit 21 not authorized; bit 21 makes the next
                    // step read the offline flag, because the combined test consults it only when
                    // the user is not authorized.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelAuthorizationObservableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
            }
        }
        // batch finished

        // not authorized: the offline state is needed for the combined flag below
        if ((dirtyFlags & 0x200000L) != 0) {

                // The offline flag may not have been read yet in this pass. For instance, when
                // only the authorization bit 0x1000 was dirty, the 0x60100 block did not run.
                if (viewModel != null) {
                    // read viewModel.isOffline
                    viewModelIsOffline = viewModel.isOffline();
                }
                updateRegistration(8, viewModelIsOffline);


                if (viewModelIsOffline != null) {
                    // read viewModel.isOffline.get()
                    viewModelIsOfflineGet = viewModelIsOffline.get();
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                    if (viewModelIsOfflineGet) {
                            dirtyFlags |= 0x100000L | 0x1000000L | 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L | 0x800000L | 0x8000000L;
                    }
                }
        }
        // no orders in handling: the received orders count is checked next
        if ((dirtyFlags & 0x2000000L) != 0) {

                // Reached when the handling count is 0, since the received count is then the
                // deciding operand. Example: handling drops from 2 to 0, so only bit 0x40 is dirty
                // and the 0x68000 block was skipped; this read supplies the real received count.
                if (viewModel != null) {
                    // read viewModel.countOrdersGet
                    viewModelCountOrdersGet = viewModel.getCountOrdersGet();
                }
                updateRegistration(15, viewModelCountOrdersGet);


                if (viewModelCountOrdersGet != null) {
                    // read viewModel.countOrdersGet.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGet = viewModelCountOrdersGet.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGet > 0);
        }

        // An authorized user yields true without consulting the offline value; otherwise the
        // offline flag decides. Example: not authorized and online gives false, while not
        // authorized and offline gives true.
        if ((dirtyFlags & 0x61100L) != 0) {

                // read viewModel.authorizationObservable.get() ? true : viewModel.isOffline.get()
                viewModelAuthorizationObservableGetOrIsOfflineGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAuthorizationObservableGet) ? (true) : (viewModelIsOfflineGet));
        }
        // First stage of the orders test, true when the handling or received count is above 0; bit
        // 30 records true and bit 29 false.
        if ((dirtyFlags & 0x68044L) != 0) {

                // read (countOrdersHandling > 0) ? true : (countOrdersGet > 0)
                viewModelCountOrdersHandlingOrCountOrdersGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGetInt0) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGetInt0));
                if (viewModelCountOrdersHandlingOrCountOrdersGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
        }
        // neither handling nor received orders: the canceled orders count is checked next
        if ((dirtyFlags & 0x20000000L) != 0) {

                // Reached only when there are neither handling nor received orders, so the
                // canceled count is the last operand and is read here in case the 0x60004 block
                // did not run in this pass.
                if (viewModel != null) {
                    // read viewModel.countOrdersCanceled
                    viewModelCountOrdersCanceled = viewModel.getCountOrdersCanceled();
                }
                updateRegistration(2, viewModelCountOrdersCanceled);


                if (viewModelCountOrdersCanceled != null) {
                    // read viewModel.countOrdersCanceled.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGet = viewModelCountOrdersCanceled.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGet > 0);
        }
        if ((dirtyFlags & 0x68044L) != 0) {

                // True when any of the three counts is above 0. Example: handling 0, received 0
                // and canceled 2 give true; all three at 0 give false.
                viewModelAnyOrdersCount = ((viewModelCountOrdersHandlingOrCountOrdersGet) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGetInt0));
        }

        // Writes begin here; each block's mask covers the mask of the block that computed its
        // inputs, so every value passed on was computed in this pass.
        if ((dirtyFlags & 0x61100L) != 0) {

            ViewExtKt.bindIsGone(this.authorizedPopup, viewModelAuthorizationObservableGetOrIsOfflineGet);
            ViewExtKt.bindIsGone(this.tvNotification, viewModelAuthorizationObservableGetOrIsOfflineGet);
        }
        // One offline flag drives several views at once. It sets the enabled state of the search
        // field, the avatar view and the nearest-pharmacies button, the disable state of eight
        // menu items, and the visibility of eleven indicator images.
        if ((dirtyFlags & 0x60100L) != 0) {

            this.btnNearestPharmacies.setEnabled(viewModelIsOfflineGetNot);
            ViewBindingAdapter.setBackground(this.btnNearestPharmacies, viewModelIsOfflineGetDrawableBackground);
            this.btnNearestPharmacies.setTextColor(viewModelIsOfflineGetColorDisableOfflineViewModelIsOfflineGetColorOrange);
            // The icon passed to bindCompoundDrawables gets the same colour value as the button
            // text, so both switch together between orange and disable_offline.
            TextViewExtKt.bindCompoundDrawables(this.btnNearestPharmacies, null, AppCompatResources.getDrawable(this.btnNearestPharmacies.getContext(), R.drawable.ic_geo_orange), null, null, viewModelIsOfflineGetColorDisableOfflineViewModelIsOfflineGetColorOrange);
            this.etSearch.setEnabled(viewModelIsOfflineGetNot);
            TextViewExtKt.bindCompoundDrawables(this.etSearch, AppCompatResources.getDrawable(this.etSearch.getContext(), R.drawable.ic_search), null, null, null, viewModelIsOfflineGetColorDisableOfflineViewModelIsOfflineGetColorLightGreen);
            this.itemAdvancedSearch.setDisable(viewModelIsOfflineGet);
            this.itemCatalog.setDisable(viewModelIsOfflineGet);
            this.itemDefectives.setDisable(viewModelIsOfflineGet);
            this.itemFaq.setDisable(viewModelIsOfflineGet);
            this.itemOrdered.setDisable(viewModelIsOfflineGet);
            this.itemSales.setDisable(viewModelIsOfflineGet);
            this.itemSettings.setDisable(viewModelIsOfflineGet);
            this.itemShoppingList.setDisable(viewModelIsOfflineGet);
            this.ivAvatarView.setEnabled(viewModelIsOfflineGetNot);
            ViewExtKt.bindShow(this.mboundView11, viewModelIsOfflineGet);
            ViewExtKt.bindShow(this.mboundView12, viewModelIsOfflineGet);
            ViewExtKt.bindShow(this.mboundView21, viewModelIsOfflineGet);
            ViewExtKt.bindShow(this.mboundView22, viewModelIsOfflineGet);
            ViewExtKt.bindShow(this.mboundView24, viewModelIsOfflineGet);
            ViewExtKt.bindShow(this.mboundView25, viewModelIsOfflineGet);
            ViewExtKt.bindShow(this.mboundView26, viewModelIsOfflineGet);
            ViewExtKt.bindShow(this.mboundView27, viewModelIsOfflineGet);
            ViewExtKt.bindShow(this.mboundView28, viewModelIsOfflineGet);
            ViewExtKt.bindShow(this.mboundView7, viewModelIsOfflineGet);
            ViewExtKt.bindShow(this.mboundView9, viewModelIsOfflineGet);
        }
        // Bit 18 is set only by invalidateAll, so these fixed values are applied once per full
        // invalidation rather than on each property change. They are the menu colours, icons and
        // titles, the disabled previous-basket and previous-order buttons, the click listener and
        // a null toolbar title.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.btnPreviousBasket.setEnabled(false);
            this.btnPreviousOrder.setEnabled(false);
            this.itemAdvancedSearch.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.light_blue_2));
            this.itemAdvancedSearch.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_advanced_search));
            this.itemAdvancedSearch.setIconTint(getColorFromResource(this.getRoot(), R.color.colorWhite));
            this.itemAdvancedSearch.setTitle(this.getRoot().getResources().getString(R.string.advanced_search_short));
            this.itemCatalog.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_catalog));
            this.itemCatalog.setTitle(this.getRoot().getResources().getString(R.string.catalog));
            this.itemDefectives.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.red));
            this.itemDefectives.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_defective_series_2));
            this.itemDefectives.setIconTint(getColorFromResource(this.getRoot(), R.color.colorWhite));
            this.itemDefectives.setTitle(this.getRoot().getResources().getString(R.string.defective_series_short));
            this.itemFaq.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.light_violet_2));
            this.itemFaq.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_square_question));
            this.itemFaq.setIconTint(getColorFromResource(this.getRoot(), R.color.colorWhite));
            this.itemFaq.setTitle(this.getRoot().getResources().getString(R.string.faq));
            this.itemMyProducts.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.light_green_3));
            this.itemMyProducts.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_favorite_light_green));
            this.itemMyProducts.setIconTint(getColorFromResource(this.getRoot(), R.color.light_green));
            this.itemMyProducts.setTitle(this.getRoot().getResources().getString(R.string.my_products));
            this.itemOrdered.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.light_green_3));
            this.itemOrdered.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_ordered));
            this.itemOrdered.setIconTint(getColorFromResource(this.getRoot(), R.color.light_green));
            this.itemOrdered.setTitle(this.getRoot().getResources().getString(R.string.ordered_products));
            this.itemSales.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.light_green_3));
            this.itemSales.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_percent));
            this.itemSales.setIconTint(getColorFromResource(this.getRoot(), R.color.light_green));
            this.itemSales.setTitle(this.getRoot().getResources().getString(R.string.sales));
            this.itemSettings.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.light_green_2));
            this.itemSettings.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_settings));
            this.itemSettings.setIconTint(getColorFromResource(this.getRoot(), R.color.colorWhite));
            this.itemSettings.setTitle(this.getRoot().getResources().getString(R.string.settings));
            this.itemShoppingList.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_document));
            this.itemShoppingList.setTitle(this.getRoot().getResources().getString(R.string.shopping_list));
            this.itemViewed.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.light_green_3));
            this.itemViewed.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_viewed));
            this.itemViewed.setIconTint(getColorFromResource(this.getRoot(), R.color.light_green));
            this.itemViewed.setTitle(this.getRoot().getResources().getString(R.string.viewed_products_short));
            // mCallback1 is attached only here, so clicks on mboundView2 reach
            // _internalCallbackOnClick from the first pass onward.
            this.mboundView2.setOnClickListener(mCallback1);
            this.toolbarMain.setTitle(null);
        }
        // iconOrders receives the flag that is true when any of the three order counts is above 0.
        if ((dirtyFlags & 0x68044L) != 0) {

            ViewExtKt.bindIsGone(this.iconOrders, viewModelAnyOrdersCount);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            this.itemShoppingList.setCount(viewModelCountInShoppingListGetValue);
        }
        // The avatar is loaded from the possibly null photo URL, with ic_avatar handed over
        // alongside it.
        if ((dirtyFlags & 0x70000L) != 0) {

            ImageViewExtKt.bingCircleImageUrl(this.ivAvatar, viewModelUserObservableGetPhoto, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_avatar));
            ViewExtKt.bindShow(this.tvStatistics, androidxDatabindingViewDataBindingSafeUnboxViewModelProfitSumDouble09);
            TextViewBindingAdapter.setText(this.tvStatistics, viewModelTvStatisticsResourcesGetStringGrn);
        }
        // The dev entry follows isDevSettingEnabled and, like that value, is refreshed only on a
        // new view model or full invalidation.
        if ((dirtyFlags & 0x60000L) != 0) {

            ViewExtKt.bindShow(this.mboundView2, viewModelDevSettingEnabled);
        }
        // Authorization alone, without the offline state, drives mboundView6 and view.
        if ((dirtyFlags & 0x61000L) != 0) {

            ViewExtKt.bindIsGone(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelAuthorizationObservableGet);
            ViewExtKt.bindIsGone(this.view, androidxDatabindingViewDataBindingSafeUnboxViewModelAuthorizationObservableGet);
        }
        // The badge text is the plain count; both the badge and tvOrderGet are shown only when
        // that count is above 0.
        if ((dirtyFlags & 0x68000L) != 0) {

            ViewExtKt.bindShow(this.tvBudge, androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGetInt0);
            TextViewBindingAdapter.setText(this.tvBudge, androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetToString);
            ViewExtKt.bindShow(this.tvOrderGet, androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersGetGetInt0);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            ViewExtKt.bindShow(this.tvOrdersCanceled, androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersCanceledGetInt0);
            TextViewBindingAdapter.setText(this.tvOrdersCanceled, viewModelTvOrdersCanceledResourcesGetStringCanceled);
        }
        // The narrower 0x60040 mask keeps a change in the received or canceled count from
        // rebuilding the handling text.
        if ((dirtyFlags & 0x60040L) != 0) {

            ViewExtKt.bindShow(this.tvOrdersHandling, androidxDatabindingViewDataBindingSafeUnboxViewModelCountOrdersHandlingGetInt0);
            TextViewBindingAdapter.setText(this.tvOrdersHandling, viewModelTvOrdersHandlingResourcesGetStringHandling);
        }
        // Included bindings run last, after this pass has set their disable, count, title, icon
        // and colour values, so they apply those values within the same pass.
        executeBindingsOn(itemCatalog);
        executeBindingsOn(itemShoppingList);
        executeBindingsOn(itemMyProducts);
        executeBindingsOn(itemViewed);
        executeBindingsOn(itemOrdered);
        executeBindingsOn(itemSales);
        executeBindingsOn(itemAdvancedSearch);
        executeBindingsOn(itemDefectives);
        executeBindingsOn(itemFaq);
        executeBindingsOn(itemSettings);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evladex.tabletki.home_feature.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only callback id 1 exists, so neither sourceId nor the clicked view is inspected, and a
        // click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // What opening the dev screen involves is decided by the view model.
            viewModel.openDevScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOrdered
        flag 1 (0x2L): viewModel.countInShoppingList
        flag 2 (0x4L): viewModel.countOrdersCanceled
        flag 3 (0x8L): itemMyProducts
        flag 4 (0x10L): itemSettings
        flag 5 (0x20L): itemViewed
        flag 6 (0x40L): viewModel.countOrdersHandling
        flag 7 (0x80L): itemFaq
        flag 8 (0x100L): viewModel.isOffline
        flag 9 (0x200L): itemSales
        flag 10 (0x400L): itemCatalog
        flag 11 (0x800L): itemShoppingList
        flag 12 (0x1000L): viewModel.authorizationObservable
        flag 13 (0x2000L): itemDefectives
        flag 14 (0x4000L): itemAdvancedSearch
        flag 15 (0x8000L): viewModel.countOrdersGet
        flag 16 (0x10000L): viewModel.userObservable
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
