/*
 * Base binding for the promotions layout. It holds the close button, the included header binding,
 * the progress bar, list, tab strip and title, and the current PromotionsViewModel. Its static
 * methods let callers inflate or bind that layout with the default binding component.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.home_feature.promotions.PromotionsViewModel;

public abstract class FragmentPromotionsBinding extends ViewDataBinding {
    public static final int NONE;

    public PromotionsViewModel mViewModel;

    public final ImageButton closeButton;

    public final ItemHeaderBinding headerBinding;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final TextView titleText;

    static {
        NONE = 0;
    }

    public FragmentPromotionsBinding(Object _bindingComponent, View _root,
        ImageButton closeButton, ItemHeaderBinding headerBinding,
        ProgressBar progressBar, RecyclerView recyclerView, TabLayout tabLayout,
        TextView titleText) {
        // 3 is the number of local observable slots the subclass uses: the header binding, the
        // loading flag and the categories-loading flag.
        super(_bindingComponent, _root, 3);
        this.closeButton = closeButton;
        this.headerBinding = headerBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(PromotionsViewModel viewModel);

    public PromotionsViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentPromotionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the view tree and its binding together; attachToRoot decides
        // whether the new root is added to the given parent.
        return ViewDataBinding.<FragmentPromotionsBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.fragment_promotions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPromotionsBinding bind(View view) {
        // Binds a view already inflated from this layout, using the default component.
        return (FragmentPromotionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.fragment_promotions);
    }
}
