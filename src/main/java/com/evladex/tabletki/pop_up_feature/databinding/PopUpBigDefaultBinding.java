/*
 * Gives typed access to the views of the pop_up_big_default layout. The no-component `inflate` and
 * `bind` overloads pass `DataBindingUtil.getDefaultComponent()` to their component-taking
 * counterparts. Those counterparts either inflate the layout through
 * `ViewDataBinding.inflateInternal` or attach a binding to a view that is already inflated. A
 * subclass supplies the view references once, through the protected constructor, and the fields
 * never change afterwards.
 */
package com.evladex.tabletki.pop_up_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.pop_up_feature.R;

@SuppressWarnings("unchecked")
public abstract class PopUpBigDefaultBinding extends ViewDataBinding {

    /**
     * Like the other view fields, this is assigned once in the constructor and is expected to be
     * non-null from then on.
     */
    @NonNull
    public final Button btnAccept;

    @NonNull
    public final Button btnAcceptSecond;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageButton ivCancel;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView tvDescriptionFirst;

    @NonNull
    public final TextView tvDescriptionSecond;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleFirst;

    @NonNull
    public final TextView tvTitleSecond;

    /**
     * `_localFieldCount` tells `ViewDataBinding` how many observable fields the subclass will
     * watch. The subclass passes each view in the order of this parameter list.
     */
    protected PopUpBigDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAccept, Button btnAcceptSecond, Button btnCancel, ImageButton ivCancel,
        NestedScrollView nestedScrollView, TextView tvDescriptionFirst,
        TextView tvDescriptionSecond, TextView tvTitle, TextView tvTitleFirst,
        TextView tvTitleSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnAcceptSecond = btnAcceptSecond;
        this.btnCancel = btnCancel;
        this.ivCancel = ivCancel;
        this.nestedScrollView = nestedScrollView;
        this.tvDescriptionFirst = tvDescriptionFirst;
        this.tvDescriptionSecond = tvDescriptionSecond;
        this.tvTitle = tvTitle;
        this.tvTitleFirst = tvTitleFirst;
        this.tvTitleSecond = tvTitleSecond;
    }

    @NonNull
    public static PopUpBigDefaultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless one was set through
        // `DataBindingUtil`.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpBigDefaultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With `attachToRoot` true and a non-null `root`, the inflated view is added to `root`.
        // With false, `root` only supplies layout parameters.
        return ViewDataBinding.<PopUpBigDefaultBinding>inflateInternal(inflater, R.layout.pop_up_big_default, root, attachToRoot, component);
    }

    @NonNull
    public static PopUpBigDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpBigDefaultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, layout parameters from the root element of the layout
        // have no parent to be resolved against.
        return ViewDataBinding.<PopUpBigDefaultBinding>inflateInternal(inflater, R.layout.pop_up_big_default, null, false, component);
    }

    public static PopUpBigDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopUpBigDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // `bind` returns the binding produced for this layout id. The cast relies on that binding
        // being of this type, so a view from another layout would fail here.
        return (PopUpBigDefaultBinding)bind(component, view, R.layout.pop_up_big_default);
    }
}
