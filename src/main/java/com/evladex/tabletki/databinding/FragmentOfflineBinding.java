/*
 * Declares the offline screen's two buttons, refresh layout and message TextView, plus a Boolean
 * offline variable whose setter a subclass implements. inflate builds the binding for
 * R.layout.fragment_offline through the data-binding framework.
 */
package com.evladex.tabletki.databinding;

import com.evladex.tabletki.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentOfflineBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * getOffline returns this field as it stands; it is null until something assigns it.
   */
  public Boolean mOffline;

  public final Button btnCheckConnection;

  public final Button btnGoHome;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView textMessage;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentOfflineBinding(Object _bindingComponent, View _root,
      Button btnCheckConnection, Button btnGoHome, SwipeRefreshLayout refreshLayout,
      TextView textMessage) {
    // Zero observed fields, so this binding registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.btnCheckConnection = btnCheckConnection;
    this.btnGoHome = btnGoHome;
    this.refreshLayout = refreshLayout;
    this.textMessage = textMessage;
  }

  public abstract void setOffline(Boolean offline);

  public Boolean getOffline() {
    return mOffline;
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only supplies layout
   * parameters.
   */
  public static FragmentOfflineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
