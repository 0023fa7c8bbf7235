package com.evladex.tabletki.base.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

/**
 * Bottom-sheet header with a title and a close button whose click runs clickAction.
 */
public abstract class ItemHeaderBottomSheetBinding extends ViewDataBinding {
    // Bindable
    public abstract void setClickAction(Function0 clickAction);

    public abstract void setTitle(String title);

    // variables
    public final TextView titleView;
    public final ImageButton closeButton;
    /**
     * Read when the click happens, not at bind time, so a replaced action takes effect on the next
     * click without rebinding.
     */
    public kotlin.jvm.functions.Function0 clickAction;
    public String title;

    public ItemHeaderBottomSheetBinding(Object _bindingComponent, View _root, ImageButton closeButton, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.titleView = titleView;
    }
}
