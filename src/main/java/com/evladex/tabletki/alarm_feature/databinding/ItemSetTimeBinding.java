package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the time text view. The 0 passed to super means no observable fields are tracked.
 */
public abstract class ItemSetTimeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    // Field values for this binding
    public final TextView timeView;

    public ItemSetTimeBinding(Object _bindingComponent, View _root, TextView timeView) {
        super(_bindingComponent, _root, 0);
        this.timeView = timeView;
    }
}
