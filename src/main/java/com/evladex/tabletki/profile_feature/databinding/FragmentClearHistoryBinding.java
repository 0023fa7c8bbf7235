package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

/**
 * View references for the clear-history screen. The 1 passed to super reserves one observed-field
 * slot, and the header uses it as slot 0.
 */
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
        super(_bindingComponent, _root, 1);
        this.clearButton = clearButton;
        this.itemHeader = itemHeader;
        this.contentLayout = contentLayout;
    }
}
