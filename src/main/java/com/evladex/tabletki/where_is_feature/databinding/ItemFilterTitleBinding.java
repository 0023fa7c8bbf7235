/*
 * Declares a filter-section title binding with one TitleModel variable, whose setter a concrete
 * binding supplies; inflate builds the layout with the default binding component. The subclass
 * chooses the observable slot count passed to the constructor.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.where_is_feature.R;

import com.evladex.tabletki.where_is_feature.default_filters.adapter.TitleModel;

public abstract class ItemFilterTitleBinding extends ViewDataBinding {

  /**
   * Always 0; assigned in the static block.
   */
  public static final int DEFAULT_VALUE;

  public TitleModel mTitleModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public abstract void setTitleModel(TitleModel titleModel);

  public static ItemFilterTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_title, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public ItemFilterTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
