/*
 * Implements ViewBinding with no view fields; getRoot returns null, so no root view is exposed.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetComparePriceBinding implements ViewBinding {


    public BottomSheetComparePriceBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }

}
