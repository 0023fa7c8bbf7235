package com.evladex.tabletki.home_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyItem;

/**
 * Carries only the Title item; the text view lives in the implementation.
 */
public abstract class ItemHowToEconomyTitleBinding extends ViewDataBinding {

    public HowToEconomyItem.Title mTitle;

    public ItemHowToEconomyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
