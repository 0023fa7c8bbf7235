/*
 * Declares the fields of the social programs catalog layout: an included header binding and a
 * RecyclerView. Its inflate and bind helpers use the default binding component. The subclass
 * passes its binding work on to the header.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import com.evladex.tabletki.catalog_feature.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class FragmentSocialProgramsCatalogBinding extends ViewDataBinding {

    public static final int ZERO;
    public final ItemHeaderBinding header;
    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }

    public FragmentSocialProgramsCatalogBinding(Object _bindingComponent, View _root, ItemHeaderBinding header, RecyclerView recyclerView) {
        // Reserves one observed-field slot, which the subclass uses for the header binding.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns a new binding for a freshly inflated catalog layout; attachToRoot behaves as in
     * LayoutInflater.
     */
    public static FragmentSocialProgramsCatalogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSocialProgramsCatalogBinding>inflateInternal(inflater, R.layout.fragment_social_programs_catalog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSocialProgramsCatalogBinding bind(View view) {
        return (FragmentSocialProgramsCatalogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social_programs_catalog);
    }
}
