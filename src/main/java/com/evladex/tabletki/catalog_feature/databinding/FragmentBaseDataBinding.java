/*
 * Declares the view references and bindable variables of the fragment_base_data layout, and leaves
 * the four variable setters abstract. inflate creates a new view tree from that layout and bind
 * attaches to one already inflated, both through the default binding component. The resulting
 * object exposes each view and the two included bindings (header and empty state) as final fields.
 * The getters only read the m-fields, so each returns null until something assigns it.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import com.evladex.tabletki.catalog_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.catalog_feature.base_data.BaseDataViewModel;

public abstract class FragmentBaseDataBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final AppBarLayout appBarLayout;
    public final LinearLayout blockLayout;
    public final Button btnSearchInShops;
    public final ConstraintLayout layoutFilter;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView etSearch;
    public final ImageButton closeButton;
    public final ItemHeaderBinding headerBinding;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout contentLayout;
    public final ItemEmptyStateBinding emptyStateBinding;
    public final ProgressBar progressBar;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final Spinner filterSpinner;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final View dividerView;
    public final TextView btnFilters;
    public final View floatingBtn;
    /**
     * isError and isLoading are plain Boolean values, so a change reaches the views only when the
     * setter is called again. isRefreshing is an ObservableBoolean, which can report its own
     * changes once bound.
     */
    public Boolean mIsError;
    public Boolean mIsLoading;
    public ObservableBoolean mIsRefreshing;
    public BaseDataViewModel mViewModel;

    public FragmentBaseDataBinding(Object _bindingComponent, View _root,
        AppBarLayout appBarLayout,
        LinearLayout blockLayout,
        Button btnSearchInShops,
        ConstraintLayout layoutFilter,
        CoordinatorLayout coordinatorLayout,
        TextView etSearch,
        ImageButton closeButton,
        ItemHeaderBinding headerBinding,
        ImageView leftIcon,
        ImageView rightIcon,
        LinearLayout contentLayout,
        ItemEmptyStateBinding emptyStateBinding,
        ProgressBar progressBar,
        RecyclerView firstList,
        RecyclerView secondList,
        RecyclerView thirdList,
        Spinner filterSpinner,
        TextView titleView,
        TextView subtitleView,
        TextView countView,
        View dividerView,
        TextView btnFilters,
        View floatingBtn) {
            // 13 is the number of observable slots passed to ViewDataBinding for change tracking.
            // Local field ids registered by an implementation index into this many slots.
            super(_bindingComponent, _root, 13);
            this.appBarLayout = appBarLayout;
            this.blockLayout = blockLayout;
            this.btnSearchInShops = btnSearchInShops;
            this.layoutFilter = layoutFilter;
            this.coordinatorLayout = coordinatorLayout;
            this.etSearch = etSearch;
            this.closeButton = closeButton;
            // headerBinding and emptyStateBinding are bindings of included layouts, not views, so
            // their own variables and views are reached through them.
            this.headerBinding = headerBinding;
            this.leftIcon = leftIcon;
            this.rightIcon = rightIcon;
            this.contentLayout = contentLayout;
            this.emptyStateBinding = emptyStateBinding;
            this.progressBar = progressBar;
            this.firstList = firstList;
            this.secondList = secondList;
            this.thirdList = thirdList;
            this.filterSpinner = filterSpinner;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.countView = countView;
            this.dividerView = dividerView;
            this.btnFilters = btnFilters;
            this.floatingBtn = floatingBtn;
    }
    /**
     * The setters are abstract. The getters below reflect a setter only if the implementation
     * stores the value into the matching m-field.
     */
    public abstract void setViewModel(BaseDataViewModel ViewModel);

    public abstract void setIsError(Boolean IsError);

    public abstract void setIsRefreshing(ObservableBoolean IsRefreshing);

    public abstract void setIsLoading(Boolean IsLoading);

    public BaseDataViewModel getViewModel() {
        return mViewModel;
    }

    public Boolean getIsError() {
        return mIsError;
    }

    public ObservableBoolean getIsRefreshing() {
        return mIsRefreshing;
    }

    public Boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * attachToRoot works as in LayoutInflater.inflate: when it is false, root only supplies layout
     * parameters and the new tree is not added to it.
     */
    public static FragmentBaseDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBaseDataBinding>inflateInternal(inflater, R.layout.fragment_base_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBaseDataBinding bind(View view) {
        // view must be the root of a tree inflated from fragment_base_data. The cast assumes the
        // binding returned for that layout id is of this type.
        return (FragmentBaseDataBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_base_data);
    }
}
