package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evladex.tabletki.profile_feature.R;

/**
 * Views of item_order_review, in the order its generated Impl passes them (fields named alphabetically, as the
 * generated bindings declare them).
 */
public abstract class ItemOrderReviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout view1;
    @NonNull
    public final ConstraintLayout view2;
    @NonNull
    public final TextView view3;
    @NonNull
    public final TextView view4;
    @NonNull
    public final TextView view5;
    @NonNull
    public final TextView view6;

    public ItemOrderReviewBinding(Object _bindingComponent, View _root, ConstraintLayout view1, ConstraintLayout view2, TextView view3, TextView view4, TextView view5, TextView view6) {
        super(_bindingComponent, _root, 0);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    @NonNull
    public static ItemOrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemOrderReviewBinding>inflateInternal(inflater, R.layout.item_order_review, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderReviewBinding bind(@NonNull View view) {
        return (ItemOrderReviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_review);
    }
}
