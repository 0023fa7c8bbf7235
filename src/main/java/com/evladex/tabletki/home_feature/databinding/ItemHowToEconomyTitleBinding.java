/*
 * Abstract base for the how-to-economy title item, holding one HowToEconomyItem.Title and no view
 * fields. inflate and bind obtain instances for layout item_how_to_economy_title with the default
 * DataBindingComponent, and the subclass puts the title's string resource into its text view.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyItem;

public abstract class ItemHowToEconomyTitleBinding extends ViewDataBinding {

    public HowToEconomyItem.Title mTitle;

    public ItemHowToEconomyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHowToEconomyTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHowToEconomyTitleBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHowToEconomyTitleBinding bind(View view) {
        return (ItemHowToEconomyTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_title);
    }
}
