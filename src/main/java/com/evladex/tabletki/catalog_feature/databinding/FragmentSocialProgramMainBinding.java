/*
 * Declares the fields of the social program main layout: an included header binding, a tab layout
 * and a ViewPager2. Its inflate and bind helpers go through the default binding component. No
 * variable is declared; the subclass only keeps the header binding in step.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import com.evladex.tabletki.catalog_feature.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class FragmentSocialProgramMainBinding extends ViewDataBinding {

    public static final int ZERO;
    public final ItemHeaderBinding header;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    static {
        ZERO = 0;
    }

    public FragmentSocialProgramMainBinding(Object _bindingComponent, View _root, ItemHeaderBinding header, TabLayout tabLayout, ViewPager2 pager) {
        // The 1 reserves one observed-field slot, which the subclass fills with the included
        // header binding.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    /**
     * Inflates the layout and returns its binding; with attachToRoot false, root only supplies
     * layout parameters.
     */
    public static FragmentSocialProgramMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSocialProgramMainBinding>inflateInternal(inflater, R.layout.fragment_social_program_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSocialProgramMainBinding bind(View view) {
        return (FragmentSocialProgramMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social_program_main);
    }
}
