/*
 * Abstract binding for the view_smart_tooltip layout. It keeps references to the container and to
 * the icon, text and background views inside it, and has no bound variables. Static inflate and
 * bind entry points use the default binding component.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSmartTooltipBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView message;
    /**
     * Typed only as View, so it offers no widget-specific methods without a cast.
     */
    @NonNull
    public final View background;
    @NonNull
    public final TextView text;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order differs from the field order and callers pass views by position, so
     * swapping two arguments of the same type, such as text and message or icon and closeIcon,
     * would bind the wrong views without a compile error.
     */
    public ViewSmartTooltipBinding(Object _bindingComponent, View _root,
        View background, TextView text, ImageView icon, ConstraintLayout container,
        ImageView closeIcon, TextView message) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.closeIcon = closeIcon;
        this.icon = icon;
        this.message = message;
        this.background = background;
        this.text = text;
    }

    public static ViewSmartTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewSmartTooltipBinding>inflateInternal(inflater, R.layout.view_smart_tooltip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSmartTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSmartTooltipBinding bind(@NonNull View view) {
        return (ViewSmartTooltipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_smart_tooltip);
    }
}
