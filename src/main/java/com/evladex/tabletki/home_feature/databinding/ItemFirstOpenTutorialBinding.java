/*
 * Abstract binding base for the first-open tutorial item. It holds the image, title and
 * description views plus a FirstOpenTutorialItem slot. A subclass receives the views through the
 * constructor. inflate and bind obtain an instance for layout item_first_open_tutorial through the
 * default DataBindingComponent.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.home_feature.tutorial.adapter.FirstOpenTutorialItem;

public abstract class ItemFirstOpenTutorialBinding extends ViewDataBinding {

    public final TextView descriptionView;

    public final ImageView imageView;

    public final TextView titleView;

    /**
     * Only a field here, with no setter declared, so reading and applying it is left to a
     * subclass.
     */
    public FirstOpenTutorialItem mTutorialItem;

    public ItemFirstOpenTutorialBinding(Object _bindingComponent, View _root, ImageView imageView, TextView titleView, TextView descriptionView) {
        // Zero local fields are passed, so the base tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public static ItemFirstOpenTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFirstOpenTutorialBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.item_first_open_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFirstOpenTutorialBinding bind(View view) {
        return (ItemFirstOpenTutorialBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.item_first_open_tutorial);
    }
}
