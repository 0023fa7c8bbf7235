/*
 * Abstract binding type for the tab_layout_icon layout, with three static entry points that all
 * use the default binding component: inflate with an optional parent, inflate detached, and bind
 * to a view that is already inflated.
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

public abstract class TabLayoutIconBinding extends ViewDataBinding {

    public TabLayoutIconBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static TabLayoutIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TabLayoutIconBinding>inflateInternal(inflater, R.layout.tab_layout_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null parent and attachToRoot false, so the caller adds the returned root
     * view itself.
     */
    public static TabLayoutIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabLayoutIconBinding bind(@NonNull View view) {
        return (TabLayoutIconBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tab_layout_icon);
    }
}
