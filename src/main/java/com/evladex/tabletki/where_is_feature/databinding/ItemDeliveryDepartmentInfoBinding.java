/*
 * Wraps an inflated item_delivery_department_info view and keeps direct references to its icon and
 * three text views. inflate builds the view and hands it to bind, which looks up each child by id
 * once. After that, callers set content through the public fields with no further lookups.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evladex.tabletki.where_is_feature.R;

/**
 * Plain view binding for item_delivery_department_info: a delivery department's icon, title,
 * description and schedule (the where-is list's delivery row).
 */
public final class ItemDeliveryDepartmentInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSchedule;

  private ItemDeliveryDepartmentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvSchedule) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDepartmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView still lets parent supply layout params. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_delivery_department_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDepartmentInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, and the nested checks stop at the first null, so when
    // the chain fails id names that view. Example: with ivIcon and tvTitle present but
    // tvDescription absent, the message reports tvDescription, and tvSchedule is never searched.
    int id = R.id.ivIcon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon != null) {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle != null) {
        id = R.id.tvDescription;
        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription != null) {
          id = R.id.tvSchedule;
          TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
          if (tvSchedule != null) {
            // The root is cast, so a root that is not a LinearLayout throws ClassCastException
            // here even when all four children were found.
            return new ItemDeliveryDepartmentInfoBinding((LinearLayout) rootView, ivIcon, tvTitle,
                tvDescription, tvSchedule);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
