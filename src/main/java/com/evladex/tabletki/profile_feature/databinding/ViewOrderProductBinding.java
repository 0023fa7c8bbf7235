/*
 * Holds the views of one reserved product line from view_order_product, together with the
 * ReserveItemDomain it shows. Nine views arrive through the constructor. Five more are looked up
 * by id under the root in that same constructor, after super has run. setItem is abstract and
 * getItem returns mItem. inflate and bind create the binding from the layout or from a view
 * already inflated from it.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evladex.tabletki.core.domain.ReserveItemDomain;
import com.evladex.tabletki.profile_feature.R;

/**
 * Views of view_order_product, in the order its generated Impl passes them (fields named alphabetically, as the
 * generated bindings declare them).
 */
public abstract class ViewOrderProductBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameShort;
    @NonNull
    public final TextView outOfStock;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final TextView remove;
    @NonNull
    public final TextView tags;
    /** The notes and tints of a line the pharmacy changed (found by id: the Impl does not map them). */
    @NonNull
    public final TextView tvNewPrice;
    @NonNull
    public final TextView tvPackageCountNew;
    @NonNull
    public final View countChangesBackgroundView;
    @NonNull
    public final View priceChangesBackgroundView;
    @NonNull
    public final View changesBackgroundView;
    /**
     * Nothing here writes this field, so getItem returns null until a subclass's setItem stores a
     * value.
     */
    @Nullable
    public ReserveItemDomain mItem;

    public ViewOrderProductBinding(Object _bindingComponent, View _root, View divider, ImageView image, TextView nameShort, TextView outOfStock, TextView price, TextView productName, TextView quantity, TextView remove, TextView tags) {
        // The 0 means no observable fields are tracked, so the line is redrawn only through
        // setItem.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.image = image;
        this.nameShort = nameShort;
        this.outOfStock = outOfStock;
        this.price = price;
        this.productName = productName;
        this.quantity = quantity;
        this.remove = remove;
        this.tags = tags;
        // findViewById searches the whole tree under _root and returns null when no view has that
        // id. Removing one of these ids from the layout therefore leaves its field null.
        this.tvNewPrice = _root.findViewById(R.id.tvNewPrice);
        this.tvPackageCountNew = _root.findViewById(R.id.tvPackageCountNew);
        this.countChangesBackgroundView = _root.findViewById(R.id.countChangesBackgroundView);
        this.priceChangesBackgroundView = _root.findViewById(R.id.priceChangesBackgroundView);
        this.changesBackgroundView = _root.findViewById(R.id.changesBackgroundView);
    }

    public abstract void setItem(@Nullable ReserveItemDomain item);

    @Nullable
    public ReserveItemDomain getItem() {
        return mItem;
    }

    @NonNull
    public static ViewOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates view_order_product with the default binding component. The lookups in the
        // constructor then run against the freshly inflated root.
        return ViewDataBinding.<ViewOrderProductBinding>inflateInternal(inflater, R.layout.view_order_product, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrderProductBinding bind(@NonNull View view) {
        // Binds a view already inflated from view_order_product. The id lookups in the constructor
        // run on that same view.
        return (ViewOrderProductBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_order_product);
    }
}
