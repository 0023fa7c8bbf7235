/*
 * Declares the typed holder for the default dialog layout: a recycler and a text view taken at
 * construction, plus static inflate helpers that build the concrete binding through the
 * data-binding runtime.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDialogDefaultBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView textView;

    public FragmentDialogDefaultBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView, TextView textView) {
        // The 0 is the count of observed local fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

  @NonNull
  public static FragmentDialogDefaultBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_dialog_default and returns the binding the runtime creates for it, using
    // the default component. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentDialogDefaultBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.fragment_dialog_default, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogDefaultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Null and false give a detached view, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }
}
