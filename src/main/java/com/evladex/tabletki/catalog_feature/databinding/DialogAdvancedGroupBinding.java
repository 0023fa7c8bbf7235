/*
 * Inflates the advanced group dialog and binds its title, close button and row container, looked
 * up by id under the root. Rows are added to container by the caller; the binding itself holds no
 * state beyond these views. When a lookup fails, bind throws at once, naming the resource of the
 * first view it could not find.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evladex.tabletki.catalog_feature.R;

/**
 * View binding of dialog_advanced_group: the group's title, its close button and the container of
 * its rows.
 */
public final class DialogAdvancedGroupBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView title;
  public final ImageButton ibClose;
  public final LinearLayout container;

  private DialogAdvancedGroupBinding(LinearLayout rootView, TextView title, ImageButton ibClose,
      LinearLayout container) {
    this.rootView = rootView;
    this.title = title;
    this.ibClose = ibClose;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAdvancedGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout root, not the parent; it is added
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_advanced_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Always goes through bind, so an inflated layout missing a view fails here and not later.
    return bind(root);
  }

  public static DialogAdvancedGroupBinding bind(View rootView) {
    // Lookups run title, ibClose, container, and id always holds the one being sought; if title is
    // found but ibClose is not, the message names ibClose and container is never searched.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose != null) {
        id = R.id.container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
          // The cast needs rootView to be the layout's LinearLayout; another view type throws
          // ClassCastException.
          return new DialogAdvancedGroupBinding((LinearLayout) rootView, title, ibClose, container);
        }
      }
    }
    // getResourceName returns the full package:id/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
