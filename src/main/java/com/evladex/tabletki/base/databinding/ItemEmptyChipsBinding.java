package com.evladex.tabletki.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyChipsBinding extends ViewDataBinding
{

    public final static int NO_VIEW_ID = 0;

    /**
     * localFieldCount is passed through unchanged to ViewDataBinding.
     */
    public ItemEmptyChipsBinding(final Object DataBind, final View root, final int localFieldCount)
    {

        super(DataBind, root, localFieldCount);
    }

}
