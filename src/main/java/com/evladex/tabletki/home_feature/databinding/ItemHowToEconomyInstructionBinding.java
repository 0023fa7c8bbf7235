/*
 * Abstract base for the how-to-economy instruction item. It holds a HowToEconomyHandler and a
 * HowToEconomyItem.Instruction for layout item_how_to_economy_instruction, but no view references.
 * inflate builds the view tree and its binding in one step, while bind attaches a binding to a
 * view already using that layout; both use the default DataBindingComponent.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyHandler;
import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyItem;

public abstract class ItemHowToEconomyInstructionBinding extends ViewDataBinding {

    public HowToEconomyHandler mHandler;

    public HowToEconomyItem.Instruction mInstruction;

    /**
     * The subclass chooses how many local fields the base tracks.
     */
    public ItemHowToEconomyInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHowToEconomyInstructionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHowToEconomyInstructionBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_instruction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHowToEconomyInstructionBinding bind(View view) {
        return (ItemHowToEconomyInstructionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_instruction);
    }
}
