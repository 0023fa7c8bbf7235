package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables and no observed fields. It exposes the confirm button, the options
 * container and the title.
 */
public abstract class DialogDefaultChooserBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final Button confirmButton;
    public final LinearLayout optionsLayout;
    public final TextView titleText;

    public DialogDefaultChooserBinding(Object _bindingComponent, View _root, Button confirmButton, LinearLayout optionsLayout, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
    }
}
