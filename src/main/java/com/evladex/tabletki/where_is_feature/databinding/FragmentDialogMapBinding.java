/*
 * Declares the typed view fields and layout variables of the map dialog's binding. The concrete
 * class supplies the setters, and each getter here only returns the protected field its setter
 * fills. Nine variables are exposed: six ObservableBoolean flags, two ObservableInt values and the
 * MapWhereIsDialogViewModel. Callers inflate through inflate, which gets the concrete binding for
 * fragment_dialog_map from the default component, then set the variables.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.where_is_feature.R;
import com.evladex.tabletki.where_is_feature.dialog_map.MapWhereIsDialogViewModel;

/**
 * Base binding for the map dialog (fragment_dialog_map): the views FragmentDialogMapBindingImpl binds and
 * the ones the map fragments use, in the order the Impl passes them, and the layout variables with their
 * getters. 18 observable fields (the Impl's onFieldChange ids 0 to 17).
 */
public abstract class FragmentDialogMapBinding extends ViewDataBinding {
    /**
     * Some view types differ from what the names suggest: buttonsContainer is a TextView and
     * emptyContainer an EditText, so code using them must treat them as those types.
     */
    public final TextView addressText;
    public final TextView buttonsContainer;
    public final TextView distanceText;
    public final EditText emptyContainer;
    public final ConstraintLayout listContainer;
    public final ConstraintLayout mapContainer;
    public final TextView nameText;
    public final TextView phoneText;
    public final EditText searchInput;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView workHoursText;
    public final RecyclerView storesList;
    public final RecyclerView citiesList;
    public final TextView ratingText;
    public final TextView tvMoreFilter;
    public final LinearLayout llAddress;
    public final FrameLayout itemBasket;
    public final TabLayout tabLayout;
    public final EditText etSearch;
    public final ConstraintLayout clSearchDepartments;

    /**
     * Filled by the subclass setters; each getter returns null until its setter has run.
     */
    protected ObservableBoolean mIsEmptyVisible;
    protected ObservableBoolean mIsListVisible;
    protected ObservableBoolean mIsMapVisible;
    protected ObservableBoolean mIsProgressVisible;
    protected ObservableInt mRadiusValue;
    protected ObservableBoolean mIsRadiusVisible;
    protected ObservableInt mSelectedTab;
    protected ObservableBoolean mIsSearchEnabled;
    protected MapWhereIsDialogViewModel mViewModel;

    /**
     * The parameter order must match the order in which the generated subclass passes its views.
     * Swapping two views of the same type, such as two TextViews, would still compile but would
     * wire the wrong views.
     */
    public FragmentDialogMapBinding(Object bindingComponent, View root,
            TextView addressText,
            TextView buttonsContainer,
            TextView distanceText,
            EditText emptyContainer,
            ConstraintLayout listContainer,
            ConstraintLayout mapContainer,
            TextView nameText,
            TextView phoneText,
            EditText searchInput,
            TextView statusText,
            TextView titleText,
            TextView workHoursText,
            RecyclerView storesList,
            RecyclerView citiesList,
            TextView ratingText,
            TextView tvMoreFilter,
            LinearLayout llAddress,
            FrameLayout itemBasket,
            TabLayout tabLayout,
            EditText etSearch,
            ConstraintLayout clSearchDepartments) {
        // 18 tells the base class how many observable fields the subclass may register by local
        // id.
        super(bindingComponent, root, 18);
        this.addressText = addressText;
        this.buttonsContainer = buttonsContainer;
        this.distanceText = distanceText;
        this.emptyContainer = emptyContainer;
        this.listContainer = listContainer;
        this.mapContainer = mapContainer;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.searchInput = searchInput;
        this.statusText = statusText;
        this.titleText = titleText;
        this.workHoursText = workHoursText;
        this.storesList = storesList;
        this.citiesList = citiesList;
        this.ratingText = ratingText;
        this.tvMoreFilter = tvMoreFilter;
        this.llAddress = llAddress;
        this.itemBasket = itemBasket;
        this.tabLayout = tabLayout;
        this.etSearch = etSearch;
        this.clSearchDepartments = clSearchDepartments;
    }

    /**
     * Each abstract setter is implemented by the concrete binding, which fills the matching
     * protected field read by the getter below it.
     */
    public abstract void setIsEmptyVisible(ObservableBoolean isEmptyVisible);

    public ObservableBoolean getIsEmptyVisible() {
        return mIsEmptyVisible;
    }

    public abstract void setIsListVisible(ObservableBoolean isListVisible);

    public ObservableBoolean getIsListVisible() {
        return mIsListVisible;
    }

    public abstract void setIsMapVisible(ObservableBoolean isMapVisible);

    public ObservableBoolean getIsMapVisible() {
        return mIsMapVisible;
    }

    public abstract void setIsProgressVisible(ObservableBoolean isProgressVisible);

    public ObservableBoolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    public abstract void setRadiusValue(ObservableInt radiusValue);

    /**
     * Returns the ObservableInt itself, not its number; callers read the value with get().
     */
    public ObservableInt getRadiusValue() {
        return mRadiusValue;
    }

    public abstract void setIsRadiusVisible(ObservableBoolean isRadiusVisible);

    public ObservableBoolean getIsRadiusVisible() {
        return mIsRadiusVisible;
    }

    public abstract void setSelectedTab(ObservableInt selectedTab);

    /**
     * Like getRadiusValue, this hands back the observable holder; get() gives the selected tab as
     * an int.
     */
    public ObservableInt getSelectedTab() {
        return mSelectedTab;
    }

    public abstract void setIsSearchEnabled(ObservableBoolean isSearchEnabled);

    public ObservableBoolean getIsSearchEnabled() {
        return mIsSearchEnabled;
    }

    public abstract void setViewModel(MapWhereIsDialogViewModel viewModel);

    /**
     * Null until setViewModel has run.
     */
    public MapWhereIsDialogViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentDialogMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Adds the inflated root to root only when attachToRoot is true; with false, root still
        // supplies the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_map, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
