package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the alarm screen. It exposes the buttons, the two layouts, the text views and
 * four included appointment rows.
 */
public abstract class ActivityAlarmBinding extends ViewDataBinding {
    /**
     * This may be null. The implementation unboxes null to 0.
     */
    public Integer mCount;
    public final Button addButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final ItemAppointmentBinding itemFirst;
    public final ItemAppointmentBinding itemFourth;
    public final ItemAppointmentBinding itemSecond;
    public final ItemAppointmentBinding itemThird;
    public final Button saveButton;
    public final TextView statusText;
    public final TextView summaryText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView captionText;

    public abstract void setCount(Integer num);

    public ActivityAlarmBinding(Object _bindingComponent, View _root, Button addButton, Button saveButton, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, ItemAppointmentBinding itemFirst, ItemAppointmentBinding itemSecond, ItemAppointmentBinding itemThird, ItemAppointmentBinding itemFourth, TextView statusText, TextView summaryText, TextView timeText, TextView titleText, TextView captionText) {
        // The 4 is the number of observed local fields, one per included item binding. These match
        // cases 0 to 3 in the implementation's onFieldChange.
        super(_bindingComponent, _root, 4);
        this.addButton = addButton;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.captionText = captionText;
    }
}
