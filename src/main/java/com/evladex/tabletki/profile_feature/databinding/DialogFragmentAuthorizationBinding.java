/*
 * Gives typed access to the authorization dialog's scroll view, tab layout and wrapping view pager
 * and builds the binding from the dialog_fragment_authorization layout. No binding variables or
 * observed fields exist, so the static factories are the only entry points besides the subclass.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import xyz.santeri.wvp.WrappingViewPager;

public abstract class DialogFragmentAuthorizationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final WrappingViewPager viewPager;

    public DialogFragmentAuthorizationBinding(Object bindingComponent, View root,
            NestedScrollView scrollView, TabLayout tabLayout, WrappingViewPager viewPager) {
        // No observed-field slots; none of the three views is driven by a binding expression.
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DialogFragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed so the mapper creates the concrete subclass for this
        // layout id.
        return ViewDataBinding.<DialogFragmentAuthorizationBinding>inflateInternal(inflater, R.layout.dialog_fragment_authorization, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached; the caller adds the returned root where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentAuthorizationBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the cast relies on the mapper returning
        // the subclass for that id.
        return (DialogFragmentAuthorizationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_authorization);
    }
}
