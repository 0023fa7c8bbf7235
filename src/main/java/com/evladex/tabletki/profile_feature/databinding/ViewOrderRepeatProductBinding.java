/*
 * Abstract data binding base for view_order_repeat_product, exposing the image, name,
 * out-of-stock, producer and price views and keeping the bound ReserveItemDomain in mItem, which a
 * concrete subclass fills through setItem. The base constructor declares no observable fields.
 * Only the three-argument inflate is provided; it uses the default DataBindingComponent and lets
 * the runtime pick the concrete binding from the layout id.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.ReserveItemDomain;

public abstract class ViewOrderRepeatProductBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_FLAG = 0;

    public final ImageView imageView;
    public final TextView nameView;
    public final TextView outOfStockView;
    public final TextView producerView;
    public final TextView priceView;
    /**
     * Public field, and getItem returns whatever was last stored here.
     */
    public ReserveItemDomain mItem;

    public ViewOrderRepeatProductBinding(Object _bindingComponent, View _root,
        ImageView imageView, TextView nameView, TextView outOfStockView, TextView producerView,
        TextView priceView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
        this.outOfStockView = outOfStockView;
        this.producerView = producerView;
        this.priceView = priceView;
    }
    public abstract void setItem(ReserveItemDomain item);

    public ReserveItemDomain getItem() {
        return mItem;
    }

    @androidx.annotation.NonNull
    public static ViewOrderRepeatProductBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewOrderRepeatProductBinding>inflateInternal(inflater,
                com.evladex.tabletki.profile_feature.R.layout.view_order_repeat_product, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
