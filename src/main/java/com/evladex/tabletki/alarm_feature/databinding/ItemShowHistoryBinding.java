/*
 * Declares the binding for the item_show_history layout and exposes its single history text view.
 * inflate builds the view tree and the binding together, and bind wraps a view that was inflated
 * elsewhere; both use the default binding component.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShowHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    // Field values for this binding
    public final TextView historyView;

    public ItemShowHistoryBinding(Object _bindingComponent, View _root, TextView historyView) {
        // Passes zero local fields, because no observable value is tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.historyView = historyView;
    }

    public static ItemShowHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemShowHistoryBinding>inflateInternal(inflater, R.layout.item_show_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowHistoryBinding bind(View view) {
        return (ItemShowHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_show_history);
    }
}
