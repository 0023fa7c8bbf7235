/*
 * Declares the binding for an item_treatment_setting row, with a title and a subtitle text view
 * and one variable, an ObservableBoolean named enabled. The subclass implements setEnabled, which
 * stores the value and watches it for changes. inflate and bind create or attach that subclass
 * through the default binding component.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTreatmentSettingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    // Field values for this binding
    public final TextView titleView;
    public final TextView subtitleView;

    // variables
    public abstract void setEnabled(ObservableBoolean Enabled);

    /**
     * Kept in step with the listener registration by setEnabled; assigning the field directly adds
     * no listener.
     */
    public ObservableBoolean mEnabled;

    public ObservableBoolean getEnabled() {
        return mEnabled;
    }

    public ItemTreatmentSettingBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView) {
        // One local field is declared: slot 0 is reserved for the watched ObservableBoolean that
        // setEnabled registers.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ItemTreatmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTreatmentSettingBinding>inflateInternal(inflater, R.layout.item_treatment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTreatmentSettingBinding bind(View view) {
        return (ItemTreatmentSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_treatment_setting);
    }
}
