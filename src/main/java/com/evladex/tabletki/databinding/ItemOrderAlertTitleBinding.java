package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root TextView is the whole layout, so getRoot returns the same view as rootView.
 */
public final class ItemOrderAlertTitleBinding implements ViewBinding {

    public final TextView rootView;

    public ItemOrderAlertTitleBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
