/*
 * Abstract binding for the view_label_prescription layout that exposes its label TextView and
 * offers static inflate and bind entry points on the default binding component. It declares no
 * bound variables.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLabelPrescriptionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final TextView label;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ViewLabelPrescriptionBinding(Object _bindingComponent, View _root, TextView label) {
        // The local field count is 0, matching LOCAL_FIELD_COUNT, so no observable fields are
        // registered.
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public static ViewLabelPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewLabelPrescriptionBinding>inflateInternal(inflater, R.layout.view_label_prescription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLabelPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    public static ViewLabelPrescriptionBinding bind(@NonNull View view) {
        return (ViewLabelPrescriptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_label_prescription);
    }
}
