/*
 * View binding for the order alert dialog's layout. inflate builds the tree and looks up the
 * accept button, progress bar and orders list by id once, so callers use these fields instead of
 * searching the tree.
 */
package com.evladex.tabletki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.R;

/**
 * View binding of R.layout.dialog_order_alert: the orders list with its progress and accept button.
 */
public final class DialogOrderAlertBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnAccept;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  private DialogOrderAlertBinding(ConstraintLayout rootView, Button btnAccept, ProgressBar progressBar,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOrderAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent build the root's LayoutParams from
    // the layout. Attaching is then done by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_order_alert, parent, false);
    if (attachToParent) parent.addView(root);
    return new DialogOrderAlertBinding((ConstraintLayout) root, root.findViewById(R.id.btnAccept),
        root.findViewById(R.id.progressBar), root.findViewById(R.id.recyclerView));
  }
}
