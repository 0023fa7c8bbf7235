/*
 * Declares the set-alarm dialog's three views for callers that inflate dialog_set_alarm and use
 * the views directly.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.alarm_feature.R;

/**
 * SetAlarmDialog: a time picker, the button that sets an alarm at that time and the list of the
 * alarms set. No variables.
 */
public abstract class DialogSetAlarmBinding extends ViewDataBinding {
    public final Button btnSet;
    public final TimePicker timePicker;
    public final TextView tvAlarms;

    public DialogSetAlarmBinding(Object _bindingComponent, View _root, Button btnSet, TimePicker timePicker, TextView tvAlarms) {
        // Zero observer slots: the layout binds no values, so nothing here is ever observed.
        super(_bindingComponent, _root, 0);
        this.btnSet = btnSet;
        this.timePicker = timePicker;
        this.tvAlarms = tvAlarms;
    }

    /**
     * With attachToRoot false, the caller adds the returned root itself; root then only supplies
     * layout params.
     */
    public static DialogSetAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
