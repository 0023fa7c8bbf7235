package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the history text view. The 0 passed to super means no observable fields are tracked.
 */
public abstract class ItemShowHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    // Field values for this binding
    public final TextView historyView;

    public ItemShowHistoryBinding(Object _bindingComponent, View _root, TextView historyView) {
        super(_bindingComponent, _root, 0);
        this.historyView = historyView;
    }
}
