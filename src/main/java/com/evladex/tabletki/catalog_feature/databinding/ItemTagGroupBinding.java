/*
 * View binding for a tag group row: inflate creates the layout without attaching it, then looks up
 * the chip group and the tag name text by id. It fails fast with a NullPointerException that names
 * the resource of the missing view.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

public final class ItemTagGroupBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ChipGroup chipGroup;
  public final TextView tagName;

  public ItemTagGroupBinding(ConstraintLayout rootView, ChipGroup chipGroup, TextView tagName) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.tagName = tagName;
  }

  public static ItemTagGroupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Because attachToRoot is false, the parent only supplies layout parameters and the caller
    // must add the view.
    View view = inflater.inflate(2131558763, parent, false);
    // i holds the id being looked up, so the error message names whichever view was missing.
    int i = 2131362715;
    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, 2131362715);
    if (chipGroup == null) {
      String name = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    i = 2131363471;
    TextView tagName = (TextView) ViewBindings.findChildViewById(view, 2131363471);
    if (tagName == null) {
      String name = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    // The inflated root must be a ConstraintLayout, otherwise this cast fails.
    return new ItemTagGroupBinding((ConstraintLayout) view, chipGroup, tagName);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
