/*
 * Implements ViewBinding with no view fields, and getRoot returns null, so no root view is
 * available.
 */
package com.evladex.tabletki.resources.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemSpinnerBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
