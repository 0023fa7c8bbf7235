/*
 * Setup for an empty-state list row. Every field except the two flags is an Android resource id,
 * and the defaults give a shared no-results look.
 */
package com.evladex.tabletki.base.recycler_view.models

import com.evladex.tabletki.base.R

data class EmptyStateModel(
    val title: Int = R.string.empty_st_f_t_title,
    val description: Int = R.string.empty_st_f_t_have_description,
    val btnText: Int = R.string.empty_st_f_t_have_title,
    val icon: Int = R.drawable.ic_no_result,
    val drawableEnd: Int = R.drawable.ic_arrow_right,
    val isBtnTutorialShow: Boolean = false,
    val show: Boolean = true
)
