/*
 * Holds typed references to the eight views of item_card_sceleton_horizontal: a ShimmerLayout root
 * named shimmer, a LinearLayout mainLayout, and six views typed only as View. There are no
 * bindable variables, so the class just keeps final references assigned in the constructor. Its
 * inflate and bind overloads all resolve to R.layout.item_card_sceleton_horizontal, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.catalog_feature.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemCardSceletonHorizontalBinding extends ViewDataBinding {
  /**
   * A plain View here, although ItemCardHorizontalBinding types the same name as a Button. Shared
   * code needs a cast to use Button methods.
   */
  @NonNull
  public final View btnAllPrices;

  @NonNull
  public final View ivPhoto;

  /**
   * A LinearLayout here, where ItemCardHorizontalBinding uses a ConstraintLayout under the same
   * name.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The layout root, filled from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ShimmerLayout shimmer;

  @NonNull
  public final View tvFoundInShops;

  @NonNull
  public final View tvName;

  @NonNull
  public final View tvPrice;

  @NonNull
  public final View tvProducer;

  /**
   * Parameters follow field order. Six of them are plain View, so swapping two would compile and
   * mislabel the views.
   */
  protected ItemCardSceletonHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnAllPrices, View ivPhoto, LinearLayout mainLayout,
      ShimmerLayout shimmer, View tvFoundInShops, View tvName, View tvPrice, View tvProducer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllPrices = btnAllPrices;
    this.ivPhoto = ivPhoto;
    this.mainLayout = mainLayout;
    this.shimmer = shimmer;
    this.tvFoundInShops = tvFoundInShops;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProducer = tvProducer;
  }

  @NonNull
  public static ItemCardSceletonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root gives a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_sceleton_horizontal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardSceletonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card_sceleton_horizontal and returns its binding, cast to this type.
    return ViewDataBinding.<ItemCardSceletonHorizontalBinding>inflateInternal(inflater, R.layout.item_card_sceleton_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardSceletonHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_sceleton_horizontal, null, false, component)
   */
  @Deprecated
  public static ItemCardSceletonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardSceletonHorizontalBinding>inflateInternal(inflater, R.layout.item_card_sceleton_horizontal, null, false, component);
  }

  public static ItemCardSceletonHorizontalBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCardSceletonHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from item_card_sceleton_horizontal.
    return (ItemCardSceletonHorizontalBinding)bind(component, view, R.layout.item_card_sceleton_horizontal);
  }
}
