/*
 * View binding for the min-prices radius dialog. inflate builds the layout and hands its root to
 * bind, which looks up five child views by id and stores them, with the root, in final fields.
 * Each field name differs from its layout id, so the bind argument order is what links an id to a
 * field.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.where_is_feature.R;

public final class DialogMinPricesChoseRadiusBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public final ConstraintLayout root;

  // The dialog's names for the views: buttonLeft (select, answers true), buttonRight (clear,
  // answers false), closeButton, titleText (top text) and messageText (the radius text).
  @NonNull
  public final ConstraintLayout buttonRight;
  @NonNull
  public final ConstraintLayout buttonLeft;
  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView titleText;

  public DialogMinPricesChoseRadiusBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout buttonClear, @NonNull ConstraintLayout buttonSelect,
      @NonNull ImageButton buttonClose, @NonNull TextView textRadiusValue,
      @NonNull TextView topText) {
    // Each parameter goes into a field with another name; for example, buttonClear is stored as
    // buttonRight and textRadiusValue as messageText.
    this.root = root;
    this.buttonRight = buttonClear;
    this.buttonLeft = buttonSelect;
    this.closeButton = buttonClose;
    this.messageText = textRadiusValue;
    this.titleText = topText;
  }

  @NonNull
  public static DialogMinPricesChoseRadiusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the root afterwards, so bind always receives
    // the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_min_prices_chose_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinPricesChoseRadiusBinding bind(@NonNull View rootView) {
    // The cast requires the layout's top view to be a ConstraintLayout. The argument order sends
    // button_clear to buttonRight, button_select to buttonLeft and top_text to titleText.
    return new DialogMinPricesChoseRadiusBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.button_clear), rootView.findViewById(R.id.button_select),
        rootView.findViewById(R.id.button_close), rootView.findViewById(R.id.text_radius_value),
        rootView.findViewById(R.id.top_text));
  }

}
