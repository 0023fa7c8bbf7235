/*
 * Plain view binding for the dialog_enable_geo layout: a ConstraintLayout root and two buttons
 * found by id. It observes nothing and never rebinds.
 */
package com.evladex.tabletki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.R;

public final class DialogEnableGeoBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final Button buNo;

  public final Button buYes;

  public DialogEnableGeoBinding(ConstraintLayout rootLayout,
      Button buNo, Button buYes) {
    this.rootLayout = rootLayout;
    this.buNo = buNo;
    this.buYes = buYes;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static DialogEnableGeoBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes, and
    // the caller attaches the view itself.
    return bind(inflater.inflate(R.layout.dialog_enable_geo, null, false));
  }

  public static DialogEnableGeoBinding bind(View rootView) {
    // The root must be a ConstraintLayout or the cast throws. A missing id leaves that button
    // field null, because findViewById returns null.
    return new DialogEnableGeoBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.buNo),
        rootView.findViewById(R.id.buYes));
  }
}
