package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Exposes the chip group, container, icon and day and time labels for code to fill in. The layout
 * binds no expressions.
 */
public abstract class ItemTimeByDayBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    // Field values for this binding
    public final ChipGroup chipGroup;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView dayLabel;
    public final TextView timeLabel;

    public ItemTimeByDayBinding(Object _bindingComponent, View _root, ChipGroup chipGroup, ConstraintLayout container, ImageView icon, TextView dayLabel, TextView timeLabel) {
        // 0 observable slots, because nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.chipGroup = chipGroup;
        this.container = container;
        this.icon = icon;
        this.dayLabel = dayLabel;
        this.timeLabel = timeLabel;
    }
}
