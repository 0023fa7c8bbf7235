/*
 * Implements ViewBinding as a final class with no fields, whose only member is getRoot.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemMenuProfileBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
