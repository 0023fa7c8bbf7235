/*
 * Exposes the views of the alarm screen layout as final fields, including four embedded
 * appointment-row bindings, plus one Integer variable, count. inflate builds the layout through
 * the data binding runtime, which returns a concrete subclass. That subclass fills these fields
 * through the constructor and implements setCount. Callers set count, and the subclass turns it
 * into the summary text shown in tvTime.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.alarm_feature.R;

public abstract class ActivityAlarmBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setCount and may be null; the implementation unboxes null as
     * 0 when it builds the text.
     */
    public Integer mCount;
    public final Button btnCalendar;
    public final Button btnTreatment;
    public final ConstraintLayout clMain;
    public final ConstraintLayout clAppointmentMade;
    public final ImageView imageView;
    public final TextView clearText;
    public final ItemAppointmentBinding itemFirst;
    public final ItemAppointmentBinding itemFourth;
    public final ItemAppointmentBinding itemSecond;
    public final ItemAppointmentBinding itemThird;
    public final TextView statusText;
    public final TextView tvShowDrugs;
    public final TextView tvTime;
    public final TextView titleText;
    public final TextView tvProduct2;

    /**
     * Implementations store the value, mark it dirty and schedule a rebind instead of updating
     * views at once.
     */
    public abstract void setCount(Integer num);

    public Integer getCount() {
        return mCount;
    }

    public ActivityAlarmBinding(Object _bindingComponent, View _root, Button btnCalendar, Button btnTreatment, ConstraintLayout clMain, ConstraintLayout clAppointmentMade, ImageView imageView, TextView clearText, ItemAppointmentBinding itemFirst, ItemAppointmentBinding itemSecond, ItemAppointmentBinding itemThird, ItemAppointmentBinding itemFourth, TextView statusText, TextView tvShowDrugs, TextView tvTime, TextView titleText, TextView tvProduct2) {
        // The 4 reserves listener slots for the four included row bindings, whose changes arrive
        // as local field ids 0 to 3.
        super(_bindingComponent, _root, 4);
        this.btnCalendar = btnCalendar;
        this.btnTreatment = btnTreatment;
        this.clMain = clMain;
        this.clAppointmentMade = clAppointmentMade;
        this.imageView = imageView;
        this.clearText = clearText;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.statusText = statusText;
        this.tvShowDrugs = tvShowDrugs;
        this.tvTime = tvTime;
        this.titleText = titleText;
        this.tvProduct2 = tvProduct2;
    }

    /**
     * Passes the default binding component; attachToRoot has the usual LayoutInflater meaning.
     */
    public static ActivityAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
