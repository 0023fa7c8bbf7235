/*
 * Abstract binding for the item_fake layout, with no views or variables of its own. The static
 * inflate overloads and bind pass the layout id and the default component to ViewDataBinding,
 * which returns the concrete binding. The one-argument inflate uses no parent and does not attach.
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

public abstract class ItemFakeBinding extends ViewDataBinding {
    public ItemFakeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFakeBinding>inflateInternal(inflater, R.layout.item_fake, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFakeBinding bind(@NonNull View view) {
        return (ItemFakeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fake);
    }
}
