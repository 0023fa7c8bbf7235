package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding for a layout whose only view is the message text, which is also the root.
 */
public final class ItemFilterNotFoundBinding implements ViewBinding {
    public final TextView messageText;

    public ItemFilterNotFoundBinding(TextView messageText) {
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return messageText;
    }
}
