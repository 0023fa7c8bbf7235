package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.calendar.CustomCalendar;

/**
 * Binding with no variables and no observed fields. It only exposes the calendar view.
 */
public abstract class DialogCalendarBottomSheetBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final CustomCalendar calendar;

    public DialogCalendarBottomSheetBinding(Object _bindingComponent, View _root, CustomCalendar calendar) {
        super(_bindingComponent, _root, 0);
        this.calendar = calendar;
    }
}
