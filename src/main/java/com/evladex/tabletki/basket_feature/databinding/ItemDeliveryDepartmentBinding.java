/*
 * Holds the views of one delivery-branch row as final fields, each handed in once through the
 * constructor, and inflates that row through the data binding runtime. With no variables and no
 * observable fields, nothing is re-bound on its own, so every text, visibility and click handler
 * is set directly on these fields after inflation. The city line, the branch line with its clear
 * icon, and the schedule and date lines are separate views, so each can be changed without
 * touching the others.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.basket_feature.R;

/**
 * Binding of R.layout.item_delivery_department: the delivery city (and the button to change it),
 * the chosen branch of the delivery service with its clear icon, and the branch's schedule and
 * delivery date. No variables; the view holder fills it.
 */
public abstract class ItemDeliveryDepartmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDepartmentInfo;

    @NonNull
    public final TextView departmentName;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView cityName;

    @NonNull
    public final TextView tvChangeCity;

    @NonNull
    public final TextView scheduleView;

    @NonNull
    public final TextView dateTimeView;

    public ItemDeliveryDepartmentBinding(Object _bindingComponent, View _root, ConstraintLayout clDepartmentInfo,
            TextView departmentName, ImageView clearIcon, TextView cityName, TextView tvChangeCity,
            TextView scheduleView, TextView dateTimeView) {
        // The 0 is the number of observable fields this binding registers; there are none, so no
        // property change ever triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.clDepartmentInfo = clDepartmentInfo;
        this.departmentName = departmentName;
        this.clearIcon = clearIcon;
        this.cityName = cityName;
        this.tvChangeCity = tvChangeCity;
        this.scheduleView = scheduleView;
        this.dateTimeView = dateTimeView;
    }

    @NonNull
    public static ItemDeliveryDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the layout with the default binding component and returns the
        // binding created for it; with attachToRoot false the row is not added to root, which only
        // supplies layout parameters.
        return ViewDataBinding.<ItemDeliveryDepartmentBinding>inflateInternal(inflater,
                R.layout.item_delivery_department, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
