/*
 * Declares the typed holder for a show-all item holding one constraint layout, with static inflate
 * helpers that build the concrete binding through the data-binding runtime.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShowAllBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and not read here.
     */
    public static final int placeholderId;
    public final ConstraintLayout rootLayout;

    public ItemShowAllBinding(Object _bindingComponent, View _root,
                                 ConstraintLayout rootLayout) {
        // Declares zero observed fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    static {
        placeholderId = 0;
    }

  @NonNull
  public static ItemShowAllBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_show_all with the default component and returns the binding made for it.
    return ViewDataBinding.<ItemShowAllBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_show_all, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowAllBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Gives a detached view that the caller must attach.
    return inflate(inflater, null, false);
  }
}
