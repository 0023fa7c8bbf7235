/*
 * Declares the binding for an item_treatment row, made of five views plus one variable, a
 * TreatmentWithItems. The subclass implements setTreatment, which stores the value in mTreatment,
 * marks the binding dirty and schedules a rebind; getTreatment reads the field back. inflate and
 * bind create or attach the subclass through the default binding component.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.TreatmentWithItems;

public abstract class ItemTreatmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    // Field values for this binding
    public final ImageView imageView;
    public final TextView tvLastReception;
    public final TextView tvLastReceptionTime;
    public final TextView priceView;
    public final TextView nameView;

    // variables
    public abstract void setTreatment(TreatmentWithItems Treatment);

    /**
     * Public and read by executeBindings. Assigning the field directly skips the dirty bit, so the
     * views stay unchanged until something else requests a rebind.
     */
    public TreatmentWithItems mTreatment;

    public TreatmentWithItems getTreatment() {
        return mTreatment;
    }

    public ItemTreatmentBinding(Object _bindingComponent, View _root, ImageView imageView, TextView tvLastReception, TextView tvLastReceptionTime, TextView priceView, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.tvLastReception = tvLastReception;
        this.tvLastReceptionTime = tvLastReceptionTime;
        this.priceView = priceView;
        this.nameView = nameView;
    }

    public static ItemTreatmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTreatmentBinding>inflateInternal(inflater, R.layout.item_treatment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTreatmentBinding bind(View view) {
        return (ItemTreatmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_treatment);
    }
}
