/*
 * Abstract binding for the item_calendar_day layout. It exposes the root, three row layouts, the
 * day label and an indicator view as final fields. It also keeps three nullable Boolean variables,
 * active, selected and dimmed, which the implementation's setters write and its binding pass
 * reads. Static inflate and bind factories create instances through DataBindingUtil's default
 * component.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarDayBinding extends ViewDataBinding {

    /**
     * Assigned in a static block rather than inline, so the field is not a compile-time constant
     * and is read at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final View dayIndicator;

    /**
     * The binding pass unboxes null as false.
     */
    @Nullable
    public Boolean active;

    @Nullable
    public Boolean selected;

    @Nullable
    public Boolean dimmed;

    @SuppressWarnings("unchecked")
    public ItemCalendarDayBinding(@Nullable Object _bindingComponent, @NonNull View _root, ConstraintLayout rootLayout, LinearLayout row1, LinearLayout row2, LinearLayout row3, TextView dayText, View dayIndicator) {
        // Zero observable fields: all three variables are plain Booleans, so changes arrive only
        // through the setters.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.dayText = dayText;
        this.dayIndicator = dayIndicator;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setDimmed(@Nullable Boolean dimmed);

    public abstract void setActive(@Nullable Boolean active);

    public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_calendar_day and lets the data-binding mapper choose the concrete
        // class.
        return ViewDataBinding.<ItemCalendarDayBinding>inflateInternal(inflater, R.layout.item_calendar_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCalendarDayBinding bind(@NonNull View view) {
        return (ItemCalendarDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_calendar_day);
    }
}
