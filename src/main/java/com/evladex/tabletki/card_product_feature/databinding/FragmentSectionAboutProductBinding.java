/*
 * Declares the view fields for the section about-product layout and the static ways to get a
 * binding for it. The inflate overloads create the views from the layout, and bind wraps a view
 * that already exists. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one. Every path goes through ViewDataBinding's
 * inflateInternal or bind with the same layout id. The concrete subclass fills the final fields
 * through the protected constructor.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.card_product_feature.R;

/**
 * The fields hold non-null views from the inflated layout and never change after construction.
 */
public abstract class FragmentSectionAboutProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton floatingBtn;

    @NonNull
    public final ConstraintLayout lookAlsoLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is the number of observable slots the subclass will use; the implementation
     * passes 0.
     */
    protected FragmentSectionAboutProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton floatingBtn
        , ConstraintLayout lookAlsoLayout
        , NestedScrollView nestedScrollView
        , RecyclerView recyclerView
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingBtn = floatingBtn;
        this.lookAlsoLayout = lookAlsoLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentSectionAboutProductBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSectionAboutProductBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSectionAboutProductBinding>inflateInternal(
            inflater, R.layout.fragment_section_about_product, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSectionAboutProductBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSectionAboutProductBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSectionAboutProductBinding>inflateInternal(
            inflater, R.layout.fragment_section_about_product, null, false, component);
    }

    public static FragmentSectionAboutProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSectionAboutProductBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (FragmentSectionAboutProductBinding)bind(component, view, R.layout.fragment_section_about_product);
    }
}
