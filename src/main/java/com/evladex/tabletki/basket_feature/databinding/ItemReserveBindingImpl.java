/*
 * Fills a reserve item from a BasketDomain and a selected flag. Each setter stores its value, ORs
 * a bit into mDirtyFlags (1 for basket, 2 for selected) and requests a rebind. executeBindings
 * then takes a snapshot of the mask, clears it, builds strings from the basket (price label, item
 * count with a plural word, address, state, note) and applies only the groups whose bits were set.
 * invalidateAll sets bit 4. Both the basket mask 5 and the selected mask 6 include bit 4, so a
 * full pass updates every view.
 */
package com.evladex.tabletki.basket_feature.databinding;

import Strings.TextJoiner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.BranchInfoDomain;
import com.evladex.tabletki.core.domain.ReserveItemDomain;

import java.util.List;

public class ItemReserveBindingImpl extends ItemReserveBinding {

    /**
     * Pairs view ids with slots 11, 12 and 13, which the constructor passes as subtitleText,
     * pharmacyIcon and detailsContainer.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363450, 11);
        sViewsWithIds.put(2131362610, 12);
        sViewsWithIds.put(2131362698, 13);
    }

    /**
     * The views in slots 1, 9 and 10 have no field in the base class. The selected flag toggles
     * their visibility, and slot 10 also receives the price label.
     */
    public final TextView mboundView1;

    public final TextView mboundView10;

    public final TextView mboundView9;

    /**
     * Bit 1 means the basket changed, bit 2 means selected changed, and bit 4 means a full
     * refresh.
     */
    public long mDirtyFlags;

    public ItemReserveBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fourteen slots, 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemReserveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as container 7, pharmacyIcon 12, orderNoteContainer 5, detailsContainer 13,
        // addressText 4, orderNoteText 6, summaryText 8, stateText 3, pharmacyNameText 2 and
        // subtitleText 11.
        super(bindingComponent, root, (ConstraintLayout) bindings[7], (ImageView) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[13], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[11]);
        // invalidateAll at the end of this constructor overwrites this value, so the first pass
        // sees only bit 4.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.orderNoteContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.addressText.setTag(null);
        this.orderNoteText.setTag(null);
        this.summaryText.setTag(null);
        this.stateText.setTag(null);
        this.pharmacyNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setBasket(BasketDomain basket) {
        this.basket = basket;
        synchronized (this) {
            // ORing keeps a pending selected change from being dropped.
            mDirtyFlags |= 1L;
        }
        // 19 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketDomain _basket = this.basket;
        Boolean _selected = this.selected;
        // Masks bits 1 and 4, so the basket views refresh after setBasket or a full invalidation.
        long basketDirty = 5L & dirtyFlags;
        String _priceLabel = null;
        String _needOrderDescription;
        String _pharmacyName;
        String _address;
        String _summary;
        boolean orderNoteHidden;
        String _currentState;
        if (basketDirty != 0L) {
            double _price;
            BranchInfoDomain _branch;
            List<ReserveItemDomain> _reserveLines;
            // A null basket gives a price of 0.0, which is still formatted, and null texts.
            if (_basket != null) {
                _needOrderDescription = _basket.getNeedOrderDescription();
                _price = _basket.getPrice();
                _branch = _basket.getBranch();
                _reserveLines = _basket.getReserveLines();
                _pharmacyName = _basket.getPharmacyName();
                _address = _basket.getAddress();
            } else {
                _price = 0.0;
                _address = null;
                _needOrderDescription = null;
                _branch = null;
                _reserveLines = null;
                _pharmacyName = null;
            }
            // The note container is hidden only when the description is null; an empty string
            // still shows it.
            orderNoteHidden = _needOrderDescription == null;
            String _priceFormatted = TextViewExtKt.formatPrice(_price);
            _currentState = _branch != null ? _branch.getCurrentState() : null;
            int size;
            // A missing line list counts as zero items.
            if (_reserveLines != null) {
                size = _reserveLines.size();
            } else {
                size = 0;
            }
            // The formatted price gets a trailing space. It is then passed as a StringBuilder to
            // GeneratedCodeSteps.appendString with a string resource of mboundView10 to build the
            // price label.
            String spacedPrice = TextJoiner.concat(_priceFormatted, " ");
            // The item count is written as digits and combined with a string resource of
            // summaryText.
            StringBuilder countBuilder = new StringBuilder().append(size);
            String countText = GeneratedCodeSteps.appendString(this.summaryText, 2132018382, countBuilder);
            // Three string resources and the count go to localizedPlurals. Its result follows the
            // count text in _summary; for example, a size of 3 passes 3 here and "3" above.
            String pluralText = TextViewExtKt.localizedPlurals(this.summaryText.getResources().getString(2132018199),
                    this.summaryText.getResources().getString(2132018204),
                    this.summaryText.getResources().getString(2132018205), size);
            StringBuilder priceBuilder = TextJoiner.startBuilder(spacedPrice);
            _priceLabel = GeneratedCodeSteps.appendString(this.mboundView10, 2132017777, priceBuilder);
            _summary = TextJoiner.concat(countText, pluralText);
        } else {
            // When only selected changed, these defaults are never applied, because the text and
            // note updates below also check basketDirty.
            _address = null;
            _summary = null;
            _currentState = null;
            _needOrderDescription = null;
            _pharmacyName = null;
            orderNoteHidden = false;
        }
        // Masks bits 2 and 4.
        long selectedDirty = dirtyFlags & 6L;
        boolean selectedValue;
        if (selectedDirty != 0L) {
            // A null selected unboxes to false, so the four views below are not forced gone.
            selectedValue = ViewDataBinding.safeUnbox(_selected);
        } else {
            selectedValue = false;
        }
        if (selectedDirty != 0L) {
            // The container and the views in slots 1, 10 and 9 are hidden when selected is true.
            // stateText instead follows the raw Boolean, so a null value reaches setVisibleOrGone
            // as null.
            ViewExtKt.setGoneIf(this.container, selectedValue);
            ViewExtKt.setGoneIf(this.mboundView1, selectedValue);
            ViewExtKt.setGoneIf(this.mboundView10, selectedValue);
            ViewExtKt.setGoneIf(this.mboundView9, selectedValue);
            ViewExtKt.setVisibleOrGone(this.stateText, _selected);
        }
        if (basketDirty != 0L) {
            // The note container hides when there is no description, and the description is still
            // set as the note text.
            ViewExtKt.setGoneIf(this.orderNoteContainer, orderNoteHidden);
            TextViewBindingAdapter.setText(this.mboundView10, _priceLabel);
            TextViewBindingAdapter.setText(this.addressText, _address);
            TextViewBindingAdapter.setText(this.orderNoteText, _needOrderDescription);
            TextViewBindingAdapter.setText(this.summaryText, _summary);
            TextViewBindingAdapter.setText(this.stateText, _currentState);
            TextViewBindingAdapter.setText(this.pharmacyNameText, _pharmacyName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces any pending bits; bit 4 is covered by both
            // masks, so every view updates.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 19 and 69 are accepted; any other id returns false.
        if (19 == variableId) {
            setBasket((BasketDomain) variable);
        } else if (69 == variableId) {
            // selected has no dedicated setter, so storing it and setting bit 2 happen here.
            this.selected = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(69);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static ItemReserveBindingImpl create(DataBindingComponent component, View view) {
        return new ItemReserveBindingImpl(view, component);
    }
}
