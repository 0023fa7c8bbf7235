/*
 * Declares the receipt-time dialog's header include, its two containers and its buttons, plus the
 * three product strings the layout shows. The strings sit in protected fields that only the
 * subclass's setters write, and each setter marks only its own view for rebinding. inflate builds
 * dialog_set_time_of_receipt with the default binding component.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.alarm_feature.R;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

/**
 * SetTimeOfReceiptDialog: the header, the product (name, producer and picture variables), the
 * times shared by all days, the times of each day, and cancel and save.
 */
public abstract class DialogSetTimeOfReceiptBinding extends ViewDataBinding {
    public final ItemHeaderBinding headerInclude;
    /**
     * No binding expression writes into these containers or the buttons.
     */
    public final LinearLayout timesContainer;
    public final LinearLayout daysContainer;
    public final Button btnCancel;
    public final Button btnSave;

    @Nullable
    protected String mGoodsName;
    @Nullable
    protected String mGoodsProducer;
    @Nullable
    protected String mGoodsImage;

    public DialogSetTimeOfReceiptBinding(Object _bindingComponent, View _root, ItemHeaderBinding headerInclude,
            LinearLayout timesContainer, LinearLayout daysContainer, Button btnCancel, Button btnSave) {
        super(_bindingComponent, _root, 1);
        this.headerInclude = headerInclude;
        this.timesContainer = timesContainer;
        this.daysContainer = daysContainer;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
    }

    /**
     * A null value is stored as is and handed to its view unchanged on the next pass.
     */
    public abstract void setGoodsName(@Nullable String goodsName);

    public abstract void setGoodsProducer(@Nullable String goodsProducer);

    public abstract void setGoodsImage(@Nullable String goodsImage);

    @Nullable
    public String getGoodsName() {
        return mGoodsName;
    }

    @Nullable
    public String getGoodsProducer() {
        return mGoodsProducer;
    }

    @Nullable
    public String getGoodsImage() {
        return mGoodsImage;
    }

    /**
     * With attachToRoot false, the caller adds the returned root itself; root then only supplies
     * layout params.
     */
    public static DialogSetTimeOfReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSetTimeOfReceiptBinding>inflateInternal(inflater, R.layout.dialog_set_time_of_receipt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
