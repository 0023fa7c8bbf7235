/*
 * ViewBinding stub with no views, whose getRoot always returns null.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerDropdownProfileBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
