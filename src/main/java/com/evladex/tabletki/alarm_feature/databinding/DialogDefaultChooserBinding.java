/*
 * Exposes the title, item container and save button of a chooser dialog layout with no variables.
 * All content is set on the views directly, since nothing here is bound. inflate and bind both go
 * through the default binding component.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogDefaultChooserBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final Button btnSave;
    public final LinearLayout llItems;
    public final TextView tvTitle;

    public DialogDefaultChooserBinding(Object _bindingComponent, View _root, Button btnSave, LinearLayout llItems, TextView tvTitle) {
        // 0 local fields, so no observables are tracked.
        super(_bindingComponent, _root, 0);
        this.btnSave = btnSave;
        this.llItems = llItems;
        this.tvTitle = tvTitle;
    }

    public static DialogDefaultChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDefaultChooserBinding>inflateInternal(inflater, R.layout.dialog_default_chooser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDefaultChooserBinding bind(View view) {
        return (DialogDefaultChooserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_default_chooser);
    }
}
