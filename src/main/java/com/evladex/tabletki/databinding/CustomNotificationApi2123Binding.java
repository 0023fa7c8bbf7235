/*
 * Implements ViewBinding with no view fields; getRoot always returns null.
 */
package com.evladex.tabletki.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomNotificationApi2123Binding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
