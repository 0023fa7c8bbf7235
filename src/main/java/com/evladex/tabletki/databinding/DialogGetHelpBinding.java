package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemHeaderBottomSheetBinding;

public abstract class DialogGetHelpBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Nullable. The Impl's safeUnbox treats null as false for the retry button and message.
   */
  public Boolean mLoading;

  public final Button btnRetry;

  public final ItemHeaderBottomSheetBinding headerBinding;

  public final ProgressBar progressBar;

  public final TextView textMessage;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogGetHelpBinding(Object _bindingComponent, View _root,
      Button btnRetry, ItemHeaderBottomSheetBinding headerBinding,
      ProgressBar progressBar, TextView textMessage) {
    // One observed local field, which the Impl handles as field 0: the included headerBinding.
    super(_bindingComponent, _root, 1);
    this.btnRetry = btnRetry;
    this.headerBinding = headerBinding;
    this.progressBar = progressBar;
    this.textMessage = textMessage;
  }

  public abstract void setLoading(Boolean loading);
}
