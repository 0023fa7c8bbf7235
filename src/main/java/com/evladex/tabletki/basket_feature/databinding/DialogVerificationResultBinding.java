/*
 * Abstract data binding for the verification result dialog. It exposes the close button, status
 * icon, title and message views, and the Boolean result variable that the subclass's setResult
 * stores and renders.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVerificationResultBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final Button closeButton;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * A nullable Boolean; the subclass unboxes null as false.
     */
    public Boolean mResult;

    public DialogVerificationResultBinding(Object _bindingComponent, View _root,
                                           Button closeButton, ImageView statusIcon, TextView title,
                                           TextView message) {
        // Zero observable slots, because the result is a plain Boolean that nobody observes.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.statusIcon = statusIcon;
        // The constructor takes the title before the message. The subclass passes bindings[3] as
        // the title and bindings[2] as the message.
        this.titleText = title;
        this.messageText = message;

    }

    public abstract void setResult(@Nullable Boolean result);

}
