/*
 * Abstract binding holder for one row of a suggested-products list. It keeps final references to
 * the row's child views and a nullable item. A subclass finds the views and passes them to the
 * constructor, and its setItem stores the item before it refreshes those views.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.basket_feature.base.recycler_view.AlsoBuyItem;

public abstract class ItemAlsoBuyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageButton removeButton;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView producerText;

    @NonNull
    public final AutoResizeTextView titleText;

    /**
     * Null until setItem runs. The subclass reads it during a refresh, so a null item leaves the
     * bound texts null and the visibility flags false.
     */
    @Nullable
    public AlsoBuyItem item;

    /**
     * Passing 0 as the count of observable fields means the base class watches nothing, so only
     * setItem or a full rebind refreshes the row. The arguments arrive in a different order from
     * the field declarations, so callers must follow this parameter list.
     */
    public ItemAlsoBuyBinding(final Object _bindingComponent,
                              final View _root,
                              ImageButton removeButton,
                              ImageView productImage,
                              FrameLayout container,
                              AutoResizeTextView titleText,
                              TextView producerText,
                              TextView nameText,
                              View divider) {
        super(_bindingComponent, _root, 0);
        this.removeButton = removeButton;
        this.productImage = productImage;
        this.container = container;
        this.titleText = titleText;
        this.producerText = producerText;
        this.nameText = nameText;
        this.divider = divider;
    }

    public abstract void setItem(
            @Nullable final AlsoBuyItem item);
}
