package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentOfflineBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Nullable Boolean, set through the abstract setOffline.
   */
  public Boolean mOffline;

  public final Button btnAction;

  public final Button btnSecondaryAction;

  public final SwipeRefreshLayout offlineContainer;

  public final TextView textMessage;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentOfflineBinding(Object _bindingComponent, View _root,
      Button btnAction, Button btnSecondaryAction, SwipeRefreshLayout offlineContainer,
      TextView textMessage) {
    // No observed fields: offline is a plain Boolean, so views follow it only after setOffline and
    // a rebind.
    super(_bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.offlineContainer = offlineContainer;
    this.textMessage = textMessage;
  }

  public abstract void setOffline(Boolean offline);
}
