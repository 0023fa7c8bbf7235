/*
 * Abstract binding for the fragment_all_features layout: a close button, eight included menu-item
 * bindings and an ObservableBoolean toggle variable. The base constructor is told of nine observed
 * fields, and the concrete class decides what they watch. Unlike the other bindings here, it
 * offers only inflate, which uses DataBindingUtil.inflate and so relies on the library's
 * registered mapping for this layout to build the implementation.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAllFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  /**
   * The eight items, itemOne to itemEight, are child bindings of one menu-item layout, not views,
   * and follow the constructor's parameter order.
   */
  @NonNull
  public final ItemMenuStyle1Binding itemOne;

  @NonNull
  public final ItemMenuStyle1Binding itemTwo;

  @NonNull
  public final ItemMenuStyle1Binding itemThree;

  @NonNull
  public final ItemMenuStyle1Binding itemFour;

  @NonNull
  public final ItemMenuStyle1Binding itemFive;

  @NonNull
  public final ItemMenuStyle1Binding itemSix;

  @NonNull
  public final ItemMenuStyle1Binding itemSeven;

  @NonNull
  public final ItemMenuStyle1Binding itemEight;

  /**
   * May be null; getToggleState returns it unchanged and setToggleState is left to the subclass.
   */
  public ObservableBoolean mToggleState;

  public FragmentAllFeaturesBinding(Object _bindingComponent, View _root,
      ImageButton ibClose, ItemMenuStyle1Binding itemOne, ItemMenuStyle1Binding itemTwo,
      ItemMenuStyle1Binding itemThree, ItemMenuStyle1Binding itemFour,
      ItemMenuStyle1Binding itemFive, ItemMenuStyle1Binding itemSix,
      ItemMenuStyle1Binding itemSeven, ItemMenuStyle1Binding itemEight) {
    // Nine observed field slots are reserved for the subclass to register.
    super(_bindingComponent, _root, 9);
    this.ibClose = ibClose;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
  }

  public ObservableBoolean getToggleState() {
    return mToggleState;
  }

  public abstract void setToggleState(@Nullable ObservableBoolean toggleState);

  public static FragmentAllFeaturesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate infers the return type from this method, so the result is typed as
    // this binding.
    return DataBindingUtil.inflate(inflater, com.evladex.tabletki.home_feature.R.layout.fragment_all_features, root, attachToRoot);
  }
}
