/*
 * Abstract data binding base for item_text_profile, exposing its single TextView and declaring no
 * observable fields (the base constructor gets 0). inflate and bind obtain the concrete binding
 * through the default DataBindingComponent. inflate(inflater) builds a view with no parent and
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
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextProfileBinding extends ViewDataBinding {

    public final TextView textView;

    public ItemTextProfileBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    @NonNull
    public static ItemTextProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTextProfileBinding>inflateInternal(inflater, R.layout.item_text_profile, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextProfileBinding bind(@NonNull View view) {
        // The view must come from item_text_profile, since the layout id passed here decides which
        // binding is built.
        return (ItemTextProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_text_profile);
    }
}
