/*
 * Abstract binding for a shopping-list row. It holds the eight views the concrete class maps, plus
 * four bindable variables whose setters the subclass implements: the search item, a click
 * listener, an ObservableBoolean enabled state and a badge count. Passing 1 as the
 * observable-field count gives the one slot the subclass uses to watch the enabled state.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListAdapter;

public abstract class ItemShoppingListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final android.widget.ImageButton clickButton;
    public final android.widget.ImageButton toggleButton;
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView priceView;
    /**
     * The bindable fields are written by the setters below and read again on each executeBindings
     * and on each click.
     */
    @androidx.databinding.Bindable
    public com.evladex.tabletki.core.domain.SearchDomain mSearchDomain;
    @androidx.databinding.Bindable
    public ShoppingListAdapter.OnItemClickListener mOnItemClickListener;
    @androidx.databinding.Bindable
    public androidx.databinding.ObservableBoolean mEnabledState;
    @androidx.databinding.Bindable
    public Integer mBadgeCount;

    public ItemShoppingListBinding(Object _bindingComponent, View _root
        , android.widget.ImageButton clickButton
        , android.widget.ImageButton toggleButton
        , android.widget.ImageView iconView
        , android.widget.LinearLayout container
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView priceView
    ) {
        super(_bindingComponent, _root, 1);
        this.clickButton = clickButton;
        this.toggleButton = toggleButton;
        this.iconView = iconView;
        this.container = container;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
    /**
     * In the shown subclass each setter stores its value, sets its own dirty bit and requests a
     * rebind.
     */
    public abstract void setSearchDomain(@Nullable com.evladex.tabletki.core.domain.SearchDomain SearchDomain);
    public abstract void setOnItemClickListener(@Nullable ShoppingListAdapter.OnItemClickListener OnItemClickListener);
    public abstract void setEnabledState(@Nullable androidx.databinding.ObservableBoolean EnabledState);
    public abstract void setBadgeCount(@Nullable Integer BadgeCount);

}
