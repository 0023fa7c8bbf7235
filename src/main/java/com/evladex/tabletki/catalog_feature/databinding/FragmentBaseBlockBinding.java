/*
 * Declares the binding for the fragment_base_block layout. It keeps the refresh button, the
 * coordinator root, the developer-settings layout, the search text, the list and message views, a
 * nested ItemHeaderBinding and the BaseBlockViewModel. A subclass implements setViewModel, and
 * getViewModel returns the stored mViewModel. inflate builds a new view hierarchy, while bind
 * attaches to a view that already exists.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import com.evladex.tabletki.catalog_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.catalog_feature.base_block.BaseBlockViewModel;

public abstract class FragmentBaseBlockBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    public BaseBlockViewModel mViewModel;

    public final Button btnRefresh;

    public final CoordinatorLayout rootCoordinator;

    public final ConstraintLayout devSettingsLayout;

    public final TextView etSearch;

    /**
     * The header is exposed as its own ItemHeaderBinding rather than a plain view, so its views
     * are reached through that binding.
     */
    public final ItemHeaderBinding headerBinding;

    public final TextView subtitleView;

    public final TextView messageView;

    public final RecyclerView itemsList;

    static {
        INITIAL_VALUE = 0;
    }

    public FragmentBaseBlockBinding(Object _bindingComponent, View _root,
            Button btnRefresh, CoordinatorLayout rootCoordinator, ConstraintLayout devSettingsLayout,
            TextView etSearch, ItemHeaderBinding headerBinding, TextView subtitleView,
            TextView messageView, RecyclerView itemsList) {
        // Two observable slots are reserved for the subclass's registrations.
        super(_bindingComponent, _root, 2);
        this.btnRefresh = btnRefresh;
        this.rootCoordinator = rootCoordinator;
        this.devSettingsLayout = devSettingsLayout;
        this.etSearch = etSearch;
        this.headerBinding = headerBinding;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
        this.itemsList = itemsList;
    }

    public abstract void setViewModel(BaseBlockViewModel viewModel);

    public BaseBlockViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentBaseBlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBaseBlockBinding>inflateInternal(inflater, R.layout.fragment_base_block, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBaseBlockBinding bind(View view) {
        // Binds an existing view as the fragment_base_block layout using the default component, as
        // inflate does, and casts the result to this type.
        return (FragmentBaseBlockBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_base_block);
    }
}
