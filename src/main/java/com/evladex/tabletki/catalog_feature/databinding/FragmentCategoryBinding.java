/*
 * Declares the view-holding base of the category screen's binding. It keeps the layout's search
 * field, its included header binding, its list and its title, plus the CategoryViewModel that a
 * subclass stores through setViewModel. The static inflate and bind factories build instances
 * through the data binding runtime with the default component, so callers get the concrete
 * subclass without naming it.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import com.evladex.tabletki.catalog_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.catalog_feature.category.CategoryViewModel;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  public CategoryViewModel mViewModel;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ItemHeaderBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public FragmentCategoryBinding(Object _bindingComponent, View _root,
      TextView etSearch, ItemHeaderBinding headerBinding, RecyclerView recyclerView,
      TextView titleView) {
    // The 4 reserves four observable slots, matching local field ids 0 to 3 that the
    // implementation's onFieldChange handles.
    super(_bindingComponent, _root, 4);
    this.etSearch = etSearch;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_category.
     */
    public static FragmentCategoryBinding bind(View view) {
        return (FragmentCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_category);
    }
}
