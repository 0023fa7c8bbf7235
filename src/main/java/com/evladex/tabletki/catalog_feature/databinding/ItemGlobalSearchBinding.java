/*
 * Declares the fields of the global search item layout (two image views, a container and two text
 * views) and the search item variable with its abstract setter. Its inflate and bind helpers use
 * the default binding component.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.catalog_feature.R;

import com.evladex.tabletki.core.domain.Group;

public abstract class ItemGlobalSearchBinding extends ViewDataBinding {

    public static final int ZERO;
    /**
     * Holds the last item given to setItem; it is null until one is set.
     */
    public Group.SearchItem mItem;
    public final ImageView ivIcon;
    public final ImageView ivImage;
    public final ConstraintLayout container;
    public final TextView tvDescription;
    public final TextView subtitleText;

    static {
        ZERO = 0;
    }

    /**
     * Unlike the other bindings here, the root comes first and the binding component last, so
     * callers must pass arguments in this order.
     */
    public ItemGlobalSearchBinding(View _root, ImageView ivIcon, ImageView ivImage, TextView tvDescription, TextView subtitleText, ConstraintLayout container, Object _bindingComponent) {
        // The 0 means this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.container = container;
        this.tvDescription = tvDescription;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(Group.SearchItem item);

    public static ItemGlobalSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGlobalSearchBinding>inflateInternal(inflater, R.layout.item_global_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static ItemGlobalSearchBinding bind(View view) {
        return (ItemGlobalSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_global_search);
    }
}
