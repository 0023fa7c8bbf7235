package com.evladex.tabletki.home_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

/**
 * Dialog with an included header and a list; the header occupies the single observable slot.
 */
public abstract class DialogHowToEconomyBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeaderBinding headerItem;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogHowToEconomyBinding(Object _bindingComponent, View _root,
      ItemHeaderBinding headerItem, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.headerItem = headerItem;
    this.recyclerView = recyclerView;
  }
}
