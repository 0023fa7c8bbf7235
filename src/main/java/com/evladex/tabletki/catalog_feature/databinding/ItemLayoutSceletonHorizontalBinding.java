/*
 * A ViewBinding implementation that declares no view fields, constructor or factory method.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemLayoutSceletonHorizontalBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
