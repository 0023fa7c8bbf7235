/*
 * Builds the modifier sheet's binding. inflate creates the layout, and bind finds the list and the
 * accept button under the root, stopping with an error that names the first view it cannot find.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evladex.tabletki.where_is_feature.R;

/**
 * View binding of bottom_sheet_modifier.xml: its views looked up once when inflated.
 */
public final class BottomSheetModifierBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final Button btnAccept;

  public BottomSheetModifierBinding(LinearLayout rootView, RecyclerView recyclerView, Button btnAccept) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btnAccept = btnAccept;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BottomSheetModifierBinding inflate(LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not applied as layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static BottomSheetModifierBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetModifierBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      return new BottomSheetModifierBinding((LinearLayout) rootView, recyclerView, btnAccept);
    }
    // For example, if btnAccept is absent, the message ends with its resource name in the
    // package:id/btnAccept form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
