package com.evladex.tabletki.home_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Home tutorial dialog; closeButton is enabled only while mToggleState is null or false.
 */
public abstract class DialogHomeTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final NestedScrollView scrollView;

  public ObservableBoolean mToggleState;

  public DialogHomeTutorialBinding(Object _bindingComponent, View _root,
      Button closeButton, ImageButton backButton, NestedScrollView scrollView) {
    // One observable local field: slot 0 tracks mToggleState.
    super(_bindingComponent, _root, 1);
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.scrollView = scrollView;
  }

  public abstract void setToggleState(@Nullable ObservableBoolean toggleState);
}
