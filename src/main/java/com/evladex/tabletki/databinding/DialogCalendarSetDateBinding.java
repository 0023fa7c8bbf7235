package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the calendar dialog's buttons, calendar, image and texts. It declares no bindable
 * variables.
 */
public abstract class DialogCalendarSetDateBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button calendarClearButton;

  public final Button calendarCloseButton;

  public final CalendarView calendarView;

  public final ImageView clearImage;

  public final TextView hintText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogCalendarSetDateBinding(Object _bindingComponent, View _root,
      Button calendarClearButton, Button calendarCloseButton, CalendarView calendarView,
      ImageView clearImage, TextView hintText, TextView titleText) {
    // A count of 0 observed local fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.calendarClearButton = calendarClearButton;
    this.calendarCloseButton = calendarCloseButton;
    this.calendarView = calendarView;
    this.clearImage = clearImage;
    this.hintText = hintText;
    this.titleText = titleText;
  }
}
