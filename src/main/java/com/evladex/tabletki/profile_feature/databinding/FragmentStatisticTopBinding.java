/*
 * Declares the abstract binding for the fragment_statistic_top layout, holding its linear layout,
 * scroll view and text view. Static inflate and bind methods use the default binding component,
 * and the concrete subclass fills the fields when the view tree is mapped.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStatisticTopBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final NestedScrollView scrollView;

  public final TextView textView;

  public FragmentStatisticTopBinding(Object _bindingComponent, View _root,
      LinearLayout linearLayout, NestedScrollView scrollView, TextView textView) {
    // Zero local observables: this layout registers nothing that could trigger onFieldChange.
    super(_bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.textView = textView;
  }

    @NonNull
    public static FragmentStatisticTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStatisticTopBinding>inflateInternal(inflater, R.layout.fragment_statistic_top, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStatisticTopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticTopBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_statistic_top.
        return (FragmentStatisticTopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_statistic_top);
    }
}
