/*
 * Holds the date-setting dialog's views: two buttons, a CalendarView, a cancel icon and two title
 * TextViews. It has no variables. inflate builds it for R.layout.dialog_calendar_set_date through
 * the data-binding framework, and the concrete binding returned comes from that framework's
 * mapper.
 */
package com.evladex.tabletki.databinding;

import com.evladex.tabletki.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DialogCalendarSetDateBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button btnDelete;

  public final Button btnSave;

  public final CalendarView calendarView;

  public final ImageView ivCancel;

  public final TextView titleText;

  public final TextView tvTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogCalendarSetDateBinding(Object _bindingComponent, View _root,
      Button btnDelete, Button btnSave, CalendarView calendarView,
      ImageView ivCancel, TextView titleText, TextView tvTitle) {
    // Passing 0 means this binding observes no fields, so no change listeners are registered for
    // it.
    super(_bindingComponent, _root, 0);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.calendarView = calendarView;
    this.ivCancel = ivCancel;
    this.titleText = titleText;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  public static DialogCalendarSetDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCalendarSetDateBinding>inflateInternal(inflater, R.layout.dialog_calendar_set_date, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
