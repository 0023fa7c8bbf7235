package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

/**
 * Main social program screen: included header, tab strip and pager, with no variables.
 */
public abstract class FragmentSocialProgramMainBinding extends ViewDataBinding {

    public static final int ZERO;
    public final ItemHeaderBinding header;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    static {
        ZERO = 0;
    }

    public FragmentSocialProgramMainBinding(Object _bindingComponent, View _root, ItemHeaderBinding header, TabLayout tabLayout, ViewPager2 pager) {
        // One observable slot, taken by the included header so its changes reach this binding.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
