/*
 * Declares the view-holding base of the custom list screen's binding. It holds references to the
 * app bar, button row, spinner, tabs, two lists, progress bar, text views and an included header,
 * plus the CustomListViewModel that the implementation reads in executeBindings. It has no inflate
 * or bind factory; the implementation's create method builds instances.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.catalog_feature.custom_list.CustomListViewModel;

public abstract class FragmentCustomListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public CustomListViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton buttonIcon;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final ItemHeaderBinding layoutHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMain;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order differs from the field order: layoutHeader comes fourth and the four text
   * views come last. Positional callers such as create must follow this list, not the
   * declarations.
   */
  public FragmentCustomListBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, Button button, ImageButton buttonIcon, ItemHeaderBinding layoutHeader,
      LinearLayout buttonLayout, ProgressBar progressBar, RecyclerView recyclerView,
      RecyclerView recyclerViewMain, Spinner spinner, TabLayout tabLayout, TextView emptyTextView,
      TextView filterTextView, TextView countTextView, TextView titleView) {
    // Eight observable slots, matching local field ids 0 to 7 that the implementation's
    // onFieldChange handles.
    super(_bindingComponent, _root, 8);
    this.appBar = appBar;
    this.button = button;
    this.buttonIcon = buttonIcon;
    this.layoutHeader = layoutHeader;
    this.buttonLayout = buttonLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewMain = recyclerViewMain;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.emptyTextView = emptyTextView;
    this.filterTextView = filterTextView;
    this.countTextView = countTextView;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies observers of the variable
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CustomListViewModel viewModel);
}
