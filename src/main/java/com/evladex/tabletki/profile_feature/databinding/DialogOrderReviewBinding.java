/*
 * Declares the typed views of the order review dialog, among them an included header binding and a
 * review list, and holds the view model that a subclass binds through setViewModel. The
 * constructor stores each view it is given and also exposes the submit button as btnSend, so both
 * fields refer to the same button.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.base.custom_views.CustomMultiLineEditText;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.profile_feature.reservation.review.OrderReviewViewModel;

public abstract class DialogOrderReviewBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CustomMultiLineEditText commentInput;

  @NonNull
  public final CustomEditText titleInput;

  @NonNull
  public final ItemHeaderBinding headerBinding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final View divider;

  /**
   * Assigned only by a subclass's setViewModel, never by this class.
   */
  public OrderReviewViewModel mViewModel;

  public DialogOrderReviewBinding(Object _bindingComponent, View _root,
      Button submitButton, CustomMultiLineEditText commentInput, CustomEditText titleInput,
      ItemHeaderBinding headerBinding, NestedScrollView scrollView, RecyclerView reviewList,
      View divider) {
    // Six observable slots are reserved for the subclass to register fields into.
    super(_bindingComponent, _root, 6);
    this.submitButton = submitButton;
    this.commentInput = commentInput;
    this.titleInput = titleInput;
    this.headerBinding = headerBinding;
    this.scrollView = scrollView;
    this.reviewList = reviewList;
    this.divider = divider;
    this.btnSend = submitButton;
  }

  /** The send button under the name the review dialog uses. */
  public final Button btnSend;

  @NonNull
  public static DialogOrderReviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_order_review through the default component, and the result is the concrete
    // subclass that the module maps to that layout.
    return ViewDataBinding.<DialogOrderReviewBinding>inflateInternal(inflater,
        com.evladex.tabletki.profile_feature.R.layout.dialog_order_review, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable OrderReviewViewModel ViewModel);
}
