/*
 * Declares the typed holder for a title item with a single text view, with static inflate helpers
 * that build the concrete binding through the data-binding runtime.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

    /**
     * Assigned 0 below and unused in this class.
     */
    public static final int placeholderId;
    public final TextView titleView;

    public ItemTitleBinding(Object _bindingComponent, View _root,
                               TextView titleView) {
        // Passes zero observed fields, so nothing is watched.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    static {
        placeholderId = 0;
    }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_title with the default component and returns its binding.
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_title, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, and the caller attaches the root.
    return inflate(inflater, null, false);
  }
}
