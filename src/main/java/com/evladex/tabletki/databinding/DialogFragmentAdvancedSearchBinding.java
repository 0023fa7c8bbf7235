/*
 * Exposes the six text views of the advanced search dialog layout as fields and inflates that
 * layout into this binding through inflate.
 */
package com.evladex.tabletki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.R;

/**
 * The search kinds of R.layout.dialog_fragment_advanced_search. No variables.
 */
public abstract class DialogFragmentAdvancedSearchBinding extends ViewDataBinding {
  public final TextView tvByActiveSubstance;

  public final TextView tvByAtxClassification;

  public final TextView tvByGoods;

  public final TextView tvByInternationalName;

  public final TextView tvByPharmGroup;

  public final TextView tvByProducer;

  public DialogFragmentAdvancedSearchBinding(Object _bindingComponent, View _root,
      TextView tvByActiveSubstance, TextView tvByAtxClassification, TextView tvByGoods,
      TextView tvByInternationalName, TextView tvByPharmGroup, TextView tvByProducer) {
    // The layout has no variables, so no observed local fields are reserved.
    super(_bindingComponent, _root, 0);
    this.tvByActiveSubstance = tvByActiveSubstance;
    this.tvByAtxClassification = tvByAtxClassification;
    this.tvByGoods = tvByGoods;
    this.tvByInternationalName = tvByInternationalName;
    this.tvByPharmGroup = tvByPharmGroup;
    this.tvByProducer = tvByProducer;
  }

  public static DialogFragmentAdvancedSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated view; the default component from DataBindingUtil is passed on.
    return ViewDataBinding.<DialogFragmentAdvancedSearchBinding>inflateInternal(inflater,
        R.layout.dialog_fragment_advanced_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
