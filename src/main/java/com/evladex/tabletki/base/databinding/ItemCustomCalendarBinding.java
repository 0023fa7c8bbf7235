/*
 * Holds the views of the custom calendar item layout: previous and next buttons, a month label and
 * six week rows. Static helpers inflate or bind that layout through the default
 * DataBindingComponent. It declares no binding variables, so callers fill these views themselves.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomCalendarBinding extends ViewDataBinding
{

    /**
     * Passed to the base constructor as the count of observed local fields, so zero means none are
     * tracked.
     */
    public final static int NO_VIEW_ID = 0;
    // Layout Views

    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final TextView monthLabel;
    public final LinearLayout week1Row;
    public final LinearLayout week2Row;
    public final LinearLayout week3Row;
    public final LinearLayout week4Row;
    public final LinearLayout week5Row;
    public final LinearLayout week6Row;

    public ItemCustomCalendarBinding(final Object DataBind, final View root, final ImageButton prevButton, final ImageButton nextButton, final TextView monthLabel, final LinearLayout week1Row, final LinearLayout week2Row, final LinearLayout week3Row, final LinearLayout week4Row, final LinearLayout week5Row, final LinearLayout week6Row)
    {

        // No observable fields are registered; the view fields are assigned after the base is set
        // up.
        super(DataBind, root, NO_VIEW_ID);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.monthLabel = monthLabel;
        this.week1Row = week1Row;
        this.week2Row = week2Row;
        this.week3Row = week3Row;
        this.week4Row = week4Row;
        this.week5Row = week5Row;
        this.week6Row = week6Row;
    }

    public static ItemCustomCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the calendar layout and returns its binding, attaching it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemCustomCalendarBinding>inflateInternal(inflater, R.layout.item_custom_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root view is not attached to any
        // view group.
        return inflate(inflater, null, false);
    }

    public static ItemCustomCalendarBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemCustomCalendarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_custom_calendar);
    }
}
