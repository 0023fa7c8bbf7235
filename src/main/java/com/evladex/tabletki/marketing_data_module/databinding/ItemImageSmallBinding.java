package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.BaseBlocksDomain;

/**
 * Binding for one small image tile of a small-content row: the image, its root layout and the
 * ripple view that takes the clicks.
 */
public abstract class ItemImageSmallBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final ConstraintLayout layout;

    public final View viewRipple;

    public BaseBlocksDomain.Block.Item mItem;

    public ItemImageSmallBinding(Object _bindingComponent, View _root, ImageView imageView,
            ConstraintLayout layout, View viewRipple) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.layout = layout;
        this.viewRipple = viewRipple;
    }

    public BaseBlocksDomain.Block.Item getItem() {
        return mItem;
    }

    public abstract void setItem(BaseBlocksDomain.Block.Item item);
}
