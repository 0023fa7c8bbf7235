/*
 * Declares the binding for an item_time_by_day row. The constructor only stores the five views
 * that its subclass passes in. The static inflate and bind methods create or attach that subclass
 * through the default binding component, keyed by the item_time_by_day layout id.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Exposes the chip group, cl, ivArrow and day and time labels for code to fill in. The layout
 * binds no expressions.
 */
public abstract class ItemTimeByDayBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    // Field values for this binding
    public final ChipGroup chipGroup;
    public final ConstraintLayout cl;
    public final ImageView ivArrow;
    public final TextView dayLabel;
    public final TextView timeLabel;

    public ItemTimeByDayBinding(Object _bindingComponent, View _root, ChipGroup chipGroup, ConstraintLayout cl, ImageView ivArrow, TextView dayLabel, TextView timeLabel) {
        // Zero local fields are passed, so the superclass tracks no observable values for this
        // row, and the views change only when code sets them directly.
        super(_bindingComponent, _root, 0);
        this.chipGroup = chipGroup;
        this.cl = cl;
        this.ivArrow = ivArrow;
        this.dayLabel = dayLabel;
        this.timeLabel = timeLabel;
    }

    public static ItemTimeByDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged: with true the new row is added to root, and
        // with false root only supplies layout parameters.
        return ViewDataBinding.<ItemTimeByDayBinding>inflateInternal(inflater, R.layout.item_time_by_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTimeByDayBinding bind(View view) {
        return (ItemTimeByDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_time_by_day);
    }
}
