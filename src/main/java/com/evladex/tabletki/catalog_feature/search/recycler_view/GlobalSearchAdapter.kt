/*
 * Feeds the global search list, where the runtime class of each entry in items picks its row
 * layout. getItemViewType maps the model to an integer code, and onCreateViewHolder turns that
 * code into a holder with the matching binding. onBindViewHolder then dispatches on the holder
 * class, casts the item at the same position and usually passes it on with the shared listener.
 * The three methods must stay in step: every code returned for a model needs a case in
 * onCreateViewHolder, and that holder's class needs a bind case.
 */
package com.evladex.tabletki.catalog_feature.search.recycler_view

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.databinding.ItemTitleSearchBinding
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.models.SearchTitleModel
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.SearchTitleViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemGlobalSearchBinding
import com.evladex.tabletki.catalog_feature.databinding.ItemGlobalSearchEmptyGroupBinding
import com.evladex.tabletki.catalog_feature.databinding.ItemGlobalSearchTextBinding
import com.evladex.tabletki.catalog_feature.databinding.ItemShoppingListLinkBinding
import com.evladex.tabletki.catalog_feature.databinding.ItemTagGroupBinding
import com.evladex.tabletki.catalog_feature.search.Models
import com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders.EmptyGroupViewHolder
import com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders.SearchItemViewHolder
import com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders.ShoppingListLinkViewHolder
import com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders.TextViewHolder
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.view_holders.TagGroupViewHolder
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.SearchResultDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.BaseFragmentListener

/**
 * items is also handed to the base adapter. Because its elements are nullable, a null entry falls
 * through to the base class's view type.
 */
class GlobalSearchAdapter(
  override val items: ArrayList<Any?>,
  private val listener: OnItemClickListener,
  metrics: DisplayMetrics
) : BaseRecyclerViewAdapter(items) {

  /**
   * Codes 0 and 1 are written inline for titles and search items, TYPE_EMPTY_GROUP is 2 and
   * TYPE_TEXT is 3. The shopping-list link reuses its layout resource id, so the codes for
   * different models must never coincide.
   */
  companion object {
    private const val TYPE_TEXT = 3
    private const val TYPE_EMPTY_GROUP = 2
    private val TYPE_SHOPPING_LIST_LINK = R.layout.item_shopping_list_link
  }

  /**
   * One object receives the callbacks of all rows. It is passed to every holder except the title
   * holder.
   */
  interface OnItemClickListener :
    BaseOnItemClickListener,
    BaseFragmentListener {

    fun onSearchItemClicked(item: Group.SearchItem?, isCardPreview: Boolean = false)
    fun onTextItemClicked(query: String)
    fun onClearRequested()
    fun onQueryChanged(query: String)
    fun onEmptyAreaClicked()
    fun removeSearchHintFromHistory(screenViewType: ScreenViewType, code: String, position: Int)
  }

  override fun getItemViewType(position: Int): Int {
    // Unmatched items, including null, get the base adapter's view type, and onCreateViewHolder
    // then defers to the base class too.
    return when (val item = items[position]) {
      is SearchTitleModel -> 0
      is Group.SearchItem -> 1
      is Models.EmptyGroupModel -> TYPE_EMPTY_GROUP
      is Models.TextModel -> TYPE_TEXT
      is SearchResultDomain.TagGroup -> 2131558763
      // Matched by equality rather than by type, unlike the branches above.
      Models.ShoppingListModel -> TYPE_SHOPPING_LIST_LINK
      else -> super.getItemViewType(position)
    }
  }

  /**
   * Holders of any other class are not bound here.
   */
  override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
    when (holder) {
      is SearchTitleViewHolder -> holder.bind(items[position] as SearchTitleModel)
      is SearchItemViewHolder -> holder.bind(listener, items[position] as Group.SearchItem)
      is EmptyGroupViewHolder -> holder.bind(items[position] as Models.EmptyGroupModel, listener)
      is TextViewHolder -> holder.bind(items[position] as Models.TextModel, listener)
      is TagGroupViewHolder -> holder.bind(items[position] as SearchResultDomain.TagGroup, listener)
      is ShoppingListLinkViewHolder -> holder.bind(items[position] as Models.ShoppingListModel, listener)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, pos: Int): BaseViewHolder<*, *> {
    val inflater = LayoutInflater.from(parent.context)
    return when (pos) {
      1 -> {
        SearchItemViewHolder(
          ItemGlobalSearchBinding.inflate(inflater, parent, false)
        )
      }
      TYPE_EMPTY_GROUP -> {
        EmptyGroupViewHolder(
          ItemGlobalSearchEmptyGroupBinding.bind(
            inflater.inflate(R.layout.item_global_search_empty_group, parent, false)
          )
        )
      }
      TYPE_TEXT -> {
        TextViewHolder(
          ItemGlobalSearchTextBinding.bind(
            inflater.inflate(R.layout.item_global_search_text, parent, false)
          )
        )
      }
      0 -> {
        SearchTitleViewHolder(
          ItemTitleSearchBinding.inflate(inflater, parent, false)
        )
      }
      // This code must equal the value returned for TagGroup in getItemViewType.
      2131558763 -> {
        TagGroupViewHolder(
          ItemTagGroupBinding.inflate(inflater, parent), true
        )
      }
      TYPE_SHOPPING_LIST_LINK -> {
        ShoppingListLinkViewHolder(
          ItemShoppingListLinkBinding.bind(
            inflater.inflate(R.layout.item_shopping_list_link, parent, false)
          )
        )
      }
      else -> super.onCreateViewHolder(parent, pos)
    }
  }
}
