package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields. The caller passes the observed field count straight to the base.
 */
public abstract class DialogFragmentConfirmEmailBinding extends ViewDataBinding {

    public DialogFragmentConfirmEmailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
