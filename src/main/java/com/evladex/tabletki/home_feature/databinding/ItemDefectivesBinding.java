/*
 * Base binding for one defectives search-result row: an icon and two text lines, plus a
 * SearchDefectivesDomain variable. The variable's setter is left to a subclass. inflate creates
 * the row through DataBindingUtil.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.SearchDefectivesDomain;

public abstract class ItemDefectivesBinding extends ViewDataBinding {
    public static final int NONE;

    public SearchDefectivesDomain mSearchDomain;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    static {
        NONE = 0;
    }

    public ItemDefectivesBinding(Object _bindingComponent, View _root,
        ImageView iconView, TextView titleText, TextView subtitleText) {
        // 0 local observable slots, so nothing in this binding is registered for change callbacks.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSearchDomain(SearchDefectivesDomain searchDomain);

    public SearchDefectivesDomain getSearchDomain() {
        return mSearchDomain;
    }

    public static ItemDefectivesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate uses the default binding component and returns the binding of
        // the inflated row.
        return DataBindingUtil.inflate(inflater, com.evladex.tabletki.home_feature.R.layout.item_defectives, root, attachToRoot);
    }
}
