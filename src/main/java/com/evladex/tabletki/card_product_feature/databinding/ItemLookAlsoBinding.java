/*
 * Declares the typed holder for a look-also item: a constraint layout and a title view. Static
 * inflate helpers build the concrete binding through the data-binding runtime.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLookAlsoBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int placeholderId;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public ItemLookAlsoBinding(Object _bindingComponent, View _root,
                                  ConstraintLayout rootLayout, TextView titleView) {
        // Zero observed fields are declared for this binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    static {
        placeholderId = 0;
    }

  @NonNull
  public static ItemLookAlsoBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_look_also with the default component and returns its binding.
    return ViewDataBinding.<ItemLookAlsoBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_look_also, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLookAlsoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Detached inflation with no parent params, so the caller must attach the root.
    return inflate(inflater, null, false);
  }
}
