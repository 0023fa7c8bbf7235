package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the three views of the top statistics page. The 0 passed to super means it observes no
 * fields.
 */
public abstract class FragmentStatisticTopBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final NestedScrollView scrollView;

  public final TextView textView;

  public FragmentStatisticTopBinding(Object _bindingComponent, View _root,
      LinearLayout linearLayout, NestedScrollView scrollView, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.textView = textView;
  }
}
