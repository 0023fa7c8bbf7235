/*
 * Abstract base for the how-to-economy video item. It holds the duration text view together with a
 * HowToEconomyHandler and a HowToEconomyItem.Video. inflate and bind return instances for layout
 * item_how_to_economy_video through the default DataBindingComponent, and the subclass uses the
 * handler and video to route clicks on the row.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyHandler;
import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyItem;

public abstract class ItemHowToEconomyVideoBinding extends ViewDataBinding {

    public final TextView durationView;

    public HowToEconomyHandler mHandler;

    public HowToEconomyItem.Video mVideo;

    public ItemHowToEconomyVideoBinding(Object _bindingComponent, View _root, TextView durationView) {
        // Zero local fields are passed, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.durationView = durationView;
    }

    public static ItemHowToEconomyVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHowToEconomyVideoBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHowToEconomyVideoBinding bind(View view) {
        return (ItemHowToEconomyVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_video);
    }
}
