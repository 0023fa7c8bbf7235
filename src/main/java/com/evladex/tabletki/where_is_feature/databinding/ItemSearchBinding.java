/*
 * Declares a search result row's image and three texts, plus two public variables: the search item
 * and a click listener. Only the item has an abstract setter; the implementation assigns the
 * listener directly in setVariable.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.Group;
import com.evladex.tabletki.where_is_feature.shopping_list.search.SearchAdapter;

public abstract class ItemSearchBinding extends ViewDataBinding {
    public static final int UNSET = 0;


    public final TextView actionText;
    public final TextView descriptionText;
    public final TextView statusText;
    public final ImageView productImage;
    public Group.SearchItem searchItem;
    public SearchAdapter.OnItemClickListener itemClickListener;

    public ItemSearchBinding(Object bindingComponent, View root
        , ImageView productImage
        , TextView descriptionText
        , TextView statusText
        , TextView actionText
    ) {
        // 0 reserves no observable slots, since the implementation registers no observables.
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.productImage = productImage;
    }

    public abstract void setSearchItem(Group.SearchItem searchItem);
}
