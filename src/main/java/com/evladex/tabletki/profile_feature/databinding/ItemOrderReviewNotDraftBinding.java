/*
 * Gives typed access to the two text views of the item_order_review_not_draft layout, and creates
 * that access either by inflating the layout or by attaching to a view that already exists. The
 * overloads that take no component fill in DataBindingUtil's default component and pass on to the
 * overloads that do take one. Those hand the layout id to the ViewDataBinding base, which does the
 * inflation or lookup, and a concrete subclass supplies the located views.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.profile_feature.R;

public abstract class ItemOrderReviewNotDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Receives views that are already located and only keeps references to them; _localFieldCount
   * tells the base class how many observed fields it has to track.
   */
  protected ItemOrderReviewNotDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnswer, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemOrderReviewNotDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReviewNotDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parent is passed even when attachToRoot is false, so the inflated view can still
    // take layout parameters from it.
    return ViewDataBinding.<ItemOrderReviewNotDraftBinding>inflateInternal(inflater, R.layout.item_order_review_not_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderReviewNotDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReviewNotDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemOrderReviewNotDraftBinding>inflateInternal(inflater, R.layout.item_order_review_not_draft, null, false, component);
  }

  public static ItemOrderReviewNotDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderReviewNotDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_order_review_not_draft layout,
    // because the base bind resolves the binding by that layout id.
    return (ItemOrderReviewNotDraftBinding)bind(component, view, R.layout.item_order_review_not_draft);
  }
}
