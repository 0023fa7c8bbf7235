/*
 * Declares the typed holder for a characteristics row: a name, a value and a divider view. It
 * provides static inflate helpers that build the concrete binding through the data-binding
 * runtime. The constructor takes the root first, then the divider, name and value views, then the
 * component.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCharacteristicsBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and unused in this class.
     */
    public static final int placeholderId;
    public final TextView nameView;
    public final TextView valueView;
    public final View dividerView;

    public ItemCharacteristicsBinding(View _root, View dividerView, TextView nameView, TextView valueView,
                                         Object _bindingComponent) {
        // Zero observed fields, so no observable drives this row.
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.valueView = valueView;
        // The divider is typed as a plain View, so any view type fits this slot.
        this.dividerView = dividerView;
    }

    static {
        placeholderId = 0;
    }

  @NonNull
  public static ItemCharacteristicsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_characteristics with the default component and returns the matching binding.
    return ViewDataBinding.<ItemCharacteristicsBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_characteristics, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCharacteristicsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Detached inflation, so the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }
}
