/*
 * Abstract binding for the dialog_how_to_economy layout that holds an included header binding and
 * a RecyclerView. The base constructor reserves one observed field, which the implementation uses
 * to watch the header binding. inflate and bind get the concrete class through the default
 * component.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class DialogHowToEconomyBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; the implementation drives its refresh and lifecycle owner.
   */
  @NonNull
  public final ItemHeaderBinding headerItem;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogHowToEconomyBinding(Object _bindingComponent, View _root,
      ItemHeaderBinding headerItem, RecyclerView recyclerView) {
    // One observed field, id 0, reported by the implementation as changes from the header.
    super(_bindingComponent, _root, 1);
    this.headerItem = headerItem;
    this.recyclerView = recyclerView;
  }

    public static DialogHowToEconomyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogHowToEconomyBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.dialog_how_to_economy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHowToEconomyBinding bind(View view) {
        return (DialogHowToEconomyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.dialog_how_to_economy);
    }
}
