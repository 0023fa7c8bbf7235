/*
 * Declares the typed holder for the another-SKUs list item: an image, title and subtitle text
 * views, and a constraint layout. It also provides static inflate helpers that build the concrete
 * binding through the data-binding runtime. Unlike most holders here, the constructor takes the
 * root first and the binding component last.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAnotherSkusBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block and not read in this class.
     */
    public static final int placeholderId;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout constraintLayout;

    public ItemAnotherSkusBinding(View _root, ImageView imageView, TextView titleView, TextView subtitleView,
                                     ConstraintLayout constraintLayout, Object _bindingComponent) {
        // The component moves to the front for the superclass call. Zero observed fields are
        // declared.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        // Assignment order does not matter, because each field comes from its own parameter.
        this.constraintLayout = constraintLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    static {
        placeholderId = 0;
    }

  @NonNull
  public static ItemAnotherSkusBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_another_skus with the default component and returns the runtime-made binding.
    return ViewDataBinding.<ItemAnotherSkusBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_another_skus, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnotherSkusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Produces a detached item view, so the caller attaches the root to its parent itself.
    return inflate(inflater, null, false);
  }
}
