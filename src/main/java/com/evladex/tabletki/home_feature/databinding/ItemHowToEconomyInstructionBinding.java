package com.evladex.tabletki.home_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyHandler;
import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyItem;

/**
 * Carries the HowToEconomyHandler and the Instruction item; no views are exposed at this level.
 */
public abstract class ItemHowToEconomyInstructionBinding extends ViewDataBinding {

    public HowToEconomyHandler mHandler;

    public HowToEconomyItem.Instruction mInstruction;

    public ItemHowToEconomyInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
