/*
 * A ConstraintLayout that only carries a checkbox-row binding, which its creator must assign
 * before anything reads it.
 */
package com.evladex.tabletki.where_is_feature.shopping_list.view_holders

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.where_is_feature.databinding.ItemCheckboxShoppingListBinding

class CheckBoxShoppingListView(context: Context) : ConstraintLayout(context) {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException;
     * ShoppingListViewHolder inflates into the view and assigns it right after construction.
     */
    lateinit var binding: ItemCheckboxShoppingListBinding
}
