package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

/**
 * Social programs catalog screen: included header and list, with no variables.
 */
public abstract class FragmentSocialProgramsCatalogBinding extends ViewDataBinding {

    public static final int ZERO;
    public final ItemHeaderBinding header;
    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }

    public FragmentSocialProgramsCatalogBinding(Object _bindingComponent, View _root, ItemHeaderBinding header, RecyclerView recyclerView) {
        // One observable slot, taken by the included header binding.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
    }
}
