/*
 * Declares the handles of the fragment_card_product_section layout, plus its inflate methods: a
 * floating image button, a container, a scroll view and a RecyclerView list. These are the dialog
 * section layout's fields without the header include and the title text.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCardProductSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton floatingBtn;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView list;
    public FragmentCardProductSectionBinding(Object bindingComponent, View root, ImageButton floatingBtn, ConstraintLayout container, NestedScrollView scrollView, RecyclerView list) {
        // Zero observable slots: with no include and no variables, there is nothing for the
        // binding to watch.
        super(bindingComponent, root, 0);
        this.floatingBtn = floatingBtn;
        this.container = container;
        this.scrollView = scrollView;
        this.list = list;
    }
    public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static FragmentCardProductSectionBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Builds through inflateInternal with the default binding component, like the other layouts in
    // this package.
    return ViewDataBinding.<FragmentCardProductSectionBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.fragment_card_product_section, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardProductSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Null parent, not attached.
    return inflate(inflater, null, false);
  }
}
