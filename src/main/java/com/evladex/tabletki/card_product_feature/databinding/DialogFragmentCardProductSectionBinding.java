/*
 * Declares the handles of the dialog_fragment_card_product_section layout: a floating image
 * button, an included header binding, a scroll view, a RecyclerView list, the container and a
 * title text. The constructor stores them once as final fields. inflate hands creation to the data
 * binding library, which pairs the layout with DialogFragmentCardProductSectionBindingImpl.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class DialogFragmentCardProductSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final ImageButton floatingBtn;
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;

    public DialogFragmentCardProductSectionBinding(Object bindingComponent, View root, ImageButton floatingBtn, ItemHeaderBinding header, NestedScrollView scrollView, RecyclerView list, ConstraintLayout container, TextView titleView) {
        // One observable slot, which the implementation reads as the included header.
        super(bindingComponent, root, 1);
        this.floatingBtn = floatingBtn;
        this.header = header;
        this.scrollView = scrollView;
        this.list = list;
        this.container = container;
        this.titleView = titleView;
    }

  @NonNull
  public static DialogFragmentCardProductSectionBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Resolves the layout through the default binding component, so adapters registered globally
    // with DataBindingUtil apply here too.
    return ViewDataBinding.<DialogFragmentCardProductSectionBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.dialog_fragment_card_product_section, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentCardProductSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The view comes back detached from any parent.
    return inflate(inflater, null, false);
  }
}
