package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextProfileBinding extends ViewDataBinding {

    public final TextView textView;

    public ItemTextProfileBinding(Object _bindingComponent, View _root, TextView textView) {
        // Zero local fields, so no observable field is ever tracked.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

}
