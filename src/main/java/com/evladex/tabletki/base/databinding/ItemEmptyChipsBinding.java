/*
 * Binding for the empty chips layout: no view fields and no variables, only the root view plus
 * static helpers that inflate or bind that layout through the default DataBindingComponent.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyChipsBinding extends ViewDataBinding
{

    public final static int NO_VIEW_ID = 0;

    public ItemEmptyChipsBinding(final Object DataBind, final View root, final int localFieldCount)
    {

        // localFieldCount is passed through unchanged; the shown implementation supplies 0.
        super(DataBind, root, localFieldCount);
    }

    public static ItemEmptyChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemEmptyChipsBinding>inflateInternal(inflater, R.layout.item_empty_chips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmptyChipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ItemEmptyChipsBinding bind(@NonNull View view) {
        return (ItemEmptyChipsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_empty_chips);
    }
}
