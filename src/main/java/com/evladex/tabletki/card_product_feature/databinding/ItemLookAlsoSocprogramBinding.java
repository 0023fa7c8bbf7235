/*
 * Declares the typed holder for a social-program look-also item: an icon, a title and a container
 * layout. Static inflate helpers build the concrete binding through the data-binding runtime, and
 * the constructor takes the root first and the component last.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLookAlsoSocprogramBinding extends ViewDataBinding {

    /**
     * Assigned 0 below and unused in this class.
     */
    public static final int placeholderId;
    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout containerLayout;

    public ItemLookAlsoSocprogramBinding(View _root, ImageView iconView, TextView titleView,
                                            ConstraintLayout containerLayout, Object _bindingComponent) {
        // The component moves to the front for the superclass call. Zero observed fields are
        // declared.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }

    static {
        placeholderId = 0;
    }

  @NonNull
  public static ItemLookAlsoSocprogramBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_look_also_socprogram with the default component and returns its binding.
    return ViewDataBinding.<ItemLookAlsoSocprogramBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_look_also_socprogram, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLookAlsoSocprogramBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, so the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }
}
