package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

/**
 * View references for the my-products screen, plus the observable disabled flag.
 */
public abstract class FragmentMyProductsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * May be null. The implementation then treats it as false, so the empty view stays enabled and
     * opaque.
     */
    public ObservableBoolean mDisabled;
    public final ItemHeaderBinding itemHeader;
    public final RecyclerView productsList;
    public final TextView emptyView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentMyProductsBinding(Object _bindingComponent, View _root
        , ItemHeaderBinding itemHeader
        , RecyclerView productsList
        , TextView emptyView
    ) {
        // Two observed-field slots: 0 for the header, 1 for the disabled flag.
        super(_bindingComponent, _root, 2);
        this.itemHeader = itemHeader;
        this.productsList = productsList;
        this.emptyView = emptyView;
    }

    public abstract void setDisabled(ObservableBoolean disabled);

    @NonNull
    public static FragmentMyProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMyProductsBinding>inflateInternal(inflater, R.layout.fragment_my_products, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyProductsBinding bind(@NonNull View view) {
        return (FragmentMyProductsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_products);
    }
}
