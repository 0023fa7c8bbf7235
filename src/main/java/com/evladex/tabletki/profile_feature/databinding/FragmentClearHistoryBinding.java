/*
 * Abstract binding for the clear-history layout that exposes its clear button, content layout and
 * included header binding as final fields set once in the constructor. The static inflate and bind
 * methods pass the fragment_clear_history layout to ViewDataBinding together with the default
 * binding component, and the concrete subclass fills the fields.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class FragmentClearHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button clearButton;
    public final ItemHeaderBinding itemHeader;
    public final LinearLayout contentLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentClearHistoryBinding(Object _bindingComponent, View _root
        , Button clearButton
        , ItemHeaderBinding itemHeader
        , LinearLayout contentLayout
    ) {
        // The 1 is the number of observable slots this binding tracks; the subclass uses slot 0
        // for the header binding.
        super(_bindingComponent, _root, 1);
        this.clearButton = clearButton;
        this.itemHeader = itemHeader;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static FragmentClearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; either way, the returned
        // binding wraps the layout's own root view.
        return ViewDataBinding.<FragmentClearHistoryBinding>inflateInternal(inflater, R.layout.fragment_clear_history, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated view stays detached and receives no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClearHistoryBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from fragment_clear_history, since
        // ViewDataBinding.bind looks up the binding for that layout id.
        return (FragmentClearHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clear_history);
    }
}
