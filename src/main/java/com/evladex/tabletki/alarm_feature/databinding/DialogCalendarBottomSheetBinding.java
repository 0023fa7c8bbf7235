/*
 * Exposes the CustomCalendar view of the calendar bottom sheet layout, which has no variables.
 * inflate creates the view tree and bind wraps an existing one; both go through the data binding
 * runtime and return the concrete subclass.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.calendar.CustomCalendar;

public abstract class DialogCalendarBottomSheetBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final CustomCalendar calendar;

    public DialogCalendarBottomSheetBinding(Object _bindingComponent, View _root, CustomCalendar calendar) {
        // 0 local fields: nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.calendar = calendar;
    }

    public static DialogCalendarBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogCalendarBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_calendar_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCalendarBottomSheetBinding bind(View view) {
        return (DialogCalendarBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_calendar_bottom_sheet);
    }
}
