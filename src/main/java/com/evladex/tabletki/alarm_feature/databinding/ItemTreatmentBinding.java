package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.TreatmentWithItems;

/**
 * Exposes the treatment row's image and text views, plus the treatment variable that drives them.
 */
public abstract class ItemTreatmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    // Field values for this binding
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView nameView;

    // variables
    public abstract void setTreatment(TreatmentWithItems Treatment);

    /**
     * Set only through setTreatment, which also marks the binding dirty. A direct assignment would
     * not trigger a rebind.
     */
    public TreatmentWithItems mTreatment;

    public ItemTreatmentBinding(Object _bindingComponent, View _root, ImageView imageView, TextView titleView, TextView subtitleView, TextView priceView, TextView nameView) {
        // 0 observable slots, because the treatment object is read once per pass and not watched.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.nameView = nameView;
    }
}
