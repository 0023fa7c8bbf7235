package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.catalog_feature.category.CategoryViewModel;

/**
 * Base binding for the category screen. The subclass keeps the view references set here and
 * implements setViewModel so the views track the view model's observables.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  public CategoryViewModel mViewModel;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ItemHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public FragmentCategoryBinding(Object _bindingComponent, View _root,
      TextView infoView, ItemHeaderBinding layoutHeader, RecyclerView recyclerView,
      TextView titleView) {
    // Reserves 4 local observable slots, ids 0 to 3. These must match the ids the subclass uses in
    // onFieldChange and updateRegistration.
    super(_bindingComponent, _root, 4);
    this.infoView = infoView;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);
}
