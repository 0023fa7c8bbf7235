package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the contentContainer and scroll view. It declares no variables, so both LOCAL_FIELD_COUNT and the
 * count passed to super are 0.
 */
public abstract class ItemSmallContentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final LinearLayout contentContainer;

  public final HorizontalScrollView scrollView;

  public ItemSmallContentBinding(Object _bindingComponent, View _root,
      LinearLayout contentContainer, HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, 0);
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
  }
}
