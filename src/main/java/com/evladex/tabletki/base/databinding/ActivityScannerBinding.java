/*
 * Implements ViewBinding, but getRoot returns null instead of an inflated root view.
 */
package com.evladex.tabletki.base.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityScannerBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
