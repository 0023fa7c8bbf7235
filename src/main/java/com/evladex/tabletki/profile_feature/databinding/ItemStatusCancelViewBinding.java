/*
 * Abstract data binding base for item_status_cancel_view, holding no view fields and passing a
 * caller-chosen observable field count to ViewDataBinding. Both inflate overloads and bind go
 * through the default DataBindingComponent and this layout resource, from which the data binding
 * runtime picks the concrete binding. The one-argument inflate creates a view with no parent and
 * does not attach it.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusCancelViewBinding extends ViewDataBinding {

    public ItemStatusCancelViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemStatusCancelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemStatusCancelViewBinding>inflateInternal(inflater, R.layout.item_status_cancel_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatusCancelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatusCancelViewBinding bind(@NonNull View view) {
        // The view must come from item_status_cancel_view, because the layout id passed here
        // decides which binding is built, and the result is cast to this type.
        return (ItemStatusCancelViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_status_cancel_view);
    }
}
