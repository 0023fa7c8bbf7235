/*
 * Describes the empty-state layout binding: a container, an action button, two image views, a
 * content layout and title and message texts. Seven public variable fields hold the last values
 * given for title, message, button text, icon, placeholder and the two Boolean show flags. Each
 * variable has an abstract setter that a subclass implements. Static helpers inflate or bind the
 * layout through the default DataBindingComponent.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyStateBinding extends ViewDataBinding
{

    /**
     * Passed to the base constructor as the count of observed local fields, so zero means none are
     * tracked.
     */
    public final static int NO_VIEW_ID = 0;
    // Layout Views

    public final ConstraintLayout container;
    public final Button actionButton;
    public final ImageView iconView;
    public final ImageView secondaryIconView;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final TextView messageView;

    /**
     * View arguments arrive in the order the implementing subclass supplies them.
     */
    public ItemEmptyStateBinding(final Object DataBind, final View root, final ConstraintLayout container, final Button actionButton, final ImageView iconView, final ImageView secondaryIconView, final LinearLayout contentLayout, final TextView titleView, final TextView messageView)
    {

        super(DataBind, root, NO_VIEW_ID);
        this.container = container;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.secondaryIconView = secondaryIconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    // Variables

    public String title;

    /**
     * Abstract, so what happens after a value is stored depends on the implementing subclass.
     */
    public abstract void setTitle(final String title);


    public String message;

    public abstract void setMessage(final String message);


    public String buttonText;

    /**
     * The parameter is named button but sets buttonText.
     */
    public abstract void setButtonText(final String button);

    public Drawable icon;

    public abstract void setIcon(final Drawable drawable);

    public Drawable placeholder;

    public abstract void setPlaceholder(final Drawable placeholder);

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean showIcon;

    public abstract void setShowIcon(final Boolean showIcon);

    public Boolean showButton;

    public abstract void setShowButton(final Boolean showButton);

    public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemEmptyStateBinding>inflateInternal(inflater, R.layout.item_empty_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ItemEmptyStateBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return (ItemEmptyStateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_empty_state);
    }
}
