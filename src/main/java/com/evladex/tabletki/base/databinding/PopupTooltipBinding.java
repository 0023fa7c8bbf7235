/*
 * A ViewBinding that holds no views, and whose getRoot returns null.
 */
package com.evladex.tabletki.base.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PopupTooltipBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
