/*
 * Binds the map dialog layout to MapWhereIsDialogViewModel and to a set of standalone observable
 * flags and counters, keeping badges, labels, visibility and active states in step with them.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads just the sources whose bits are set, and writes
 * only the views that depend on them. Each observable is registered under a local field id, so a
 * change reported through onFieldChange maps back to exactly one bit. Clicks come back through
 * _internalCallbackOnClick and become LiveData events on the view model, while typing in
 * emptyContainer flows back into its search query field.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.extensions.LiveDataExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.where_is_feature.R;
import com.evladex.tabletki.where_is_feature.dialog_map.MapWhereIsDialogViewModel;
import com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener;

import outlined.StringOutlines;

public class FragmentDialogMapBindingImpl extends FragmentDialogMapBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that carry no bound attribute to their slots in the bindings array, 21 to 42,
     * so mapBindings can still find them; the constructor reads slots 32 to 41 through these
     * entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the search text typed by the user back into the view model
    public final InverseBindingListener emptyContainerTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentDialogMapBinding binding = FragmentDialogMapBindingImpl.this;
            // Reads the current text of emptyContainer; this listener is attached to it as a text
            // watcher during a full binding pass in executeBindings.
            String textString = TextViewBindingAdapter.getTextString(binding.emptyContainer);
            MapWhereIsDialogViewModel model = binding.mViewModel;
            // With no view model or no query field the typed text is dropped, so keystrokes before
            // setViewModel change nothing in the model.
            if (model != null) {
                ObservableField lastQuery = model.getSearchQuery();
                if (lastQuery != null) {
                    // Setting the field fires its change callback, which marks bit 0x200 and leads
                    // to setText on emptyContainer; TextViewBindingAdapter.setText skips text
                    // equal to what is already shown, so the two-way round trip stops there.
                    lastQuery.set(textString);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Views that the base class does not expose are kept in this class's own final fields, each
     * taken from its slot in the bindings array in the constructor.
     */
    public final TextView radiusLabel;
    public final ProgressBar progressBar;
    public final TextView basketBadge;
    public final ImageView clearSearchButton;
    public final View loadingOverlay;
    public final TextView suggestionsBadge;
    public final LinearLayout radiusLayout;
    public final TextView addressesBadge;
    /**
     * Each click listener carries the source id that _internalCallbackOnClick switches on; all are
     * created once in the constructor and attached to their views on the first full binding pass.
     */
    public final OnClickListener listContainerClickListener;
    public final OnClickListener addressTextClickListener;
    public final OnClickListener clearSearchClickListener;
    public final OnClickListener mapContainerClickListener;
    public final OnClickListener radiusLayoutClickListener;
    public final OnClickListener statusTextClickListener;

    static {
        sViewsWithIds.put(R.id.button_select, 21);
        sViewsWithIds.put(R.id.close_button, 22);
        sViewsWithIds.put(R.id.collapse_button, 23);
        sViewsWithIds.put(R.id.filter_layout, 24);
        sViewsWithIds.put(R.id.withStoresOnlySwitch, 25);
        sViewsWithIds.put(R.id.withStoresOnlyToggle, 26);
        sViewsWithIds.put(R.id.filters_badge_active, 27);
        sViewsWithIds.put(R.id.map_button, 28);
        sViewsWithIds.put(R.id.map_container, 29);
        sViewsWithIds.put(R.id.mylocation_button, 30);
        sViewsWithIds.put(R.id.myLocationToggle, 31);
        sViewsWithIds.put(R.id.recyclerStores, 32);
        sViewsWithIds.put(R.id.recyclerSuggestions, 33);
        sViewsWithIds.put(R.id.recyclerViewBreadcrumbs, 34);
        sViewsWithIds.put(R.id.ratingText, 35);
        sViewsWithIds.put(R.id.tvMoreFilter, 36);
        sViewsWithIds.put(R.id.llAddress, 37);
        sViewsWithIds.put(R.id.itemBasket, 38);
        sViewsWithIds.put(R.id.tabLayout, 39);
        sViewsWithIds.put(R.id.etSearch, 40);
        sViewsWithIds.put(R.id.clSearchDepartments, 41);
        sViewsWithIds.put(R.id.mapWrapper, 42);
    }

    /**
     * mapBindings walks the inflated hierarchy and fills 43 slots: slot 0 holds the top
     * ConstraintLayout, slots 1 to 20 the views not listed in sViewsWithIds, and slots 21 to 42
     * the listed ones.
     */
    public FragmentDialogMapBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private FragmentDialogMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the typed views to the base class, which keeps them in its fields; the argument
        // order must match the base constructor's parameter order, and a slot of the wrong type
        // fails here with a ClassCastException.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (EditText) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (EditText) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (LinearLayout) bindings[37]
            , (FrameLayout) bindings[38]
            , (TabLayout) bindings[39]
            , (EditText) bindings[40]
            , (ConstraintLayout) bindings[41]
            );
        // Each view taken from the array has its tag cleared after mapBindings has used it,
        // leaving the tag free for other uses.
        this.addressText.setTag(null);
        this.buttonsContainer.setTag(null);
        this.distanceText.setTag(null);
        this.emptyContainer.setTag(null);
        this.listContainer.setTag(null);
        this.mapContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radiusLabel = (TextView) bindings[14];
        this.radiusLabel.setTag(null);
        this.progressBar = (ProgressBar) bindings[16];
        this.progressBar.setTag(null);
        this.basketBadge = (TextView) bindings[2];
        this.basketBadge.setTag(null);
        this.clearSearchButton = (ImageView) bindings[20];
        this.clearSearchButton.setTag(null);
        this.loadingOverlay = (View) bindings[4];
        this.loadingOverlay.setTag(null);
        this.suggestionsBadge = (TextView) bindings[6];
        this.suggestionsBadge.setTag(null);
        this.radiusLayout = (LinearLayout) bindings[7];
        this.radiusLayout.setTag(null);
        this.addressesBadge = (TextView) bindings[8];
        this.addressesBadge.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.searchInput.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.workHoursText.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.listContainerClickListener = new OnClickListener(this, 1);
        this.addressTextClickListener = new OnClickListener(this, 5);
        this.clearSearchClickListener = new OnClickListener(this, 6);
        this.mapContainerClickListener = new OnClickListener(this, 3);
        this.radiusLayoutClickListener = new OnClickListener(this, 4);
        this.statusTextClickListener = new OnClickListener(this, 2);
        // Runs last so every field above is assigned before any binding pass can read it; marks
        // everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x80000, the bit every dependency mask
                // in executeBindings includes, so the next pass recomputes and writes every bound
                // view and also attaches the listeners.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set; executeBindings clears them all
            // at its start.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter and returns false for ids this layout does
        // not handle, so a caller can tell the variable was not taken; a value of the wrong type
        // fails with a ClassCastException in the cast.
        if (93 == variableId) {
            setSelectedTab((ObservableInt) variable);
        }
        else if (107 == variableId || 90 == variableId) {
            // accepted, but nothing in this layout is bound to these variables
        }
        else if (105 == variableId) {
            setRadiusValue((ObservableInt) variable);
        }
        else if (106 == variableId) {
            setIsSearchEnabled((ObservableBoolean) variable);
        }
        else if (87 == variableId) {
            setIsEmptyVisible((ObservableBoolean) variable);
        }
        else if (2 == variableId) {
            setIsMapVisible((ObservableBoolean) variable);
        }
        else if (30 == variableId) {
            setIsProgressVisible((ObservableBoolean) variable);
        }
        else if (29 == variableId) {
            setIsListVisible((ObservableBoolean) variable);
        }
        else if (117 == variableId) {
            setViewModel((MapWhereIsDialogViewModel) variable);
        }
        else if (103 == variableId) {
            setIsRadiusVisible((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelectedTab(ObservableInt SelectedTab) {
        // The observable setters share one order: updateRegistration attaches this binding's
        // change listener under the setter's local field id, 0 here, then the field is stored, the
        // dirty bit is set under the lock, the property change is announced and a rebind is
        // requested. executeBindings treats a null observable as 0 or false.
        updateRegistration(0, SelectedTab);
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public final void setRadiusValue(ObservableInt RadiusValue) {
        // Local field 6 with bit 0x40; both the radius label and the searchInput text depend on
        // this bit.
        updateRegistration(6, RadiusValue);
        this.mRadiusValue = RadiusValue;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public final void setIsSearchEnabled(ObservableBoolean IsSearchEnabled) {
        // Local field 7 with bit 0x80; only distanceText's visibility reads it.
        updateRegistration(7, IsSearchEnabled);
        this.mIsSearchEnabled = IsSearchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public final void setIsEmptyVisible(ObservableBoolean IsEmptyVisible) {
        // Local field 10 with bit 0x400; drives the active state of titleText.
        updateRegistration(10, IsEmptyVisible);
        this.mIsEmptyVisible = IsEmptyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public final void setIsMapVisible(ObservableBoolean IsMapVisible) {
        // Local field 13 with bit 0x2000; drives nameText's active state.
        updateRegistration(13, IsMapVisible);
        this.mIsMapVisible = IsMapVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setIsProgressVisible(ObservableBoolean IsProgressVisible) {
        // Local field 14 with bit 0x4000; drives phoneText's active state.
        updateRegistration(14, IsProgressVisible);
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setIsListVisible(ObservableBoolean IsListVisible) {
        // Local field 15 with bit 0x8000; drives phoneText's visibility.
        updateRegistration(15, IsListVisible);
        this.mIsListVisible = IsListVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(MapWhereIsDialogViewModel ViewModel) {
        // Unlike the other setters, the view model itself is not registered; bit 0x40000 makes
        // executeBindings re-read its observable members and register those under local ids 1, 2,
        // 3, 8, 9, 11, 12 and 16.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public final void setIsRadiusVisible(ObservableBoolean IsRadiusVisible) {
        updateRegistration(17, IsRadiusVisible);
        // Local field 17 with bit 0x20000; feeds radiusLayout's visibility and the single-store
        // hint on workHoursText.
        this.mIsRadiusVisible = IsRadiusVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the id passed to
        // updateRegistration and the return value tells the caller whether a rebind is needed.
        // Only fieldId 0, the id used for a whole-value change, sets a bit; other property ids and
        // local ids outside 0 to 17 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTab(fieldId);
            case 1 :
                return onChangeIsLoading(fieldId);
            case 2 :
                return onChangeIsBasketObs(fieldId);
            case 3 :
                return onChangeStoresCountObs(fieldId);
            case 4 :
                return onChangeSpinnerVisibleObs(fieldId);
            case 5 :
                return onChangeOnBreadcrumbClick(fieldId);
            case 6 :
                return onChangeRadiusValue(fieldId);
            case 7 :
                return onChangeIsSearchEnabled(fieldId);
            case 8 :
                return onChangeSelectedSuggestionIndex(fieldId);
            case 9 :
                return onChangeTitleStoresText(fieldId);
            case 10 :
                return onChangeIsEmptyVisible(fieldId);
            case 11 :
                return onChangeFiltersActiveCountObs(fieldId);
            case 12 :
                return onChangeIsRouteActive(fieldId);
            case 13 :
                return onChangeIsMapVisible(fieldId);
            case 14 :
                return onChangeIsProgressVisible(fieldId);
            case 15 :
                return onChangeIsListVisible(fieldId);
            case 16 :
                return onChangeViewModelIsMapReady(fieldId);
            case 17 :
                // isRadiusVisible is handled inline instead of through a helper, but sets the same
                // 0x20000 bit as setIsRadiusVisible.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeSelectedTab(int fieldId) {
        // Each onChange helper sets the one bit equal to 1 shifted left by its local field id, for
        // example id 11 gives 0x800 and id 16 gives 0x10000; bits only accumulate until
        // executeBindings reads and clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsBasketObs(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoresCountObs(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpinnerVisibleObs(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnBreadcrumbClick(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRadiusValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsSearchEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedSuggestionIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleStoresText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsEmptyVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFiltersActiveCountObs(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsRouteActive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsMapVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsProgressVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsListVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMapReady(int fieldId) {
        // Local field 16 is the view model's getMapEnabled field, registered during
        // executeBindings; its bit sits in the 0xd0000 mask that decides addressText's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Works in three stages: read the sources chosen by the dirty bits, derive texts and
        // booleans, then write only views whose mask meets the bits. Besides the source bits 0x1
        // to 0x20000 and the full-refresh bit 0x80000, the pass ORs higher branch bits into its
        // local copy to record which side of a threshold a value fell on, so later steps know
        // whether to format a number or use a fixed resource string.
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a change landing while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals once so every step of this pass sees the same objects even
        // if a setter runs meanwhile.
        ObservableInt selectedTab = mSelectedTab;
        ObservableInt radiusValue = mRadiusValue;
        ObservableBoolean isSearchEnabled = mIsSearchEnabled;
        ObservableBoolean isEmptyVisible = mIsEmptyVisible;
        ObservableBoolean isMapVisible = mIsMapVisible;
        ObservableBoolean isProgressVisible = mIsProgressVisible;
        ObservableBoolean isListVisible = mIsListVisible;
        MapWhereIsDialogViewModel viewModel = mViewModel;
        ObservableBoolean isRadiusVisible = mIsRadiusVisible;

        // 0x80001 is the full-refresh bit plus selectedTab's bit; the same pattern of 0x80000 plus
        // a source bit gates every block below.
        long selectedTabDirty = dirtyFlags & 0x80001L;
        int selectedTabCount;
        int selectedTabColor;
        boolean hasSelectedTab;
        if (selectedTabDirty != 0L) {
            if (selectedTab != null) {
                selectedTabCount = selectedTab.get();
            } else {
                selectedTabCount = 0;
            }
            // Example: a count of 2 makes hasSelectedTab true, ORs in 0x880000000 and later
            // formats 2 as the label value; 0 or a null observable ORs 0x440000000 instead and the
            // label uses a fixed resource string.
            if (selectedTabCount > 0) {
                hasSelectedTab = true;
            } else {
                hasSelectedTab = false;
            }
            if (selectedTabDirty != 0L) {
                dirtyFlags |= hasSelectedTab ? 36507222016L : 18253611008L;
            }
            if (hasSelectedTab) {
                // The tint colour for workHoursText's drawable follows the same test and is
                // resolved against that view.
                selectedTabColor = ViewDataBinding.getColorFromResource(workHoursText, 2131099727);
            } else {
                selectedTabColor = ViewDataBinding.getColorFromResource(workHoursText, 2131099686);
            }
        } else {
            selectedTabCount = 0;
            selectedTabColor = 0;
            hasSelectedTab = false;
        }

        long radiusDirty = dirtyFlags & 0x80040L;
        int radiusCount;
        boolean hasRadius;
        String radiusButtonText;
        if (radiusDirty != 0L) {
            if (radiusValue != null) {
                radiusCount = radiusValue.get();
            } else {
                radiusCount = 0;
            }
            if (radiusCount > 0) {
                hasRadius = true;
            } else {
                hasRadius = false;
            }
            if (radiusDirty != 0L) {
                // A positive radius sets 0x200000, which enables the formatted radius text further
                // down, plus 0x20000000; zero or null sets 0x100000 and 0x10000000, and the label
                // falls back to a fixed string.
                dirtyFlags |= hasRadius ? 538968064L : 269484032L;
            }
            if (hasRadius) {
                // searchInput shows one of two resource strings chosen only by whether the radius
                // is positive.
                radiusButtonText = searchInput.getResources().getString(2132017780);
            } else {
                radiusButtonText = searchInput.getResources().getString(2132018350);
            }
        } else {
            radiusButtonText = null;
            radiusCount = 0;
            hasRadius = false;
        }

        boolean isSearchEnabledValue;
        // Each of these five flags reads its observable only when its own bit or the full bit is
        // set; otherwise it stays false, but the matching view write below is skipped under the
        // same mask, so that false never reaches a view.
        if ((dirtyFlags & 0x80080L) != 0L && isSearchEnabled != null) {
            isSearchEnabledValue = isSearchEnabled.get();
        } else {
            isSearchEnabledValue = false;
        }
        boolean isEmptyVisibleValue;
        if ((dirtyFlags & 0x80400L) != 0L && isEmptyVisible != null) {
            isEmptyVisibleValue = isEmptyVisible.get();
        } else {
            isEmptyVisibleValue = false;
        }
        boolean isMapVisibleValue;
        if ((dirtyFlags & 0x82000L) != 0L && isMapVisible != null) {
            isMapVisibleValue = isMapVisible.get();
        } else {
            isMapVisibleValue = false;
        }
        boolean isProgressVisibleValue;
        if ((dirtyFlags & 0x84000L) != 0L && isProgressVisible != null) {
            isProgressVisibleValue = isProgressVisible.get();
        } else {
            isProgressVisibleValue = false;
        }
        boolean isListVisibleValue;
        if ((dirtyFlags & 0x88000L) != 0L && isListVisible != null) {
            isListVisibleValue = isListVisible.get();
        } else {
            isListVisibleValue = false;
        }

        boolean isLoadingValue;
        int basketCount;
        boolean basketOverflow;
        boolean singleStore;
        int addressCount;
        boolean isMapReadyValue;
        boolean hasAddresses;
        String storesCountText;
        int suggestionCount;
        boolean hasSuggestions;
        boolean hasManyStores;
        boolean addressOverflow;
        boolean basketEmpty;
        boolean isRouteActiveValue;
        String lastQueryText;
        boolean suggestionOverflow;
        // 0xf1b0e is the union of every mask in this block: the full, view model, isRadiusVisible
        // and mapEnabled bits plus the bits of seven other view model members; when none is set
        // every result defaults to 0, false or null.
        if ((dirtyFlags & 0xf1b0eL) != 0L) {
            if ((dirtyFlags & 0xc0002L) != 0L) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                // Registering inside the pass is what makes a later change to isLoading call back
                // through onFieldChange with local id 1; a new view model reruns this and moves
                // the registration to its own field.
                updateRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isLoadingValue = viewModelIsLoading.get();
                } else {
                    isLoadingValue = false;
                }
            } else {
                isLoadingValue = false;
            }
            long basketDirty = dirtyFlags & 0xc0004L;
            if (basketDirty != 0L) {
                ObservableInt isBasketObs;
                if (viewModel != null) {
                    isBasketObs = viewModel.getCountInBasket();
                } else {
                    isBasketObs = null;
                }
                updateRegistration(2, isBasketObs);
                if (isBasketObs != null) {
                    basketCount = isBasketObs.get();
                } else {
                    basketCount = 0;
                }
                // Example: 150 sets basketOverflow and bit 0x800000, so the badge shows a fixed
                // resource string; 7 sets 0x400000 and the badge shows 7; 0 also sets 0x400000
                // plus basketEmpty, and setGone receives true for the badge.
                basketOverflow = basketCount > 99;
                basketEmpty = basketCount == 0;
                if (basketDirty != 0L) {
                    if (basketOverflow) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                basketCount = 0;
                basketOverflow = false;
                basketEmpty = false;
            }
            // 0xe0008 also includes isRadiusVisible's bit because the single-store hint combines
            // store count with radius visibility; the title text uses the narrower 0xc0008 mask.
            long storesDirty = dirtyFlags & 0xe0008L;
            if (storesDirty != 0L) {
                ObservableInt storesCountObs;
                if (viewModel != null) {
                    storesCountObs = viewModel.getShopCount();
                } else {
                    storesCountObs = null;
                }
                updateRegistration(3, storesCountObs);
                int storesCount;
                if (storesCountObs != null) {
                    storesCount = storesCountObs.get();
                } else {
                    storesCount = 0;
                }
                // The title text is rebuilt only when the count or view model changed; the final
                // string has the count appended directly at its end, and hasManyStores is true for
                // 2 or more, so nameText and titleText are shown only then.
                if ((dirtyFlags & 0xc0008L) != 0L) {
                    StringBuilder builder = new StringBuilder().append(storesCount);
                    String countPart = GeneratedCodeSteps.appendString(titleText, 2132018382, builder);
                    hasManyStores = storesCount > 1;
                    StringBuilder builder1 = StringOutlines.newStringBuilder(countPart);
                    StringBuilder builder2 = StringOutlines.newStringBuilder(GeneratedCodeSteps.appendString(titleText, 2132018088, builder1));
                    storesCountText = GeneratedCodeSteps.appendString(titleText, 2132018382, builder2) + storesCount;
                } else {
                    storesCountText = null;
                    hasManyStores = false;
                }
                // Exactly one store sets 0x8000000, the only path that re-reads isRadiusVisible
                // for the hint; any other count, 0 included, sets 0x4000000.
                singleStore = storesCount == 1;
                if (storesDirty != 0L) {
                    if (singleStore) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                singleStore = false;
                storesCountText = null;
                hasManyStores = false;
            }
            long suggestionDirty = dirtyFlags & 0xc0100L;
            if (suggestionDirty != 0L) {
                ObservableInt selectedSuggestionIndex;
                if (viewModel != null) {
                    selectedSuggestionIndex = viewModel.getSelectedIndex();
                } else {
                    selectedSuggestionIndex = null;
                }
                updateRegistration(8, selectedSuggestionIndex);
                if (selectedSuggestionIndex != null) {
                    suggestionCount = selectedSuggestionIndex.get();
                } else {
                    suggestionCount = 0;
                }
                // The value from getSelectedIndex drives suggestionsBadge: above 0 it is shown,
                // above 99 it shows a fixed string via 0x200000000, otherwise 0x100000000 lets the
                // number be formatted.
                hasSuggestions = suggestionCount > 0;
                suggestionOverflow = suggestionCount > 99;
                if (suggestionDirty != 0L) {
                    if (suggestionOverflow) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                suggestionCount = 0;
                suggestionOverflow = false;
                hasSuggestions = false;
            }
            // Local field 9 is the search query, the same field the text watcher writes and the
            // clear button empties.
            if ((dirtyFlags & 0xc0200L) != 0L) {
                ObservableField viewModelLastQuery;
                if (viewModel != null) {
                    viewModelLastQuery = viewModel.getSearchQuery();
                } else {
                    viewModelLastQuery = null;
                }
                updateRegistration(9, viewModelLastQuery);
                if (viewModelLastQuery != null) {
                    // The field is raw-typed, so this cast fails if anything other than a String
                    // or null is stored in it.
                    lastQueryText = (String) viewModelLastQuery.get();
                } else {
                    lastQueryText = null;
                }
            } else {
                lastQueryText = null;
            }
            long addressDirty = dirtyFlags & 0xc0800L;
            if (addressDirty != 0L) {
                ObservableInt selectedAddress;
                if (viewModel != null) {
                    selectedAddress = viewModel.getFilterMinCount();
                } else {
                    selectedAddress = null;
                }
                updateRegistration(11, selectedAddress);
                if (selectedAddress != null) {
                    addressCount = selectedAddress.get();
                } else {
                    addressCount = 0;
                }
                // getFilterMinCount drives addressesBadge the same way: positive shows it, over 99
                // swaps in the fixed string through 0x2000000, otherwise 0x1000000 lets the count
                // be formatted.
                addressOverflow = addressCount > 99;
                hasAddresses = addressCount > 0;
                if (addressDirty != 0L) {
                    if (addressOverflow) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                addressCount = 0;
                addressOverflow = false;
                hasAddresses = false;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                ObservableBoolean isRouteActive;
                if (viewModel != null) {
                    // getHasActiveFilters, registered under id 12, later decides progressBar's
                    // visibility.
                    isRouteActive = viewModel.getHasActiveFilters();
                } else {
                    isRouteActive = null;
                }
                updateRegistration(12, isRouteActive);
                if (isRouteActive != null) {
                    isRouteActiveValue = isRouteActive.get();
                } else {
                    isRouteActiveValue = false;
                }
            } else {
                isRouteActiveValue = false;
            }
            if ((dirtyFlags & 0xd0000L) != 0L) {
                ObservableField viewModelIsMapReady;
                if (viewModel != null) {
                    viewModelIsMapReady = viewModel.getMapEnabled();
                } else {
                    viewModelIsMapReady = null;
                }
                updateRegistration(16, viewModelIsMapReady);
                // safeUnbox turns a null Boolean, including a missing field, into false.
                isMapReadyValue = ViewDataBinding.safeUnbox(viewModelIsMapReady != null ? (Boolean) viewModelIsMapReady.get() : null);
            } else {
                isMapReadyValue = false;
            }
        } else {
            suggestionCount = 0;
            lastQueryText = null;
            isRouteActiveValue = false;
            addressOverflow = false;
            isMapReadyValue = false;
            basketEmpty = false;
            storesCountText = null;
            isLoadingValue = false;
            addressCount = 0;
            hasAddresses = false;
            basketCount = 0;
            basketOverflow = false;
            singleStore = false;
            hasManyStores = false;
            hasSuggestions = false;
            suggestionOverflow = false;
        }

        // 0xa0000 is the full bit plus isRadiusVisible's bit; the value read here feeds
        // radiusLayout's visibility.
        long radiusVisibleDirty = dirtyFlags & 0xa0000L;
        boolean isRadiusVisibleValue;
        if (radiusVisibleDirty != 0L && isRadiusVisible != null) {
            isRadiusVisibleValue = isRadiusVisible.get();
        } else {
            isRadiusVisibleValue = false;
        }
        String radiusText;
        if ((dirtyFlags & 0x200000L) != 0L) {
            // Example: a radius of 5 yields a prefix string, then " +5", a space and whichever of
            // three resource strings TextViewExtKt.pluralForm picks for 5.
            String radiusPrefix = radiusLabel.getResources().getString(2132018363) + " +" + radiusCount;
            String radiusUnit = TextViewExtKt.pluralForm(radiusLabel.getResources().getString(2132018199), radiusLabel.getResources().getString(2132018204),
                    radiusLabel.getResources().getString(2132018205), radiusCount);
            radiusText = StringOutlines.concat(radiusPrefix + " ", radiusUnit);
        } else {
            radiusText = null;
        }
        // Each number text exists only when its below-threshold branch bit was set in this pass;
        // otherwise it stays null and may be replaced by a fixed string below.
        String suggestionCountText = (dirtyFlags & 0x100000000L) != 0L ? String.valueOf(suggestionCount) : null;
        String selectedTabText = (0x800000000L & dirtyFlags) != 0L ? String.valueOf(selectedTabCount) : null;
        String addressCountText = (dirtyFlags & 0x1000000L) != 0L ? String.valueOf(addressCount) : null;
        boolean radiusHidden;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            // isRadiusVisible is read again because the earlier read is skipped when only the
            // store count changed; radiusHidden is true when the radius row is not visible.
            if (isRadiusVisible != null) {
                isRadiusVisibleValue = isRadiusVisible.get();
            }
            radiusHidden = !isRadiusVisibleValue;
        } else {
            radiusHidden = false;
        }
        String basketCountText = (dirtyFlags & 0x400000L) != 0L ? String.valueOf(basketCount) : null;
        long radiusTextDirty = dirtyFlags & 0x80040L;
        // With the radius or full bit set and a radius of 0 or null, the fixed fallback replaces
        // the formatted text that was never built; with neither bit set radiusText is nulled and
        // the label is not written.
        if (radiusTextDirty != 0L) {
            if (!hasRadius) {
                radiusText = radiusLabel.getResources().getString(2132018201);
            }
        } else {
            radiusText = null;
        }
        long basketTextDirty = dirtyFlags & 0xc0004L;
        if (basketTextDirty != 0L) {
            // For counts over 99 the fixed overflow string stands in for the number text, which
            // was left null.
            if (basketOverflow) {
                basketCountText = basketBadge.getResources().getString(2132018059);
            }
        } else {
            basketCountText = null;
        }
        long addressTextDirty = dirtyFlags & 0xc0800L;
        if (addressTextDirty != 0L) {
            if (addressOverflow) {
                addressCountText = addressesBadge.getResources().getString(2132018059);
            }
        } else {
            addressCountText = null;
        }
        boolean storesChanged = (dirtyFlags & 0xe0008L) != 0L;
        // The hint shows only when the store bits changed, there is exactly one store and the
        // radius row is hidden; 1 store with isRadiusVisible false gives true, while 1 store with
        // it true, or 3 stores, gives false.
        boolean showSingleStoreHint = storesChanged && singleStore ? radiusHidden : false;
        long suggestionTextDirty = dirtyFlags & 0xc0100L;
        if (suggestionTextDirty != 0L) {
            if (suggestionOverflow) {
                suggestionCountText = suggestionsBadge.getResources().getString(2132018059);
            }
        } else {
            suggestionCountText = null;
        }
        boolean selectedTabChanged = (dirtyFlags & 0x80001L) != 0L;
        String workHoursLabel;
        if (selectedTabChanged) {
            // Without a positive selected tab the value part is a fixed string; either way the
            // label becomes a prefix string, ": " and that value, for example the prefix followed
            // by ": 2".
            if (!hasSelectedTab) {
                selectedTabText = workHoursText.getResources().getString(2132017298);
            }
            workHoursLabel = workHoursText.getResources().getString(2132018220) + ": " + selectedTabText;
        } else {
            workHoursLabel = null;
        }

        // View writes start here; each is guarded by the same mask used to compute its value, so a
        // view is touched only when an input it depends on changed.
        if ((dirtyFlags & 0xd0000L) != 0L) {
            ViewExtKt.setGone(addressText, isMapReadyValue);
        }
        // Full refresh only: the click listeners, the tinted drawable on buttonsContainer and the
        // text watcher are attached once per invalidateAll rather than on each value change.
        if ((0x80000L & dirtyFlags) != 0L) {
            addressText.setOnClickListener(addressTextClickListener);
            TextView buttonsContainer = this.buttonsContainer;
            Drawable drawable = AppCompatResources.getDrawable(buttonsContainer.getContext(), 2131231243);
            GeneratedCodeSteps.setTintedDrawables(this.buttonsContainer, 2131099849, buttonsContainer, drawable, null);
            // Only the after-change callback is supplied, so emptyContainerTextAttrChanged runs
            // after each edit of emptyContainer.
            TextViewBindingAdapter.setTextWatcher(emptyContainer, null, null, null, emptyContainerTextAttrChanged);
            listContainer.setOnClickListener(listContainerClickListener);
            this.mapContainer.setOnClickListener(mapContainerClickListener);
            clearSearchButton.setOnClickListener(clearSearchClickListener);
            radiusLayout.setOnClickListener(this.radiusLayoutClickListener);
            statusText.setOnClickListener(statusTextClickListener);
        }
        if ((dirtyFlags & 0x80080L) != 0L) {
            ViewExtKt.setVisible(distanceText, isSearchEnabledValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0L) {
            TextViewBindingAdapter.setText(emptyContainer, lastQueryText);
        }
        // radiusLabel and searchInput share the 0x80040 gate because both texts come from the same
        // radius value.
        if (radiusTextDirty != 0L) {
            TextViewBindingAdapter.setText(radiusLabel, radiusText);
            TextViewBindingAdapter.setText(searchInput, radiusButtonText);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            ViewExtKt.setVisible(progressBar, isRouteActiveValue);
        }
        if (basketTextDirty != 0L) {
            // Visibility and text share one gate, so a count of 0 hides the badge while still
            // writing 0 into it.
            ViewExtKt.setGone(basketBadge, basketEmpty);
            TextViewBindingAdapter.setText(basketBadge, basketCountText);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            ViewExtKt.setVisible(loadingOverlay, isLoadingValue);
        }
        if (suggestionTextDirty != 0L) {
            ViewExtKt.setVisible(suggestionsBadge, hasSuggestions);
            TextViewBindingAdapter.setText(suggestionsBadge, suggestionCountText);
        }
        if (radiusVisibleDirty != 0L) {
            ViewExtKt.setVisible(radiusLayout, isRadiusVisibleValue);
        }
        if (addressTextDirty != 0L) {
            ViewExtKt.setVisible(addressesBadge, hasAddresses);
            TextViewBindingAdapter.setText(addressesBadge, addressCountText);
        }
        if ((dirtyFlags & 0x82000L) != 0L) {
            ViewExtKt.setActive(nameText, isMapVisibleValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            // nameText's visibility here and its active state above come from different sources,
            // the store count and isMapVisible.
            ViewExtKt.setVisible(nameText, hasManyStores);
            ViewExtKt.setVisible(titleText, hasManyStores);
            TextViewBindingAdapter.setText(titleText, storesCountText);
        }
        if ((dirtyFlags & 0x84000L) != 0L) {
            ViewExtKt.setActive(this.phoneText, isProgressVisibleValue);
        }
        if ((dirtyFlags & 0x88000L) != 0L) {
            ViewExtKt.setVisible(this.phoneText, isListVisibleValue);
        }
        if ((dirtyFlags & 0x80400L) != 0L) {
            ViewExtKt.setActive(titleText, isEmptyVisibleValue);
        }
        if (selectedTabChanged) {
            // Active state, label and tinted compound drawable on workHoursText all follow the
            // selected tab, using the colour resolved in the first block.
            ViewExtKt.setActive(workHoursText, hasSelectedTab);
            TextViewBindingAdapter.setText(workHoursText, workHoursLabel);
            TextView view = workHoursText;
            TextViewExtKt.setCompoundDrawablesTinted(view, null, AppCompatResources.getDrawable(view.getContext(), 2131231154),
                    selectedTabColor);
        }
        if (storesChanged) {
            // workHoursText's visibility is written last, after its text and tint, and is decided
            // by the store count and radius state rather than by the selected tab.
            ViewExtKt.setVisible(workHoursText, showSingleStoreHint);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Receives clicks from the six OnClickListener instances by source id; each case reads the
        // current view model and does nothing without one, so clicks before setViewModel are
        // dropped.
        switch(sourceId) {
            // Source 1, listContainer, emits true on the view model's liveData.
            case 1: {
                MapWhereIsDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.emit(viewModel.liveData, Boolean.TRUE);
                }
                break;
            }
            // Source 2, statusText, emits true on openStoreListLiveData.
            case 2: {
                MapWhereIsDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.emit(viewModel.openStoreListLiveData, Boolean.TRUE);
                }
                break;
            }
            // Source 3, mapContainer, emits true on mapContainerClickLiveData.
            case 3: {
                MapWhereIsDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.emit(viewModel.mapContainerClickLiveData, Boolean.TRUE);
                }
                break;
            }
            // Source 4 comes from radiusLayout and emits true on breadCrumbsLiveData.
            case 4: {
                MapWhereIsDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.emit(viewModel.breadCrumbsLiveData, Boolean.TRUE);
                }
                break;
            }
            // Source 5, addressText, emits true on goMapLiveData.
            case 5: {
                MapWhereIsDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveDataExtKt.emit(viewModel.goMapLiveData, Boolean.TRUE);
                }
                break;
            }
            case 6: {
                // clears the search query
                MapWhereIsDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Setting the query fires its registered callback under local id 9, so the
                    // next pass writes the new value into emptyContainer.
                    viewModel.getSearchQuery().set("");
                }
                break;
            }
            // Source ids other than 1 to 6 are ignored.
            default:
                break;
        }
    }
}
