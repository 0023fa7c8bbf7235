/*
 * Declares the row binding for the item_set_time layout and exposes its time text view. inflate
 * creates the layout and the binding together, while bind attaches a binding to an already
 * inflated view; both use the default binding component.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSetTimeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    // Field values for this binding
    public final TextView timeView;

    public ItemSetTimeBinding(Object _bindingComponent, View _root, TextView timeView) {
        // Zero local fields are passed, so nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.timeView = timeView;
    }

    public static ItemSetTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSetTimeBinding>inflateInternal(inflater, R.layout.item_set_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSetTimeBinding bind(View view) {
        return (ItemSetTimeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_set_time);
    }
}
