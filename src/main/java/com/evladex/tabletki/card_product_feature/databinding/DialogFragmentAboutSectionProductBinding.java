/*
 * Gives typed access to the views of the dialog_fragment_about_section_product layout, and creates
 * that binding either by inflating the layout or by binding a view already inflated from it. Each
 * convenience overload of inflate and bind passes DataBindingUtil.getDefaultComponent() on to the
 * deprecated overload that takes a component. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass and returns it cast to this type. The
 * constructor only stores what a subclass passes, so the fields stay fixed for the binding's life.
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
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

@SuppressWarnings("deprecation")
public abstract class DialogFragmentAboutSectionProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton floatingBtn;
    /**
     * A nested binding for the included header layout, not a view; its own root view comes from
     * header.getRoot().
     */
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Root of the layout; the concrete subclass passes binding slot 0 here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
     * concrete subclass passes 1, for header.
     */
    protected DialogFragmentAboutSectionProductBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton floatingBtn, ItemHeaderBinding header,
            NestedScrollView nestedScrollView, RecyclerView recyclerView,
            ConstraintLayout rootLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingBtn = floatingBtn;
        this.header = header;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFragmentAboutSectionProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static DialogFragmentAboutSectionProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
        // view, as with LayoutInflater; root may also be null.
        return (DialogFragmentAboutSectionProductBinding)ViewDataBinding.<DialogFragmentAboutSectionProductBinding>inflateInternal(inflater, R.layout.dialog_fragment_about_section_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentAboutSectionProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static DialogFragmentAboutSectionProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new view is left detached for the
        // caller to add.
        return (DialogFragmentAboutSectionProductBinding)ViewDataBinding.<DialogFragmentAboutSectionProductBinding>inflateInternal(inflater, R.layout.dialog_fragment_about_section_product, null, false, bindingComponent);
    }

    public static DialogFragmentAboutSectionProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static DialogFragmentAboutSectionProductBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Reuses a view hierarchy already inflated from this layout instead of inflating a new
        // one.
        return (DialogFragmentAboutSectionProductBinding)bind(bindingComponent, view, R.layout.dialog_fragment_about_section_product);
    }
}
