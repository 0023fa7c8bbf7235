/*
 * Holds string tags as const vals, which are inlined as literals wherever they are read.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.base

object ShopConstants {
  const val title = "title"
  const val dash_tag = "dash"
  const val one_element = "one_element"
  const val shop_card = "shop_card"
  const val not_found_link: String = "not_found_link"
  const val analogs: String = "analogs"
  const val title_not_found = "title_not_found"
  const val pagination_tag = "pagination"
}
