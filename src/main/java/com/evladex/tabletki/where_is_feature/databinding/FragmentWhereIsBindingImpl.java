/*
 * Binds the where-is screen's layout to a WhereIsViewModel, an ObservableBoolean loading flag and
 * a Boolean extended-padding flag, keeping the views' visibility, text, tint, selection and
 * enabled state in line with the view model's state model. Changes come in through onFieldChange
 * and the variable setters, and each of these ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes those bits, recomputes only the values whose masks they hit, and
 * pushes the results to the views. Clicks travel the other way: each OnClickListener carries a
 * source id and calls _internalCallbackOnClick, which posts events to the view model or sets its
 * delivery mode.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.google.android.material.appbar.AppBarLayout;
import com.evladex.tabletki.base.extensions.LiveDataExtKt;
import com.evladex.tabletki.base.extensions.ObservableString;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.SkuByModifierDomain;
import com.evladex.tabletki.core.enums.EnumsKt;
import com.evladex.tabletki.core.enums.WhereIsKey;
import com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.where_is_feature.where_is.WhereIsStateModel;
import com.evladex.tabletki.where_is_feature.where_is.WhereIsViewModel;

import helpers.StringConcat;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Implements OnClickListener.Listener so that all ten click listeners share one dispatch method,
 * which picks the action from the integer each listener was created with.
 */
public class FragmentWhereIsBindingImpl extends FragmentWhereIsBinding implements OnClickListener.Listener {

    // Maps view ids without binding expressions to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Views that get binding expressions and are not exposed by the base class are held here, each
     * taken from its fixed slot in the bindings array in the constructor.
     */
    public final TextView skuModifiersText;
    public final Button mainActionButton;
    public final ImageView mainActionIcon;
    public final View selectionIndicator;
    public final LinearLayout tradeNameLayout;
    public final TextView filterCountBadge;
    /**
     * One listener per clickable view; the number each one is built with is the source id that
     * _internalCallbackOnClick switches on, so the ids must stay paired with the cases there.
     */
    public final OnClickListener mainActionButtonClickListener;
    public final OnClickListener mainActionIconClickListener;
    public final OnClickListener pickupClickListener;
    public final OnClickListener deliveryClickListener;
    public final OnClickListener tradeNameClickListener;
    public final OnClickListener sortClickListener;
    public final OnClickListener actionClickListener;
    public final OnClickListener radiusClickListener;
    public final OnClickListener filtersClickListener;
    public final OnClickListener modifiersClickListener;

    static {
        // Each entry pairs a layout view id with a slot from 29 to 46; mapBindings uses this to
        // place views that have no binding expression of their own, and the slots must not collide
        // with 0 to 28, which hold the views that do.
        sViewsWithIds.put(2131361974, 29);
        sViewsWithIds.put(2131362663, 30);
        sViewsWithIds.put(2131363471, 31);
        sViewsWithIds.put(2131363500, 32);
        sViewsWithIds.put(2131361947, 33);
        sViewsWithIds.put(2131363275, 34);
        sViewsWithIds.put(2131363501, 35);
        sViewsWithIds.put(2131362461, 36);
        sViewsWithIds.put(2131362197, 37);
        sViewsWithIds.put(2131362462, 38);
        sViewsWithIds.put(2131363317, 39);
        sViewsWithIds.put(2131362638, 40);
        sViewsWithIds.put(2131362700, 41);
        sViewsWithIds.put(2131362718, 42);
        sViewsWithIds.put(2131362000, 43);
        sViewsWithIds.put(2131362480, 44);
        sViewsWithIds.put(2131362750, 45);
        sViewsWithIds.put(2131362475, 46);
    }

