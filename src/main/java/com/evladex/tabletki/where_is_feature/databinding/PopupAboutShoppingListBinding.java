/*
 * A ViewBinding with no view fields whose getRoot() always returns null.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PopupAboutShoppingListBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
