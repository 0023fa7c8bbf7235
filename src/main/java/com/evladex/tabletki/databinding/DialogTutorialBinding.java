/*
 * View binding for the tutorial dialog's layout. inflate builds the tree and finds the pager, its
 * segmented progress bar, the close button and the two account buttons once, so the dialog reads
 * them as fields.
 */
package com.evladex.tabletki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evladex.tabletki.R;
import com.example.segmented_progress_bar.SegmentedProgressBar;

/**
 * View binding of R.layout.dialog_tutorial: the pages, their progress bar, close and the sign-in
 * and sign-up buttons.
 */
public final class DialogTutorialBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnSingIn;

  public final Button btnSingUp;

  public final ImageButton ibClose;

  public final SegmentedProgressBar segmentedProgressBar;

  public final ViewPager2 viewPager;

  private DialogTutorialBinding(ConstraintLayout rootView, Button btnSingIn, Button btnSingUp,
      ImageButton ibClose, SegmentedProgressBar segmentedProgressBar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSingIn = btnSingIn;
    this.btnSingUp = btnSingUp;
    this.ibClose = ibClose;
    this.segmentedProgressBar = segmentedProgressBar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogTutorialBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_* attributes are not turned into LayoutParams.
    // Whoever adds the root to a container gives it LayoutParams.
    View root = inflater.inflate(R.layout.dialog_tutorial, null, false);
    // The root is cast to ConstraintLayout and each view is looked up by its id. findViewById
    // gives null for an id the layout lacks, and that null lands in the matching field.
    return new DialogTutorialBinding((ConstraintLayout) root, root.findViewById(R.id.btnSingIn),
        root.findViewById(R.id.btnSingUp), root.findViewById(R.id.ibClose),
        root.findViewById(R.id.segmentedProgressBar), root.findViewById(R.id.viewPager));
  }
}
