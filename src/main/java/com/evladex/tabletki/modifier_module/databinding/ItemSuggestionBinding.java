/*
 * Abstract binding for a suggestion row. Its four views are fixed at construction. Five bindable
 * values (subtitle, title, icon, clickAction, disabled) sit in public fields that the abstract
 * setters fill. In ItemSuggestionBindingImpl the setters also mark dirty bits and request a
 * rebind, and executeBindings later copies the values onto the views. inflate gets the concrete
 * binding through ViewDataBinding.inflateInternal.
 */
package com.evladex.tabletki.modifier_module.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

public abstract class ItemSuggestionBinding extends ViewDataBinding {

    public String subtitle;

    public String title;

    public Drawable icon;

    /**
     * Called with no arguments when the container is clicked; a null value makes the click do
     * nothing.
     */
    public Function0 clickAction;

    /**
     * Boxed so it can be null; a null value binds the row as enabled.
     */
    public Boolean disabled;

    public final ConstraintLayout container;

    public final TextView subtitleView;

    public final TextView titleView;

    public final AppCompatImageView iconView;

    public final static int flags;

    public ItemSuggestionBinding(Object obj, View view, AppCompatImageView iconView, ConstraintLayout container, TextView titleView, TextView subtitleView) {
        // 0 means no observable fields are watched.
        super(obj, view, 0);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setClickAction(Function0 function0);

    public abstract void setDisabled(Boolean bool);

    public abstract void setIcon(Drawable drawable);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    static {
        flags = 0;
    }

  public static ItemSuggestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.evladex.tabletki.modifier_module.R.layout.item_suggestion, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
