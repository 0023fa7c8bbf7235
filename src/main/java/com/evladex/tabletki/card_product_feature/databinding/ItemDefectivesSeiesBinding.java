/*
 * Declares the typed holder for a series row with five text views: title, code, count, price and
 * date. Static inflate helpers build the concrete binding through the data-binding runtime, and
 * the constructor takes the component and root before the five views.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDefectivesSeiesBinding extends ViewDataBinding {

    /**
     * Assigned 0 below and not read here.
     */
    public static final int placeholderId;
    public final TextView titleView;
    public final TextView codeView;
    public final TextView countView;
    public final TextView priceView;
    public final TextView dateView;

    public ItemDefectivesSeiesBinding(Object _bindingComponent, View _root,
                                         TextView titleView, TextView codeView, TextView countView, TextView priceView, TextView dateView) {
        // Passes 0 observed fields, so nothing is watched.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.codeView = codeView;
        this.countView = countView;
        this.priceView = priceView;
        this.dateView = dateView;
    }

    static {
        placeholderId = 0;
    }

  @NonNull
  public static ItemDefectivesSeiesBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_defectives_seies with the default component and returns the runtime-made
    // binding.
    return ViewDataBinding.<ItemDefectivesSeiesBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_defectives_seies, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDefectivesSeiesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, and the caller attaches the root.
    return inflate(inflater, null, false);
  }
}