    public FragmentWhereIsBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the inflated hierarchy and fills an array of 47 slots; the private
        // constructor below reads views out of it by index, so the size must cover the highest
        // slot, 46.
        this(view, component, ViewDataBinding.mapBindings(component, view, 47, null, sViewsWithIds));
    }

    private FragmentWhereIsBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The base constructor takes the views in a fixed order; each cast reads the slot that
        // matches that position, so reordering either side passes the wrong view or throws
        // ClassCastException.
        super(component, view
            , (AppBarLayout) bindings[29]
            , (LinearLayout) bindings[37]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[21]
            , (CoordinatorLayout) bindings[0]
            , (ImageButton) bindings[46]
            , (FrameLayout) bindings[24]
            , (FrameLayout) bindings[22]
            , (ImageView) bindings[1]
            , (ImageView) bindings[40]
            , (ShimmerLayout) bindings[45]
            , (RecyclerView) bindings[28]
            , (TextView) bindings[13]
            , (TextView) bindings[34]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[31]
            , (View) bindings[32]
            , (View) bindings[17]
            , (View) bindings[20]
            );
        // Clears the layout tag that mapBindings used to find each bound view, so the tag is free
        // once the view sits in its field.
        this.skuModifierLayout.setTag(null);
        this.pickupLayout.setTag(null);
        this.filtersLayout.setTag(null);
        this.rootCoordinator.setTag(null);
        this.deliveryButton.setTag(null);
        this.pickupButton.setTag(null);
        this.ivGeo.setTag(null);
        this.skuModifiersText = (TextView) bindings[15];
        this.skuModifiersText.setTag(null);
        this.mainActionButton = (Button) bindings[26];
        this.mainActionButton.setTag(null);
        this.mainActionIcon = (ImageView) bindings[27];
        this.mainActionIcon.setTag(null);
        this.selectionIndicator = (View) bindings[5];
        this.selectionIndicator.setTag(null);
        this.tradeNameLayout = (LinearLayout) bindings[8];
        this.tradeNameLayout.setTag(null);
        this.filterCountBadge = (TextView) bindings[9];
        this.filterCountBadge.setTag(null);
        this.rvShops.setTag(null);
        this.inStockFilter.setTag(null);
        this.titleText.setTag(null);
        this.fractionalFilter.setTag(null);
        this.tvMinPrice.setTag(null);
        this.tvModifierShow.setTag(null);
        this.modifiersButton.setTag(null);
        this.searchQuantityText.setTag(null);
        this.pickupLabel.setTag(null);
        this.deliveryLabel.setTag(null);
        this.tvQuantity.setTag(null);
        this.radiusFilter.setTag(null);
        this.sortButton.setTag(null);
        this.filtersButton.setTag(null);
        this.shoppingListLabel.setTag(null);
        this.actionButton.setTag(null);
        // Marks the root view as belonging to this binding; this must happen before invalidateAll
        // triggers the first pass.
        setRootTag(view);
        // initialize callback listeners
        this.mainActionButtonClickListener = new OnClickListener(this, 9);
        this.mainActionIconClickListener = new OnClickListener(this, 10);
        this.pickupClickListener = new OnClickListener(this, 7);
        this.deliveryClickListener = new OnClickListener(this, 8);
        this.tradeNameClickListener = new OnClickListener(this, 5);
        this.sortClickListener = new OnClickListener(this, 4);
        this.actionClickListener = new OnClickListener(this, 6);
        this.radiusClickListener = new OnClickListener(this, 3);
        this.filtersClickListener = new OnClickListener(this, 1);
        this.modifiersClickListener = new OnClickListener(this, 2);
        // Runs last so that every field above, including the listeners, is set before the first
        // rebind reads them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with only the full-rebind bit 0x800000, which every mask in
            // executeBindings includes, so the next pass recomputes and applies every value and
            // reattaches the listeners.
            mDirtyFlags = 0x800000L;
            mDirtyFlags1 = 0L;
        }
        // Schedules executeBindings instead of running it now; repeated calls before that pass
        // simply leave the same bit set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads both flag words under the same lock the setters use, so a bit set on another
            // thread is seen; any set bit means a pass is still due.
            if (mDirtyFlags != 0L || mDirtyFlags1 != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot that was passed to updateRegistration for that observable, and
        // slot n maps to dirty bit 1 << n; for example slot 5 (SKU modifier count) sets 0x20.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeSearchQuantitySelected(fieldId);
            }
            case 1 : {
                LiveData value = (LiveData) object;
                return onChangeTitleLiveData(fieldId);
            }
            case 2 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeLoading(fieldId);
            }
            case 3 : {
                ObservableInt value = (ObservableInt) object;
                return onChangeSearchQuantity(fieldId);
            }
            case 4 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeQuantityFilterVisible(fieldId);
            }
            case 5 : {
                ObservableInt value = (ObservableInt) object;
                return onChangeSkuModifiersQty(fieldId);
            }
            case 6 : {
                ObservableInt value = (ObservableInt) object;
                return onChangeSortSelected(fieldId);
            }
            case 7 : {
                ObservableInt value = (ObservableInt) object;
                return onChangeFilterByProductCount(fieldId);
            }
            case 8 : {
                ObservableString value = (ObservableString) object;
                return onChangeRadiusSelectedText(fieldId);
            }
            case 9 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeFractionalOnlySelected(fieldId);
            }
            case 10 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeIsDelivery(fieldId);
            }
            case 11 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeShowTradeNameFilter(fieldId);
            }
            case 12 : {
                ObservableField value = (ObservableField) object;
                return onChangeSkuByModifier(fieldId);
            }
            case 13 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeAllInStockSelected(fieldId);
            }
            case 14 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeRadiusSelected(fieldId);
            }
            case 15 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeQuantitySelected(fieldId);
            }
            case 16 : {
                ObservableString value = (ObservableString) object;
                return onChangeQuantitySelectedText(fieldId);
            }
            case 17 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeMinPriceEnabled(fieldId);
            }
            case 18 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeSelectable(fieldId);
            }
            case 19 : {
                ObservableBoolean value = (ObservableBoolean) object;
                return onChangeHasMoreFilters(fieldId);
            }
            case 20 : {
                ObservableBoolean value = (ObservableBoolean) object;
                // Slot 20 is the state model's fractional-filter-enabled flag and maps to bit
                // 0x100000, which only the 0xb00000 checks in executeBindings read.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }
    /**
     * Each onChange helper reacts only to fieldId 0, which the data binding library uses for a
     * change of the whole observed value; any other property id is ignored and returns false, so
     * no rebind follows.
     */
    public final boolean onChangeSearchQuantitySelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 here comes from the title LiveData; only the title checks (mask 0xa00002) read it,
     * which lets a title change skip the whole state-model section.
     */
    public final boolean onChangeTitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4 is also the bit setLoading sets, so replacing the loading object and changing its
     * value both lead to the same enable-and-alpha update.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSearchQuantity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeQuantityFilterVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSkuModifiersQty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSortSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFilterByProductCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeRadiusSelectedText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFractionalOnlySelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIsDelivery(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeShowTradeNameFilter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 only drives whether skuModifierLayout is shown; the value held in the field is
     * tested for null and never read further.
     */
    public final boolean onChangeSkuByModifier(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAllInStockSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeRadiusSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeQuantitySelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeQuantitySelectedText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMinPriceEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelectable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80000 falls under mask 0xa80400, which also covers the delivery bit, because filter
     * visibility depends on both values.
     */
    public final boolean onChangeHasMoreFilters(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLoading(ObservableBoolean Loading) {
        // Registers the new object in slot 2, dropping any object held there before, so later
        // changes to the flag come back as onFieldChange(2, ...).
        updateRegistration(2, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        // Both the object swap and any later value change end in a rebind; the
        // notifyPropertyChanged call before it only tells outside observers of this binding.
        super.requestRebind();
    }
    @Override
    public final void setViewModel(WhereIsViewModel ViewModel) {
        // The view model itself is not registered; executeBindings registers the state model's
        // observable fields one by one, so replacing the view model re-reads all of them through
        // bit 0x200000.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200000 is part of every state-model mask (0xa0xxxx, 0xb00000), so a new view
            // model forces every value derived from it to be recomputed.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids 67, 117 and 58 select the loading, view model and extended-padding
        // variables; any other id returns false so the caller knows this binding has no such
        // variable.
        if (67 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (117 == variableId) {
            setViewModel((WhereIsViewModel) variable);
        } else {
            if (58 != variableId) {
                return false;
            }
            // Stored as the boxed Boolean; executeBindings unboxes it with safeUnbox, so a null
            // value is read as false and picks the normal padding.
            this.mExtendedPadding = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        }
        return true;
    }

    // Dispatches clicks from the generated listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case reads mViewModel into a local and does nothing when it is null, so clicks made
        // before setViewModel, or after it is set to null, are dropped.
        switch (sourceId) {
            case 1: {
                WhereIsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source 1 opens the filters and also hides the hint by posting false to its
                    // LiveData; source 5 does the same for the trade name picker.
                    LiveDataExtKt.postSingleEvent(viewModel.getOpenFiltersEvent(), Boolean.TRUE);
                    viewModel.getHintVisible().postValue(Boolean.FALSE);
                }
                break;
            }
            case 2: {
                WhereIsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.postSingleEvent(viewModel.getOpenModifiersEvent(), Boolean.TRUE);
                }
                break;
            }
            case 3: {
                WhereIsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.postSingleEvent(viewModel.getOpenRadiusEvent(), Boolean.TRUE);
                }
                break;
            }
            case 4: {
                WhereIsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.postSingleEvent(viewModel.getOpenSortEvent(), Boolean.TRUE);
                }
                break;
            }
            case 5: {
                WhereIsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.postSingleEvent(viewModel.getOpenTradeNameEvent(), Boolean.TRUE);
                    viewModel.getHintVisible().postValue(Boolean.FALSE);
                }
                break;
            }
            case 6: {
                WhereIsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Sources 6, 9 and 10 are the action button, the main action button and the
                    // main action icon; all three post the same main-action event.
                    LiveDataExtKt.postSingleEvent(viewModel.getMainActionEvent(), Boolean.TRUE);
                }
                break;
            }
            case 7: {
                WhereIsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source 7 is the pickup button and 8 the delivery button; setDelivery changes
                    // the state model's delivery flag, which then returns here as a slot 10 change
                    // and flips the delivery-dependent views.
                    viewModel.setDelivery(false);
                }
                break;
            }
            case 8: {
                WhereIsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setDelivery(true);
                }
                break;
            }
            case 9: {
                WhereIsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.postSingleEvent(viewModel.getMainActionEvent(), Boolean.TRUE);
                }
                break;
            }
            case 10: {
                WhereIsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.postSingleEvent(viewModel.getMainActionEvent(), Boolean.TRUE);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // Takes a copy of the flags and clears the shared fields inside one lock, so a change that
        // arrives during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        ObservableBoolean loading = this.mLoading;
        WhereIsViewModel viewModel = mViewModel;
        Boolean extendedPadding = mExtendedPadding;
        // Mask 0x800004 means a full rebind or a loading change; the same mask guards the step
        // that applies enabled and alpha, so the values are computed and used under the same
        // condition.
        long loadingDirty = dirtyFlags & 0x800004L;
        boolean enabled;
        float alpha;
        if (loadingDirty != 0L) {
            boolean isLoading;
            if (loading != null) {
                isLoading = loading.get();
            } else {
                isLoading = false;
            }
            if (loadingDirty != 0L) {
                // ORs a bit into the local copy to record which branch was taken; no later check
                // in this method reads either of these two loading bits.
                dirtyFlags |= isLoading ? 35184372088832L : 17592186044416L;
            }
            // While loading, the controls are disabled and drawn at alpha 0.3; otherwise they are
            // enabled at 1.0. A null loading object counts as not loading.
            enabled = !isLoading;
            if (isLoading) {
                alpha = 0.3F;
            } else {
                alpha = 1.0F;
            }
        } else {
            // Placeholder values for when loading is not dirty; they are never applied because the
            // apply step checks the same 0x800004 mask.
            enabled = false;
            alpha = 0.0F;
        }
        boolean quantityFilterVisible;
        int sortIsOne;
        boolean hasProductCount;
        int productCount;
        int countOverflow;
        String radiusText;
        boolean radiusTextEmpty;
        int deliveryTint;
        int deliveryLabelColor;
        int pickupLabelColor;
        int pickupTint;
        boolean showTradeNameFilter;
        boolean hasSkuByModifier;
        boolean notDelivery;
        int quantityColor;
        String quantityText;
        boolean quantityTextEmpty;
        boolean selectable;
        boolean searchQuantitySelected;
        Drawable sortDrawable;
        boolean sortNonZero;
        Drawable radiusDrawable;
        WhereIsStateModel stateModel;
        float minPriceAlpha;
        int sortColor;
        boolean quantitySelected;
        boolean hasMoreFilters;
        boolean shoppingListMode;
        boolean minPriceEnabled;
        int skuModifiersQty;
        boolean radiusSelected;
        int hasSkuModifiers;
        boolean shoppingListVisible;
        String skuModifiersTitleText;
        boolean multipleSearchQuantity;
        int sortSelected;
        boolean fractionalFilterEnabled;
        boolean fractionalOnlySelected;
        String titleValue;
        String searchQuantityValue;
        boolean allInStockSelected;
        ObservableBoolean isDeliveryField;
        boolean isDelivery;
        bindState: {
            // Mask 0xbffffb is every bit from 0 to 23 except loading (bit 2) and extended padding
            // (bit 22); if none is set, the whole view-model section is skipped and its outputs
            // are reset below.
            if ((0xbffffbL & dirtyFlags) != 0L) {
                // The title depends only on the title LiveData, the view model and a full rebind
                // (0x2, 0x200000, 0x800000).
                if ((dirtyFlags & 0xa00002L) != 0L) {
                    LiveData titleLiveData;
                    if (viewModel != null) {
                        titleLiveData = viewModel.getTitleLiveData();
                    } else {
                        titleLiveData = null;
                    }
                    // Observes the LiveData in slot 1, dropping the previous one; passing null
                    // when there is no view model leaves slot 1 empty.
                    updateLiveDataRegistration(1, titleLiveData);
                    String title = titleLiveData != null ? (String) titleLiveData.getValue() : null;
                    // The title is a string resource, a space, then the LiveData's current value
                    // appended by string concatenation.
                    titleValue = this.titleText.getResources().getString(2132017490) + " " + title;
                } else {
                    titleValue = null;
                }
                // Mask 0xbffff9 also leaves out the title bit, so when only the title changed this
                // block is skipped and the state-model values are reset further down while
                // titleValue is kept.
                if ((0xbffff9L & dirtyFlags) != 0L) {
                    if (viewModel != null) {
                        // The state model is read fresh on each pass; each field below is only
                        // fetched and re-registered when its own bit, the view-model bit or the
                        // full-rebind bit is set.
                        stateModel = viewModel.getStateModel();
                    } else {
                        stateModel = null;
                    }
                    if ((dirtyFlags & 0xa00001L) != 0L) {
                        ObservableBoolean searchQuantitySelectedField;
                        if (stateModel != null) {
                            searchQuantitySelectedField = stateModel.getOnlyWholeListSelected();
                        } else {
                            searchQuantitySelectedField = null;
                        }
                        // updateRegistration swaps the observable in slot 0, unregistering the old
                        // one, so a replaced state model's fields stop triggering this binding;
                        // the same holds for each slot below.
                        updateRegistration(0, searchQuantitySelectedField);
                        if (searchQuantitySelectedField != null) {
                            searchQuantitySelected = searchQuantitySelectedField.get();
                        } else {
                            searchQuantitySelected = false;
                        }
                    } else {
                        searchQuantitySelected = false;
                    }
                    // The where-is key is a plain value, not an observable, so the shopping-list
                    // flags are only refreshed on a full rebind or a new view model (0xa00000).
                    if ((dirtyFlags & 0xa00000L) != 0L && stateModel != null) {
                        shoppingListMode = EnumsKt.isShoppingList(stateModel.getWhereIsKey());
                        shoppingListVisible = EnumsKt.isShoppingList(stateModel.getWhereIsKey());
                    } else {
                        shoppingListMode = false;
                        shoppingListVisible = false;
                    }
                    if ((dirtyFlags & 0xa00008L) != 0L) {
                        ObservableInt searchQuantityField;
                        if (stateModel != null) {
                            searchQuantityField = stateModel.getSearchQuantity();
                        } else {
                            searchQuantityField = null;
                        }
                        updateRegistration(3, searchQuantityField);
                        int searchQuantity;
                        if (searchQuantityField != null) {
                            searchQuantity = searchQuantityField.get();
                        } else {
                            searchQuantity = 0;
                        }
                        // The text is built from the search quantity and string resources through
                        // the StringConcat and GeneratedCodeSteps helpers; a null field gives a
                        // quantity of 0.
                        StringBuilder builder = new StringBuilder().append(searchQuantity);
                        String prefix = GeneratedCodeSteps.appendString(searchQuantityText, 2132018382, builder);
                        // Only a quantity above 1 shows inStockFilter and searchQuantityText: 3
                        // shows both, while 1 or 0 hides them.
                        if (searchQuantity > 1) {
                            multipleSearchQuantity = true;
                        } else {
                            multipleSearchQuantity = false;
                        }
                        StringBuilder middleBuilder = StringConcat.newBuilder(prefix);
                        StringBuilder suffixBuilder = StringConcat.newBuilder(GeneratedCodeSteps.appendString(searchQuantityText, 2132018088, middleBuilder));
                        searchQuantityValue = GeneratedCodeSteps.appendString(searchQuantityText, 2132018382, suffixBuilder) + searchQuantity;
                    } else {
                        searchQuantityValue = null;
                        multipleSearchQuantity = false;
                    }
                    if ((dirtyFlags & 0xa00010L) != 0L) {
                        ObservableBoolean quantityFilterVisibleField;
                        if (stateModel != null) {
                            quantityFilterVisibleField = stateModel.getShouldShowQuantityFilter();
                        } else {
                            quantityFilterVisibleField = null;
                        }
                        updateRegistration(4, quantityFilterVisibleField);
                        if (quantityFilterVisibleField != null) {
                            quantityFilterVisible = quantityFilterVisibleField.get();
                        } else {
                            quantityFilterVisible = false;
                        }
                    } else {
                        quantityFilterVisible = false;
                    }
                    long skuDirty = dirtyFlags & 0xa00020L;
                    if (skuDirty != 0L) {
                        ObservableInt skuModifiersQtyField;
                        if (stateModel != null) {
                            skuModifiersQtyField = stateModel.getSkuModifiersQty();
                        } else {
                            skuModifiersQtyField = null;
                        }
                        updateRegistration(5, skuModifiersQtyField);
                        if (skuModifiersQtyField != null) {
                            skuModifiersQty = skuModifiersQtyField.get();
                        } else {
                            skuModifiersQty = 0;
                        }
                        // hasSkuModifiers is an int flag, 1 when at least one modifier is counted;
                        // it chooses the header text below and sets the branch bit that later
                        // builds the counted text.
                        if (skuModifiersQty > 0) {
                            hasSkuModifiers = 1;
                        } else {
                            hasSkuModifiers = 0;
                        }
                        if (skuDirty != 0L) {
                            // The true branch sets bit 0x2000000000, which the later check uses to
                            // build the counted "+N" text; the false branch leaves that bit clear
                            // so the other text is used.
                            dirtyFlags |= hasSkuModifiers != 0 ? 36028934457917440L : 18014467228958720L;
                        }
                        if (hasSkuModifiers != 0) {
                            // The modifier header text comes from one string resource when
                            // modifiers exist and from another when the count is 0 or below.
                            skuModifiersTitleText = tvModifierShow.getResources().getString(2132017780);
                        } else {
                            skuModifiersTitleText = tvModifierShow.getResources().getString(2132018350);
                        }
                    } else {
                        skuModifiersQty = 0;
                        skuModifiersTitleText = null;
                        hasSkuModifiers = 0;
                    }
                    long sortDirty = dirtyFlags & 0xa00040L;
                    if (sortDirty != 0L) {
                        ObservableInt sortSelectedField;
                        if (stateModel != null) {
                            sortSelectedField = stateModel.getSortSelected();
                        } else {
                            sortSelectedField = null;
                        }
                        updateRegistration(6, sortSelectedField);
                        if (sortSelectedField != null) {
                            sortSelected = sortSelectedField.get();
                        } else {
                            sortSelected = 0;
                        }
                        // sortNonZero drives the selected state, the tint and the end drawable;
                        // sortIsOne picks the button text. For example, sort 0 is neither selected
                        // nor case one, sort 1 is both, and sort 2 is selected but not case one.
                        if (sortSelected != 0) {
                            sortNonZero = true;
                        } else {
                            sortNonZero = false;
                        }
                        if (sortSelected == 1) {
                            sortIsOne = 1;
                        } else {
                            sortIsOne = 0;
                        }
                        if (sortDirty != 0L) {
                            dirtyFlags |= sortNonZero ? 142936511610880L : 71468255805440L;
                        }
                        // When sortIsOne is 0 this sets bit 0x1000000000000000, which is what
                        // later picks between the sort-2 text and the default text; sort 1 skips
                        // that and gets its own text.
                        if ((dirtyFlags & 0xa00040L) != 0L) {
                            if (sortIsOne != 0) {
                                dirtyFlags |= 0x2000000000000000L;
                            } else {
                                dirtyFlags |= 0x1000000000000000L;
                            }
                        }
                        // The sort button is tinted with one color resource when any sort is
                        // chosen and another when sort is 0; the end drawable appears only in the
                        // chosen case.
                        sortColor = ViewDataBinding.getColorFromResource(sortButton, sortNonZero ? 2131099727 : 2131099686);
                        if (sortNonZero) {
                            sortDrawable = AppCompatResources.getDrawable(sortButton.getContext(), 2131231202);
                        } else {
                            sortDrawable = null;
                        }
                    } else {
                        sortSelected = 0;
                        sortIsOne = 0;
                        sortColor = 0;
                        sortDrawable = null;
                        sortNonZero = false;
                    }
                    long countDirty = dirtyFlags & 0xa00080L;
                    if (countDirty != 0L) {
                        ObservableInt productCountField;
                        if (stateModel != null) {
                            productCountField = stateModel.getFilterByProductCount();
                        } else {
                            productCountField = null;
                        }
                        updateRegistration(7, productCountField);
                        if (productCountField != null) {
                            productCount = productCountField.get();
                        } else {
                            productCount = 0;
                        }
                        // A count above 99 sets countOverflow; a count of 99 or below sets bit
                        // 0x40000000, which later makes the badge text the plain number.
                        if (productCount > 99) {
                            countOverflow = 1;
                        } else {
                            countOverflow = 0;
                        }
                        // The badge is only shown for a positive count, so 0 hides it even though
                        // its text would be "0".
                        hasProductCount = productCount > 0;
                        if (countDirty != 0L) {
                            if (countOverflow != 0) {
                                dirtyFlags |= 0x80000000L;
                            } else {
                                dirtyFlags |= 0x40000000L;
                            }
                        }
                    } else {
                        productCount = 0;
                        countOverflow = 0;
                        hasProductCount = false;
                    }
                    long radiusTextDirty = dirtyFlags & 0xa00100L;
                    if (radiusTextDirty != 0L) {
                        ObservableField radiusTextField;
                        if (stateModel != null) {
                            radiusTextField = stateModel.getRadiusSelectedText();
                        } else {
                            radiusTextField = null;
                        }
                        updateRegistration(8, radiusTextField);
                        if (radiusTextField != null) {
                            radiusText = (String) radiusTextField.get();
                        } else {
                            radiusText = null;
                        }
                        // A null radius text counts as not empty, so only an actual empty string
                        // switches the label to the fallback resource later.
                        if (radiusText != null) {
                            radiusTextEmpty = radiusText.isEmpty();
                        } else {
                            radiusTextEmpty = false;
                        }
                        if (radiusTextDirty != 0L) {
                            dirtyFlags |= radiusTextEmpty ? 9007199254740992L : 4503599627370496L;
                        }
                    } else {
                        radiusText = null;
                        radiusTextEmpty = false;
                    }
                    if ((dirtyFlags & 0xa00200L) != 0L) {
                        ObservableBoolean fractionalOnlyField;
                        if (stateModel != null) {
                            fractionalOnlyField = stateModel.getFractionalOnlySelected();
                        } else {
                            fractionalOnlyField = null;
                        }
                        updateRegistration(9, fractionalOnlyField);
                        if (fractionalOnlyField != null) {
                            fractionalOnlySelected = fractionalOnlyField.get();
                        } else {
                            fractionalOnlySelected = false;
                        }
                    } else {
                        fractionalOnlySelected = false;
                    }
                    long deliveryDirty = dirtyFlags & 0xa00400L;
                    if (deliveryDirty != 0L) {
                        if (stateModel != null) {
                            isDeliveryField = stateModel.isDelivery();
                        } else {
                            isDeliveryField = null;
                        }
                        updateRegistration(10, isDeliveryField);
                        if (isDeliveryField != null) {
                            isDelivery = isDeliveryField.get();
                        } else {
                            isDelivery = false;
                        }
                        if (deliveryDirty != 0L) {
                            // Records the branch in high bits of the local copy; no later check in
                            // this method reads these delivery bits.
                            if (isDelivery) {
                                dirtyFlags |= 0x8000000800000000L;
                            } else {
                                dirtyFlags |= 0x4000000400000000L;
                            }
                        }
                        // Delivery and pickup are mirror images: the active mode's button gets one
                        // tint color resource and its label one label color, while the other mode
                        // gets the second of each pair.
                        if (isDelivery) {
                            deliveryTint = ViewDataBinding.getColorFromResource(this.deliveryButton, 2131099727);
                        } else {
                            deliveryTint = ViewDataBinding.getColorFromResource(this.deliveryButton, 2131099824);
                        }
                        // notDelivery shows the pickup layout and the radius filter and picks the
                        // pickup colors; isDelivery shows the main action button instead.
                        notDelivery = !isDelivery;
                        int deliveryLabelColorRes = 2131100512;
                        TextView label;
                        if (isDelivery) {
                            label = deliveryLabel;
                        } else {
                            label = deliveryLabel;
                            deliveryLabelColorRes = 2131099686;
                        }
                        deliveryLabelColor = ViewDataBinding.getColorFromResource(label, deliveryLabelColorRes);
                        if ((dirtyFlags & 0xa00400L) != 0L) {
                            dirtyFlags |= notDelivery ? 2251799947902976L : 1125899973951488L;
                        }
                        if (notDelivery) {
                            pickupLabelColor = ViewDataBinding.getColorFromResource(pickupLabel, 2131100512);
                        } else {
                            pickupLabelColor = ViewDataBinding.getColorFromResource(pickupLabel, 2131099686);
                        }
                        pickupTint = ViewDataBinding.getColorFromResource(this.pickupButton, notDelivery ? 2131099727 : 2131099824);
                    } else {
                        pickupLabelColor = 0;
                        pickupTint = 0;
                        notDelivery = false;
                        deliveryLabelColor = 0;
                        isDeliveryField = null;
                        deliveryTint = 0;
                        isDelivery = false;
                    }
                    if ((dirtyFlags & 0xa00800L) != 0L) {
                        ObservableBoolean tradeNameField;
                        if (stateModel != null) {
                            tradeNameField = stateModel.getShowTradeNameFilter();
                        } else {
                            tradeNameField = null;
                        }
                        updateRegistration(11, tradeNameField);
                        if (tradeNameField != null) {
                            showTradeNameFilter = tradeNameField.get();
                        } else {
                            showTradeNameFilter = false;
                        }
                    } else {
                        showTradeNameFilter = false;
                    }
                    if ((dirtyFlags & 0xa01000L) != 0L) {
                        ObservableField skuByModifierField;
                        if (stateModel != null) {
                            skuByModifierField = stateModel.getSkuByModifier();
                        } else {
                            skuByModifierField = null;
                        }
                        updateRegistration(12, skuByModifierField);
                        if ((skuByModifierField != null ? (SkuByModifierDomain) skuByModifierField.get() : null) != null) {
                            hasSkuByModifier = true;
                        } else {
                            hasSkuByModifier = false;
                        }
                    } else {
                        hasSkuByModifier = false;
                    }
                    if ((dirtyFlags & 0xa02000L) != 0L) {
                        ObservableBoolean allInStockField;
                        if (stateModel != null) {
                            allInStockField = stateModel.getAllInStockSelected();
                        } else {
                            allInStockField = null;
                        }
                        updateRegistration(13, allInStockField);
                        if (allInStockField != null) {
                            allInStockSelected = allInStockField.get();
                        } else {
                            allInStockSelected = false;
                        }
                    } else {
                        allInStockSelected = false;
                    }
                    long radiusDirty = dirtyFlags & 0xa04000L;
                    if (radiusDirty != 0L) {
                        ObservableBoolean radiusSelectedField;
                        if (stateModel != null) {
                            radiusSelectedField = stateModel.getRadiusSelected();
                        } else {
                            radiusSelectedField = null;
                        }
                        updateRegistration(14, radiusSelectedField);
                        if (radiusSelectedField != null) {
                            radiusSelected = radiusSelectedField.get();
                        } else {
                            radiusSelected = false;
                        }
                        if (radiusDirty != 0L) {
                            dirtyFlags |= radiusSelected ? 144115188075855872L : 72057594037927936L;
                        }
                        if (radiusSelected) {
                            radiusDrawable = AppCompatResources.getDrawable(radiusFilter.getContext(), 2131231202);
                        } else {
                            radiusDrawable = null;
                        }
                    } else {
                        radiusSelected = false;
                        radiusDrawable = null;
                    }
                    long quantityDirty = dirtyFlags & 0xa08000L;
                    if (quantityDirty != 0L) {
                        ObservableBoolean quantitySelectedField;
                        if (stateModel != null) {
                            quantitySelectedField = stateModel.getQuantitySelected();
                        } else {
                            quantitySelectedField = null;
                        }
                        updateRegistration(15, quantitySelectedField);
                        if (quantitySelectedField != null) {
                            quantitySelected = quantitySelectedField.get();
                        } else {
                            quantitySelected = false;
                        }
                        if (quantityDirty != 0L) {
                            dirtyFlags |= quantitySelected ? 8589934592L : 4294967296L;
                        }
                        quantityColor = ViewDataBinding.getColorFromResource(tvQuantity, quantitySelected ? 2131099727 : 2131099686);
                    } else {
                        quantitySelected = false;
                        quantityColor = 0;
                    }
                    long quantityTextDirty = dirtyFlags & 0xa10000L;
                    if (quantityTextDirty != 0L) {
                        ObservableField quantityTextField;
                        if (stateModel != null) {
                            quantityTextField = stateModel.getQuantitySelectedText();
                        } else {
                            quantityTextField = null;
                        }
                        updateRegistration(16, quantityTextField);
                        if (quantityTextField != null) {
                            quantityText = (String) quantityTextField.get();
                        } else {
                            quantityText = null;
                        }
                        if (quantityText != null) {
                            quantityTextEmpty = quantityText.isEmpty();
                        } else {
                            quantityTextEmpty = false;
                        }
                        if (quantityTextDirty != 0L) {
                            dirtyFlags |= quantityTextEmpty ? 549755813888L : 274877906944L;
                        }
                    } else {
                        quantityText = null;
                        quantityTextEmpty = false;
                    }
                    long minPriceDirty = dirtyFlags & 0xa20000L;
                    if (minPriceDirty != 0L) {
                        ObservableBoolean minPriceField;
                        if (stateModel != null) {
                            minPriceField = stateModel.isMinPriceEnabled();
                        } else {
                            minPriceField = null;
                        }
                        updateRegistration(17, minPriceField);
                        if (minPriceField != null) {
                            minPriceEnabled = minPriceField.get();
                        } else {
                            minPriceEnabled = false;
                        }
                        if (minPriceDirty != 0L) {
                            dirtyFlags |= minPriceEnabled ? 8796093022208L : 4398046511104L;
                        }
                        if (minPriceEnabled) {
                            minPriceAlpha = 1.0F;
                        } else {
                            minPriceAlpha = 0.3F;
                        }
                    } else {
                        minPriceEnabled = false;
                        minPriceAlpha = 0.0F;
                    }
                    if ((dirtyFlags & 0xa40000L) != 0L) {
                        ObservableBoolean selectableField;
                        if (stateModel != null) {
                            selectableField = stateModel.getHasSelectedFilters();
                        } else {
                            selectableField = null;
                        }
                        updateRegistration(18, selectableField);
                        if (selectableField != null) {
                            selectable = selectableField.get();
                        } else {
                            selectable = false;
                        }
                    } else {
                        selectable = false;
                    }
                    // Mask 0xa80400 includes the delivery bit 0x400, so a change to the delivery
                    // flag also re-evaluates the more-filters value that filter visibility needs.
                    long moreFiltersDirty = dirtyFlags & 0xa80400L;
                    if (moreFiltersDirty != 0L) {
                        ObservableBoolean hasMoreFiltersField;
                        if (stateModel != null) {
                            hasMoreFiltersField = stateModel.getHasMoreFilters();
                        } else {
                            hasMoreFiltersField = null;
                        }
                        updateRegistration(19, hasMoreFiltersField);
                        if (hasMoreFiltersField != null) {
                            hasMoreFilters = hasMoreFiltersField.get();
                        } else {
                            hasMoreFilters = false;
                        }
                        if (moreFiltersDirty != 0L) {
                            // When hasMoreFilters is false this sets bit 0x10000000, which later
                            // makes the code re-read the delivery flag, since the visibility falls
                            // back to it.
                            dirtyFlags |= hasMoreFilters ? 536870912L : 268435456L;
                        }
                    } else {
                        hasMoreFilters = false;
                    }
                    // Mask 0xb00000 pairs the fractional-enabled bit 0x100000 with the view-model
                    // and full-rebind bits; it drives only the fractional filter's visibility.
                    if ((dirtyFlags & 0xb00000L) != 0L) {
                        ObservableBoolean fractionalEnabledField;
                        if (stateModel != null) {
                            fractionalEnabledField = stateModel.getFractionalFilterEnabled();
                        } else {
                            fractionalEnabledField = null;
                        }
                        updateRegistration(20, fractionalEnabledField);
                        if (fractionalEnabledField != null) {
                            fractionalFilterEnabled = fractionalEnabledField.get();
                        } else {
                            fractionalFilterEnabled = false;
                        }
                    } else {
                        fractionalFilterEnabled = false;
                    }
                    // Leaves the labelled block so the resets below are skipped and every value
                    // computed above is kept.
                    break bindState;
                }
                // Reached only when the title was the only state-model bit set; the title stays
                // computed while the state-model values fall back to defaults.
                skuModifiersQty = 0;
                sortSelected = 0;
                hasMoreFilters = false;
                allInStockSelected = false;
                searchQuantityValue = null;
                fractionalOnlySelected = false;
                stateModel = null;
            } else {
                skuModifiersQty = 0;
                sortSelected = 0;
                hasMoreFilters = false;
                allInStockSelected = false;
                searchQuantityValue = null;
                fractionalOnlySelected = false;
                stateModel = null;
                titleValue = null;
            }
            // Defaults shared by both paths that skip the state model; every apply step below
            // checks a mask that was not set on these paths, so these values are not written to
            // the views.
            skuModifiersTitleText = null;
            fractionalFilterEnabled = false;
            radiusSelected = false;
            quantitySelected = false;
            multipleSearchQuantity = false;
            shoppingListMode = false;
            hasSkuModifiers = 0;
            shoppingListVisible = false;
            minPriceEnabled = false;
            quantityColor = 0;
            quantityFilterVisible = false;
            minPriceAlpha = 0.0F;
            sortColor = 0;
            radiusText = null;
            sortIsOne = 0;
            hasProductCount = false;
            productCount = 0;
            countOverflow = 0;
            radiusTextEmpty = false;
            deliveryLabelColor = 0;
            isDeliveryField = null;
            deliveryTint = 0;
            isDelivery = false;
            pickupLabelColor = 0;
            pickupTint = 0;
            showTradeNameFilter = false;
            hasSkuByModifier = false;
            notDelivery = false;
            quantityText = null;
            quantityTextEmpty = false;
            selectable = false;
            radiusDrawable = null;
            searchQuantitySelected = false;
            sortDrawable = null;
            sortNonZero = false;
        }
        // Mask 0xc00000 is the extended-padding bit plus a full rebind; the padding of the shop
        // list depends on nothing else.
        long paddingDirty = dirtyFlags & 0xc00000L;
        float bottomPadding;
        if (paddingDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset extended-padding variable
            // picks the smaller of the two dimension resources.
            boolean extended = ViewDataBinding.safeUnbox(extendedPadding);
            if (paddingDirty != 0L) {
                dirtyFlags |= extended ? 562949953421312L : 281474976710656L;
            }
            if (extended) {
                bottomPadding = this.rvShops.getResources().getDimension(2131166159);
            } else {
                bottomPadding = this.rvShops.getResources().getDimension(2131166184);
            }
        } else {
            bottomPadding = 0.0F;
        }
        String skuModifiersValue;
        // Bit 0x2000000000 is only set when at least one modifier is counted; the text is a
        // resource, " +" and the count, then the form that TextViewExtKt.pluralForm picks from
        // three resource strings for that count, e.g. a count of 3 gives the resource text
        // followed by " +3" and the chosen form.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            String prefix = skuModifiersText.getResources().getString(2132018363) + " +" + skuModifiersQty;
            String plural = TextViewExtKt.pluralForm(skuModifiersText.getResources().getString(2132018199), skuModifiersText.getResources().getString(2132018204),
                    skuModifiersText.getResources().getString(2132018205), skuModifiersQty);
            skuModifiersValue = StringConcat.concat(prefix + " ", plural);
        } else {
            skuModifiersValue = null;
        }
        // Bit 0x40000000 means the count was 99 or below, so the badge shows the number itself,
        // e.g. "42"; the overflow case is replaced further down.
        String productCountText = (dirtyFlags & 0x40000000L) != 0L ? String.valueOf(productCount) : null;
        long sortOtherDirty = dirtyFlags & 0x1000000000000000L;
        String sortText;
        // Bit 0x1000000000000000 means the sort is not 1: sort 2 takes one string resource and any
        // other value another; the case-one text is set later.
        if (sortOtherDirty != 0L) {
            int sortIsTwo;
            if (sortSelected == 2) {
                sortIsTwo = 1;
            } else {
                sortIsTwo = 0;
            }
            if (sortOtherDirty != 0L) {
                dirtyFlags |= sortIsTwo != 0 ? 33554432L : 16777216L;
            }
            Resources resources;
            int sortTextRes;
            if (sortIsTwo != 0) {
                resources = sortButton.getResources();
                sortTextRes = 2132018377;
            } else {
                resources = sortButton.getResources();
                sortTextRes = 2132018380;
            }
            sortText = resources.getString(sortTextRes);
        } else {
            sortText = null;
        }
        String quantityLabel;
        if ((dirtyFlags & 0xa10000L) != 0L) {
            // An empty quantity text shows a fallback resource after the label resource and ": ";
            // a non-empty one is shown as it is.
            String quantityValue = quantityTextEmpty ? tvQuantity.getResources().getString(2132017298) : quantityText;
            quantityLabel = tvQuantity.getResources().getString(2132018220) + ": " + quantityValue;
        } else {
            quantityLabel = null;
        }
        // When hasMoreFilters is false, the delivery flag decides filter visibility, but the
        // delivery block only reads it when its own bit is set; this re-reads it so a change to
        // the more-filters flag alone still sees the current delivery mode.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (stateModel != null) {
                isDeliveryField = stateModel.isDelivery();
            }
            updateRegistration(10, isDeliveryField);
            if (isDeliveryField != null) {
                isDelivery = isDeliveryField.get();
            }
            if ((dirtyFlags & 0xa00400L) != 0L) {
                if (isDelivery) {
                    dirtyFlags |= 0x8000000800000000L;
                } else {
                    dirtyFlags |= 0x4000000400000000L;
                }
            }
        }
        String radiusLabel;
        if ((dirtyFlags & 0xa00100L) != 0L) {
            // Same pattern as the quantity label: the label resource, ": ", then either the radius
            // text or a fallback resource when that text is empty.
            String radiusValue = radiusTextEmpty ? radiusFilter.getResources().getString(2132017271) : radiusText;
            radiusLabel = radiusFilter.getResources().getString(2132018221) + ": " + radiusValue;
        } else {
            radiusLabel = null;
        }
        long filtersVisibleDirty = dirtyFlags & 0xa80400L;
        boolean filtersOrDelivery;
        if (filtersVisibleDirty != 0L) {
            // The filters layout can only show when more filters exist or delivery is on; for
            // example, with hasMoreFilters false and delivery on, filtersOrDelivery is true.
            if (hasMoreFilters) {
                filtersOrDelivery = true;
            } else {
                filtersOrDelivery = isDelivery;
            }
            if (filtersVisibleDirty != 0L) {
                dirtyFlags |= filtersOrDelivery ? 576460752303423488L : 288230376151711744L;
            }
        } else {
            filtersOrDelivery = false;
        }
        long productCountDirty = dirtyFlags & 0xa00080L;
        if (productCountDirty != 0L) {
            // A count above 99 replaces the number with a fixed string resource; for example 120
            // shows that string rather than "120", and the badge stays visible.
            if (countOverflow != 0) {
                productCountText = filterCountBadge.getResources().getString(2132018059);
            }
        } else {
            productCountText = null;
        }
        long skuModifiersDirty = dirtyFlags & 0xa00020L;
        if (skuModifiersDirty != 0L) {
            // With no modifiers the counted text built above is replaced with a fixed string
            // resource, so the text view always gets a value when its bit is dirty.
            if (hasSkuModifiers == 0) {
                skuModifiersValue = skuModifiersText.getResources().getString(2132018201);
            }
        } else {
            skuModifiersValue = null;
        }
        long sortTextDirty = dirtyFlags & 0xa00040L;
        // The mask is positive, so sortChanged is 0 or 1 and works as "the sort bits are dirty";
        // both the case-one text below and the sort apply step check it.
        int sortChanged = sortTextDirty < 0L ? -1 : sortTextDirty == 0L ? 0 : 1;
        if (sortChanged != 0) {
            // Sort 1 overrides the text chosen earlier with its own string resource.
            if (sortIsOne != 0) {
                sortText = sortButton.getResources().getString(2132018379);
            }
        } else {
            sortText = null;
        }
        boolean notAllShops;
        // Bit 0x800000000000000 is set only when filtersOrDelivery is true, so the key is read
        // only when the layout could be shown; ALL_SHOPS and MY_SHOPS hide it.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            boolean allShops;
            if (stateModel != null) {
                WhereIsKey key = stateModel.getWhereIsKey();
                if (key == WhereIsKey.ALL_SHOPS || key == WhereIsKey.MY_SHOPS) {
                    allShops = true;
                } else {
                    allShops = false;
                }
            } else {
                allShops = false;
            }
            notAllShops = !allShops;
        } else {
            notAllShops = false;
        }
        long filtersDirty = dirtyFlags & 0xa80400L;
        // Visible only when the filters-or-delivery condition holds and the key is neither
        // ALL_SHOPS nor MY_SHOPS, e.g. delivery on with key ALL_SHOPS stays hidden.
        boolean filtersVisible = filtersDirty != 0L && filtersOrDelivery ? notAllShops : false;
        if ((dirtyFlags & 0xa01000L) != 0L) {
            ViewExtKt.setVisibleOrGone(this.skuModifierLayout, hasSkuByModifier);
        }
        // All delivery-dependent views update together under one mask, so the pickup and delivery
        // sides always switch in the same pass.
        if ((dirtyFlags & 0xa00400L) != 0L) {
            ViewExtKt.setVisibleOrGone(pickupLayout, notDelivery);
            ViewExtKt.setVisibleOrGone(mainActionButton, isDelivery);
            ViewExtKt.setGoneIf(mainActionIcon, isDelivery);
            TextView label = pickupLabel;
            TextViewExtKt.setDrawablesTinted(label, AppCompatResources.getDrawable(label.getContext(), 2131231389), null,
                    pickupLabelColor);
            TextView label1 = deliveryLabel;
            TextViewExtKt.setDrawablesTinted(label1, AppCompatResources.getDrawable(label1.getContext(), 2131231233), null,
                    deliveryLabelColor);
            ViewExtKt.setVisibleOrGone(radiusFilter, notDelivery);
            // Background tint lists need API 21; on older builds the buttons keep their default
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.deliveryButton.setBackgroundTintList(Converters.convertColorToColorStateList(deliveryTint));
                this.pickupButton.setBackgroundTintList(Converters.convertColorToColorStateList(pickupTint));
            }
        }
        if (filtersDirty != 0L) {
            ViewExtKt.setVisibleOrGone(filtersLayout, filtersVisible);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // causes; they stay attached after that because the listener objects never change.
        if ((0x800000L & dirtyFlags) != 0L) {
            this.deliveryButton.setOnClickListener(deliveryClickListener);
            this.pickupButton.setOnClickListener(pickupClickListener);
            mainActionButton.setOnClickListener(mainActionButtonClickListener);
            mainActionIcon.setOnClickListener(mainActionIconClickListener);
            tradeNameLayout.setOnClickListener(tradeNameClickListener);
            modifiersButton.setOnClickListener(modifiersClickListener);
            radiusFilter.setOnClickListener(radiusClickListener);
            sortButton.setOnClickListener(sortClickListener);
            filtersButton.setOnClickListener(filtersClickListener);
            actionButton.setOnClickListener(actionClickListener);
        }
        // Ten controls share one enabled flag and one alpha, so the loading state greys them all
        // out together; tvMinPrice gets its own alpha further down.
        if ((0x800004L & dirtyFlags) != 0L) {
            this.ivGeo.setEnabled(enabled);
            mainActionButton.setEnabled(enabled);
            mainActionIcon.setEnabled(enabled);
            this.fractionalFilter.setEnabled(enabled);
            modifiersButton.setEnabled(enabled);
            tvQuantity.setEnabled(enabled);
            radiusFilter.setEnabled(enabled);
            sortButton.setEnabled(enabled);
            filtersButton.setEnabled(enabled);
            actionButton.setEnabled(enabled);
            // View.setAlpha needs API 11; below that only the enabled state changes.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.ivGeo.setAlpha(alpha);
                mainActionButton.setAlpha(alpha);
                mainActionIcon.setAlpha(alpha);
                this.fractionalFilter.setAlpha(alpha);
                modifiersButton.setAlpha(alpha);
                tvQuantity.setAlpha(alpha);
                radiusFilter.setAlpha(alpha);
                sortButton.setAlpha(alpha);
                filtersButton.setAlpha(alpha);
                actionButton.setAlpha(alpha);
            }
        }
        // skuModifiersDirty is the mask 0xa00020, so both modifier texts refresh whenever the
        // count, the view model or a full rebind is involved.
        if (skuModifiersDirty != 0L) {
            TextViewBindingAdapter.setText(skuModifiersText, skuModifiersValue);
            TextViewBindingAdapter.setText(tvModifierShow, skuModifiersTitleText);
        }
        if ((dirtyFlags & 0xa40000L) != 0L) {
            ViewExtKt.setVisibleOrGone(selectionIndicator, selectable);
        }
        if ((dirtyFlags & 0xa00800L) != 0L) {
            ViewExtKt.setVisibleOrGone(tradeNameLayout, showTradeNameFilter);
        }
        // Visibility and text of the badge update together so a count of 0 hides a badge whose
        // text would be "0".
        if (productCountDirty != 0L) {
            ViewExtKt.setVisibleOrGone(filterCountBadge, hasProductCount);
            TextViewBindingAdapter.setText(filterCountBadge, productCountText);
        }
        // Applies the bottom padding chosen from the extended-padding flag to the shop list.
        if ((0xc00000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.rvShops, bottomPadding);
        }
        if ((dirtyFlags & 0xa02000L) != 0L) {
            ViewExtKt.setSelectedState(this.inStockFilter, allInStockSelected);
        }
        // Both views follow the same flag, so a search quantity of 1 or less hides the in-stock
        // filter along with the quantity text.
        if ((dirtyFlags & 0xa00008L) != 0L) {
            ViewExtKt.setVisibleOrGone(this.inStockFilter, multipleSearchQuantity);
            ViewExtKt.setVisibleOrGone(searchQuantityText, multipleSearchQuantity);
            TextViewBindingAdapter.setText(searchQuantityText, searchQuantityValue);
        }
        // These depend on the where-is key, which is only re-read on a full rebind or a new view
        // model.
        if ((dirtyFlags & 0xa00000L) != 0L) {
            ViewExtKt.setVisibleOrGone(this.titleText, shoppingListVisible);
            ViewExtKt.setVisibleOrGone(tvMinPrice, shoppingListVisible);
            ViewExtKt.setVisibleOrGone(shoppingListLabel, shoppingListMode);
        }
        if ((dirtyFlags & 0xa00002L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0xa00200L) != 0L) {
            ViewExtKt.setSelectedState(this.fractionalFilter, fractionalOnlySelected);
        }
        if ((0xb00000L & dirtyFlags) != 0L) {
            ViewExtKt.setVisibleOrGone(this.fractionalFilter, fractionalFilterEnabled);
        }
        // The minimum price view is at alpha 1.0 and enabled when the flag is set, otherwise at
        // 0.3 and disabled.
        if ((dirtyFlags & 0xa20000L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                tvMinPrice.setAlpha(minPriceAlpha);
            }
            tvMinPrice.setEnabled(minPriceEnabled);
        }
        if ((dirtyFlags & 0xa00001L) != 0L) {
            ViewExtKt.setSelectedState(searchQuantityText, searchQuantitySelected);
        }
        // Selection state and the tint of the end drawable change together: a selected quantity
        // filter uses one color resource, an unselected one another.
        if ((dirtyFlags & 0xa08000L) != 0L) {
            ViewExtKt.setSelectedState(tvQuantity, quantitySelected);
            TextView label = tvQuantity;
            TextViewExtKt.setDrawablesTinted(label, null, AppCompatResources.getDrawable(label.getContext(), 2131231154),
                    quantityColor);
        }
        if ((dirtyFlags & 0xa00010L) != 0L) {
            ViewExtKt.setVisibleOrGone(tvQuantity, quantityFilterVisible);
        }
        if ((dirtyFlags & 0xa10000L) != 0L) {
            TextViewBindingAdapter.setText(tvQuantity, quantityLabel);
        }
        // The end drawable is shown only while a radius is selected, and the same flag marks the
        // view as selected.
        if ((dirtyFlags & 0xa04000L) != 0L) {
            ViewExtKt.setSelectedState(radiusFilter, radiusSelected);
            TextViewBindingAdapter.setDrawableEnd(radiusFilter, radiusDrawable);
        }
        if ((dirtyFlags & 0xa00100L) != 0L) {
            TextViewBindingAdapter.setText(radiusFilter, radiusLabel);
        }
        // Applies the sort selected state, text and tint as one group, with the end drawable shown
        // only for a nonzero sort.
        if (sortChanged != 0) {
            ViewExtKt.setSelectedState(sortButton, sortNonZero);
            TextViewBindingAdapter.setText(sortButton, sortText);
            TextView label = sortButton;
            TextViewExtKt.setDrawablesTinted(label, AppCompatResources.getDrawable(label.getContext(), 2131231442), sortDrawable,
                    sortColor);
        }
    }
    // dirty flags: one bit per observed field and variable, plus bits for branch results
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Starts with every bit set like mDirtyFlags; invalidateAll and executeBindings both reset it
     * to zero, and hasPendingBindings counts any bit left in it as pending work.
     */
    public long mDirtyFlags1 = 0xffffffffffffffffL;
}
