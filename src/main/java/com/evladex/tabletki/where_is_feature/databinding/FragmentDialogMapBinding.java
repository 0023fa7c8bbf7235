package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.where_is_feature.dialog_map.MapWhereIsDialogViewModel;

/**
 * Base binding for the map dialog. It declares the layout variables as observable holders plus the
 * view model, and the fixed views as final fields.
 */
public abstract class FragmentDialogMapBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    /**
     * Subclasses implement these setters. Until one is called, the matching field below keeps its
     * default of null.
     */
    public abstract void setIsEmptyVisible(ObservableBoolean isEmptyVisible);
    public abstract void setIsListVisible(ObservableBoolean isListVisible);
    public abstract void setIsMapVisible(ObservableBoolean isMapVisible);
    public abstract void setIsProgressVisible(ObservableBoolean isProgressVisible);
    public abstract void setRadiusValue(ObservableInt radiusValue);
    public abstract void setIsRadiusVisible(ObservableBoolean isRadiusVisible);
    public abstract void setSelectedTab(ObservableInt selectedTab);
    public abstract void setIsSearchEnabled(ObservableBoolean isSearchEnabled);
    public abstract void setViewModel(MapWhereIsDialogViewModel viewModel);

    public FragmentDialogMapBinding(Object bindingComponent,
          View root,
          ConstraintLayout mapContainer,
          TextView buttonDisplayList,
          ConstraintLayout listContainer,
          ConstraintLayout progressContainer,
          EditText searchInput,
          ConstraintLayout emptyContainer,
          ConstraintLayout radiusContainer,
          ImageView closeDialogImage,
          LinearLayout layoutTabs,
          LinearLayout layoutSearch,
          RecyclerView whereIsTabsList,
          RecyclerView whereIsDetailsList,
          TabLayout whereIsTabLayout,
          TextView textChooseRegion,
          TextView textCityValue,
          TextView textRadiusValue,
          TextView textLocation,
          TextView textNamePharmacy,
          TextView textWhereIs,
          TextView textAddressPharmacy,
          TextView textOpenPharmacy,
          TextView textRatingPharmacy) {
        // 18 is the number of local field slots that the subclass may use to register observers.
        super(bindingComponent, root, 18);
        this.mapContainer = mapContainer;
        this.buttonDisplayList = buttonDisplayList;
        this.listContainer = listContainer;
        this.progressContainer = progressContainer;
        this.searchInput = searchInput;
        this.emptyContainer = emptyContainer;
        this.radiusContainer = radiusContainer;
        this.closeDialogImage = closeDialogImage;
        this.layoutTabs = layoutTabs;
        this.layoutSearch = layoutSearch;
        this.whereIsTabsList = whereIsTabsList;
        this.whereIsDetailsList = whereIsDetailsList;
        this.whereIsTabLayout = whereIsTabLayout;
        this.textChooseRegion = textChooseRegion;
        this.textCityValue = textCityValue;
        this.textRadiusValue = textRadiusValue;
        this.textLocation = textLocation;
        this.textNamePharmacy = textNamePharmacy;
        this.textWhereIs = textWhereIs;
        this.textAddressPharmacy = textAddressPharmacy;
        this.textOpenPharmacy = textOpenPharmacy;
        this.textRatingPharmacy = textRatingPharmacy;
    }
    /**
     * Variable fields are mutable and may be null. View fields are final and fixed at
     * construction.
     */
    public MapWhereIsDialogViewModel viewModel;
    public ObservableBoolean isEmptyVisible;
    public ObservableBoolean isListVisible;
    public ObservableBoolean isMapVisible;
    public ObservableBoolean isProgressVisible;
    public ObservableInt radiusValue;
    public ObservableBoolean isRadiusVisible;
    public ObservableInt selectedTab;
    public ObservableBoolean isSearchEnabled;
    public final ConstraintLayout mapContainer;
    public final TextView buttonDisplayList;
    public final ConstraintLayout listContainer;
    public final ConstraintLayout progressContainer;
    public final EditText searchInput;
    public final ConstraintLayout emptyContainer;
    public final ConstraintLayout radiusContainer;
    public final ImageView closeDialogImage;
    public final LinearLayout layoutTabs;
    public final LinearLayout layoutSearch;
    public final RecyclerView whereIsTabsList;
    public final RecyclerView whereIsDetailsList;
    public final TabLayout whereIsTabLayout;
    public final TextView textChooseRegion;
    public final TextView textCityValue;
    public final TextView textRadiusValue;
    public final TextView textLocation;
    public final TextView textNamePharmacy;
    public final TextView textWhereIs;
    public final TextView textAddressPharmacy;
    public final TextView textOpenPharmacy;
    public final TextView textRatingPharmacy;
}
