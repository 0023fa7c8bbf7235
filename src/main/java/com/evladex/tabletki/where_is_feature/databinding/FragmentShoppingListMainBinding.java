/*
 * Declares the views of the tabbed shopping list screen: a coordinator root, a TabLayout and a
 * ViewPager2. It has no variables, and the 0 passed to ViewDataBinding means no observable fields
 * are watched.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentShoppingListMainBinding extends ViewDataBinding {
    public static final int NONE;
    public final CoordinatorLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    public FragmentShoppingListMainBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout,
            TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
