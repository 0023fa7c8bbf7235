/*
 * Abstract binding for the set-address dialog. It stores the thirteen views it is built with and
 * two layout variables, a SetAddressViewModel and a CityDomain. The concrete binding fills the
 * variables through the abstract setters, and the getters return them as stored, null until set.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.core.domain.CityDomain;
import com.evladex.tabletki.where_is_feature.set_address.SetAddressViewModel;

public abstract class FragmentDialogSetAddressBinding extends ViewDataBinding{
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView regionsList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final EditText etSetAddress;

  /**
   * Public, so the view model can be read or written without the setter; a direct write skips
   * whatever setViewModel does.
   */
  @Nullable
  public SetAddressViewModel mViewModel;

  @Nullable
  public CityDomain mCity;

  public FragmentDialogSetAddressBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout root,
      Button applyButton,
      Button resetButton,
      TextView titleText,
      ImageButton closeButton,
      ConstraintLayout contentLayout,
      RecyclerView regionsList,
      TabLayout tabLayout,
      TextView cityText,
      TextView countryText,
      TextView hintText,
      ViewPager2 pager,
      EditText etSetAddress) {
    // 4 is the count of observable fields the subclass may register by local id.
    super(_bindingComponent, _root, 4);
    this.rootLayout = root;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.regionsList = regionsList;
    this.tabLayout = tabLayout;
    this.cityText = cityText;
    this.countryText = countryText;
    this.hintText = hintText;
    this.pager = pager;
    this.etSetAddress = etSetAddress;
  }

  @Nullable
  public SetAddressViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CityDomain getCity() {
    return mCity;
  }

  /**
   * The concrete binding implements both setters and fills mViewModel and mCity, which the getters
   * above return.
   */
  public abstract void setViewModel(@Nullable SetAddressViewModel viewModel);

  public abstract void setCity(@Nullable CityDomain city);
}
