package com.evladex.tabletki.home_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.SearchDefectivesDomain;

/**
 * binding for a defectives item. The item is held in mSearchDomain and set through setSearchDomain
 */
public abstract class ItemDefectivesBinding extends ViewDataBinding {
    public static final int NONE;

    public SearchDefectivesDomain mSearchDomain;

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    static {
        NONE = 0;
    }

    public ItemDefectivesBinding(Object _bindingComponent, View _root,
        ImageView icon, TextView subtitle, TextView title) {
        // registers no observable slots
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setSearchDomain(SearchDefectivesDomain searchDomain);
}
