package com.evladex.tabletki.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the prescription label. It exposes only the label TextView and observes no fields,
 * so the count passed up is 0.
 */
public abstract class ViewLabelPrescriptionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final TextView label;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ViewLabelPrescriptionBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}
