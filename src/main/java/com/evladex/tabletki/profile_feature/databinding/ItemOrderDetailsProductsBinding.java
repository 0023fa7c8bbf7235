package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evladex.tabletki.profile_feature.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of item_order_details_products, in the order its generated Impl passes them (fields named alphabetically, as the
 * generated bindings declare them).
 */
public abstract class ItemOrderDetailsProductsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton view1;
    @NonNull
    public final MaterialButton view2;
    @NonNull
    public final MaterialButton view3;
    @NonNull
    public final LinearLayout view4;
    @NonNull
    public final TextView view5;
    @NonNull
    public final TextView view6;
    @NonNull
    public final TextView view7;
    @NonNull
    public final TextView view8;

    public ItemOrderDetailsProductsBinding(Object _bindingComponent, View _root, MaterialButton view1, MaterialButton view2, MaterialButton view3, LinearLayout view4, TextView view5, TextView view6, TextView view7, TextView view8) {
        super(_bindingComponent, _root, 0);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }

    @NonNull
    public static ItemOrderDetailsProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemOrderDetailsProductsBinding>inflateInternal(inflater, R.layout.item_order_details_products, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailsProductsBinding bind(@NonNull View view) {
        return (ItemOrderDetailsProductsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_details_products);
    }
}
