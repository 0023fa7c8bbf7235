/*
 * Data binding base class for the popup_default layout, holding its title and message text views
 * and its accept, dismiss and close buttons as final fields. Its two static factories produce an
 * instance either by inflating the layout or by binding a view that is already inflated, and both
 * go through the default binding component.
 */
package com.evladex.tabletki.pop_up_feature.databinding;

import com.evladex.tabletki.pop_up_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The default pop-up (PopUpDefaultFragment): title, message, accept and dismiss buttons and the
 * close button. No variables.
 */
public abstract class PopupDefaultBinding extends ViewDataBinding {
    public final Button acceptButton;
    public final Button dismissButton;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView messageText;

    public PopupDefaultBinding(Object _bindingComponent, View _root, Button acceptButton, Button dismissButton,
            ImageButton closeButton, TextView titleText, TextView messageText) {
        // The 0 is the count of observable local fields this binding tracks, so this class
        // registers nothing that could trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.acceptButton = acceptButton;
        this.dismissButton = dismissButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public static PopupDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.popup_default under root, attaching it only when
        // attachToRoot is true, and returns the concrete binding made for that layout.
        return ViewDataBinding.<PopupDefaultBinding>inflateInternal(inflater, R.layout.popup_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupDefaultBinding bind(View view) {
        return (PopupDefaultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_default);
    }
}
