package com.evladex.tabletki.pop_up_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the default popup (popup_default): a title, an optional message, accept and dismiss
 * buttons and a close icon. Nothing is bound.
 */
public abstract class PopupDefaultBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final Button dismissButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    public PopupDefaultBinding(Object bindingComponent, View root, Button acceptButton, Button dismissButton,
            ImageButton closeButton, TextView titleText, TextView messageText) {
        super(bindingComponent, root, 0);
        this.acceptButton = acceptButton;
        this.dismissButton = dismissButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
