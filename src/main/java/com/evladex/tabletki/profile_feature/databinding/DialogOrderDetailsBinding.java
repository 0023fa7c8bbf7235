/*
 * Declares the typed views of the order details dialog, including three included item bindings for
 * status, store and products, plus the observable flag that controls the details' visibility. The
 * constructor stores what the subclass passes in, finds the back arrow in the root by id and
 * points clReserve at the content layout. setShowDetails is left to the subclass, which registers
 * the observable; getShowDetails only returns the last value set.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DialogOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ItemOrderDetailsProductsBinding productsBinding;

  @NonNull
  public final ItemOrderDetailsStatusBinding statusBinding;

  @NonNull
  public final ItemOrderDetailsStoreBinding storeBinding;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  /** The header's back arrow (found by id: the Impl maps the header as a whole). */
  @NonNull
  public final View btnBack;

  /** The details' content, shown once the order is loaded. */
  @NonNull
  public final ConstraintLayout clReserve;

  /**
   * Set only through setShowDetails, which also registers the value for change callbacks; writing
   * the field directly skips that registration and the rebind.
   */
  public ObservableBoolean mShowDetails;

  public DialogOrderDetailsBinding(Object _bindingComponent, View _root,
      ImageView logoImage, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ImageButton closeButton, ItemOrderDetailsProductsBinding productsBinding,
      ItemOrderDetailsStatusBinding statusBinding, ItemOrderDetailsStoreBinding storeBinding,
      SwipeRefreshLayout refreshLayout, TextView totalPriceText, TextView dateText,
      TextView priceText) {
    // Four observable slots, matching the local field ids 0 to 3 that the subclass handles in
    // onFieldChange.
    super(_bindingComponent, _root, 4);
    this.logoImage = logoImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.productsBinding = productsBinding;
    this.statusBinding = statusBinding;
    this.storeBinding = storeBinding;
    this.refreshLayout = refreshLayout;
    this.totalPriceText = totalPriceText;
    this.dateText = dateText;
    this.priceText = priceText;
    // This lookup runs during construction, so it searches the root as it is at that moment.
    this.btnBack = _root.findViewById(R.id.btnBack);
    // clReserve is not a separate view: it and contentLayout refer to the same ConstraintLayout
    // object.
    this.clReserve = contentLayout;
  }

  public abstract void setShowDetails(@Nullable ObservableBoolean ShowDetails);

  @Nullable
  public ObservableBoolean getShowDetails() {
    return mShowDetails;
  }

  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogOrderDetailsBinding>inflateInternal(inflater, R.layout.dialog_order_details, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
