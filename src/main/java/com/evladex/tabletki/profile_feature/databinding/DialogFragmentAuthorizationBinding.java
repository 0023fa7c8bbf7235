package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import xyz.santeri.wvp.WrappingViewPager;

/**
 * Holds the scroll view, tab strip and pager for the authorization dialog. It passes 0 observed
 * fields and has no variables.
 */
public abstract class DialogFragmentAuthorizationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final WrappingViewPager viewPager;

    public DialogFragmentAuthorizationBinding(Object bindingComponent, View root,
            NestedScrollView scrollView, TabLayout tabLayout, WrappingViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
