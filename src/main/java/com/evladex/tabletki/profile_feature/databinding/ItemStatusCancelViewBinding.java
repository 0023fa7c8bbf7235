package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A base with no view fields; the local field count is passed to the parent unchanged.
 */
public abstract class ItemStatusCancelViewBinding extends ViewDataBinding {

    public ItemStatusCancelViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
