/*
 * Wraps item_department_search. inflate builds the view tree, and bind then looks up the two
 * required text views by id. Any view that is missing makes bind throw instead of returning a
 * partial binding.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evladex.tabletki.base.R;

/**
 * Plain view binding for item_department_search: a department's name and schedule.
 */
public final class ItemDepartmentSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scheduleText;

  private ItemDepartmentSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView scheduleText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.scheduleText = scheduleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so root is always the inflated row
    // and never the parent.
    View root = inflater.inflate(R.layout.item_department_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentSearchBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a failed lookup it names the missing view.
    int id = R.id.nameText;
    TextView nameText = ViewBindings.findChildViewById(rootView, id);
    if (nameText != null) {
      id = R.id.scheduleText;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText != null) {
        // The cast requires the row's root to be a LinearLayout.
        return new ItemDepartmentSearchBinding((LinearLayout) rootView, nameText, scheduleText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
