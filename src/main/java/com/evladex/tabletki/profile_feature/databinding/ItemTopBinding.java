/*
 * Holds the views of one row of a statistics top list from item_top, together with its two inputs,
 * the TopGood and its position. setTopGood and setPosition are abstract, so the subclass decides
 * how the values reach the views. There are no getters here: topGood and position are read
 * straight from the public fields. inflate and bind create the binding from the layout or from an
 * existing view of it.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.UserStatisticsDomain;
import com.evladex.tabletki.profile_feature.R;

/**
 * A row of the statistics top lists: the place badge, the product's image, name and description,
 * its quantity and its sum.
 */
public abstract class ItemTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView sumView;
    @NonNull
    public final TextView qtyTitleView;

    /**
     * Unlike the other bindings, these input fields have no m prefix. Nothing here writes them, so
     * they stay null until the subclass stores values.
     */
    @Nullable
    public UserStatisticsDomain.TopGood topGood;
    /**
     * A boxed Integer, so an unset position reads null rather than 0.
     */
    @Nullable
    public Integer position;

    public ItemTopBinding(Object _bindingComponent, View _root, ImageView imageView, TextView descriptionView,
            TextView badgeView, TextView nameView, TextView sumView, TextView qtyTitleView) {
        // The 0 means no observable fields are tracked; the row updates only when setTopGood or
        // setPosition is called.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.badgeView = badgeView;
        this.nameView = nameView;
        this.sumView = sumView;
        this.qtyTitleView = qtyTitleView;
    }

    public abstract void setTopGood(@Nullable UserStatisticsDomain.TopGood topGood);

    public abstract void setPosition(@Nullable Integer position);

    @NonNull
    public static ItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates item_top with the default binding component; attachToRoot decides whether the
        // new row is added to root.
        return ViewDataBinding.<ItemTopBinding>inflateInternal(inflater, R.layout.item_top, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopBinding bind(@NonNull View view) {
        return (ItemTopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_top);
    }
}
