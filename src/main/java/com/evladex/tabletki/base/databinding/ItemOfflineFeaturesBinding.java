/*
 * Abstract binding for item_offline_features with no variables and no view fields. The static
 * helpers either inflate that layout or bind an already inflated view, in both cases through the
 * default binding component, and cast the result to this type.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding without variables for the offline features item. */
public abstract class ItemOfflineFeaturesBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemOfflineFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemOfflineFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemOfflineFeaturesBinding>inflateInternal(inflater, R.layout.item_offline_features, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfflineFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller has to add the returned root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static ItemOfflineFeaturesBinding bind(@NonNull View view) {
        // The layout id lets the library check that the view belongs to item_offline_features
        // before the cast.
        return (ItemOfflineFeaturesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_offline_features);
    }
}
