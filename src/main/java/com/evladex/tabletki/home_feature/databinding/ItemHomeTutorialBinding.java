/*
 * Abstract base for the home tutorial item, holding an icon drawable, a title and a subtitle, with
 * an abstract setter for each. It keeps no view references. inflate and bind produce instances for
 * layout item_home_tutorial using the default DataBindingComponent.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTutorialBinding extends ViewDataBinding {

    public Drawable mIcon;

    public String mSubtitle;

    public String mTitle;

    /**
     * Unlike most sibling bases here, the local field count comes in from the subclass rather than
     * being fixed at zero.
     */
    public ItemHomeTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public static ItemHomeTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHomeTutorialBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.item_home_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTutorialBinding bind(View view) {
        return (ItemHomeTutorialBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.item_home_tutorial);
    }
}
