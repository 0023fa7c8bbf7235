/*
 * Holds the views of a catalogue level tile and the category shown in them. A subclass supplies
 * setCategory, which stores mCategory and schedules the views to be refilled. Callers reach the
 * views through the public final fields and read the current category back through getCategory.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.CategoryLevelDomain;

/**
 * Binding for a catalogue level tile: image, title and arrow inside the root layout, bound from a
 * CategoryLevelDomain.
 */
public abstract class ItemCatalogLevelBinding extends ViewDataBinding {
    public final AppCompatImageView arrowImage;

    public final ImageView catalogImage;

    public final TextView catalogTitle;

    public final ConstraintLayout layout;

    public CategoryLevelDomain mCategory;

    public ItemCatalogLevelBinding(Object _bindingComponent, View _root, AppCompatImageView arrowImage,
            ImageView catalogImage, TextView catalogTitle, ConstraintLayout layout) {
        // Passing 0 tells the base class that no observable fields are tracked, so a change inside
        // the category never triggers a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.arrowImage = arrowImage;
        this.catalogImage = catalogImage;
        this.catalogTitle = catalogTitle;
        this.layout = layout;
    }

    public CategoryLevelDomain getCategory() {
        return mCategory;
    }

    public abstract void setCategory(CategoryLevelDomain category);
}
