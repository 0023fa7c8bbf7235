package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables and no observed fields. It only exposes the message and title views.
 */
public abstract class DialogBottomSheetAddPreparationBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final TextView messageText;
    public final TextView titleText;

    public DialogBottomSheetAddPreparationBinding(Object _bindingComponent, View _root, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
