/*
 * View binding for an address search row that does not use data binding. inflate creates the
 * layout unattached, looks up the address text and the icon by id, and returns a binding holding
 * them, with the root cast to ConstraintLayout. It throws NullPointerException naming the first id
 * that is not found.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchAddressBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextView addressText;

  public final ImageView iconView;

  public ItemSearchAddressBinding(ConstraintLayout rootView,
                                  TextView addressText, ImageView iconView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.iconView = iconView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSearchAddressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout params and the caller adds the row
    // itself.
    View root = inflater.inflate(2131558727, parent, false);
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id that was
    // not found.
    missingId: {
      id = com.evladex.tabletki.base.R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(root, id);
      if (addressText == null) {
        break missingId;
      }

      id = com.evladex.tabletki.base.R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      return new ItemSearchAddressBinding((ConstraintLayout) root, addressText, iconView);
    }
    String missingId = root.getResources().getResourceName(id);
    // For example, if addressText is found but iconView is not, the message names the iconView
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
