/*
 * Exposes the image dialog's pager, its tab strip and a cancel button as fields of a binding for
 * dialog_fragment_image. Instances come only from the static inflate and bind methods. The
 * overloads without a component supply DataBindingUtil's default one, and the rest pass
 * R.layout.dialog_fragment_image to ViewDataBinding, which returns the matching concrete binding.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.card_product_feature.R;

@SuppressWarnings("deprecation")
public abstract class DialogFragmentImageBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager imagesViewPager;
    /**
     * Held separately from imagesViewPager; nothing in this binding links the tabs to the pager.
     */
    @NonNull
    public final TabLayout imagesViewPagerTabLayout;
    @NonNull
    public final ImageButton ivCancel;

    /**
     * The concrete subclass passes 0 for _localFieldCount, as it observes no fields.
     */
    protected DialogFragmentImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewPager imagesViewPager, TabLayout imagesViewPagerTabLayout,
            ImageButton ivCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagesViewPager = imagesViewPager;
        this.imagesViewPagerTabLayout = imagesViewPagerTabLayout;
        this.ivCancel = ivCancel;
    }

    @NonNull
    public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot true makes the inflated layout a child of root.
        return (DialogFragmentImageBinding)ViewDataBinding.<DialogFragmentImageBinding>inflateInternal(inflater, R.layout.dialog_fragment_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Without a parent, the result gets no layout parameters from one and stays detached.
        return (DialogFragmentImageBinding)ViewDataBinding.<DialogFragmentImageBinding>inflateInternal(inflater, R.layout.dialog_fragment_image, null, false, bindingComponent);
    }

    public static DialogFragmentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static DialogFragmentImageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing hierarchy inflated from dialog_fragment_image rather than creating new
        // views.
        return (DialogFragmentImageBinding)bind(bindingComponent, view, R.layout.dialog_fragment_image);
    }
}
