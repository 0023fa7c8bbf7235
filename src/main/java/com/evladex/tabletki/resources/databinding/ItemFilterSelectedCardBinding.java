/*
 * Abstract data-binding base for the item_filter_selected_card layout. It exposes four child
 * views, the root ConstraintLayout and one ObservableBoolean variable, mSelected. inflate and bind
 * both use DataBindingUtil's default component, and the runtime returns the concrete subclass that
 * fills these fields from the layout.
 */
package com.evladex.tabletki.resources.databinding;

import com.evladex.tabletki.resources.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemFilterSelectedCardBinding extends ViewDataBinding {

    public static final int NONE;
    static {
        NONE = 0;
    }
    // views
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView selectedIcon;
    public final ConstraintLayout rootLayout;
    public final TextView tvCount;
    // variables
    public ObservableBoolean mSelected;

    // Passes 1 as the local field count, the slot used to observe mSelected. The parameter order
    // differs from the field order, so callers must pass the views in the order declared here.
    public ItemFilterSelectedCardBinding(View _root, ImageView selectedIcon, TextView subtitleText,
        TextView titleText, ConstraintLayout rootLayout, TextView tvCount, Object _bindingComponent) {
            super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.selectedIcon = selectedIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tvCount = tvCount;
    }

    public static ItemFilterSelectedCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id tells the runtime which concrete binding to create, and attachToRoot
        // decides whether the inflated view is added to root.
        return ViewDataBinding.<ItemFilterSelectedCardBinding>inflateInternal(inflater, R.layout.item_filter_selected_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilterSelectedCardBinding bind(View view) {
        // The cast assumes the runtime maps this layout to an ItemFilterSelectedCardBinding
        // subclass for the given view.
        return (ItemFilterSelectedCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter_selected_card);
    }
}
