package com.evladex.tabletki.base.recycler_view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the items of a linear list: below each item of a vertical list, after each item
 * of a horizontal one; the last item gets none.
 */
class LinerLayoutItemDecoration(
    private val space: Int,
    private val isVertical: Boolean = true,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (isVertical) outRect.bottom = space else outRect.right = space
    }
}

/**
 * The same spacing for a horizontal list.
 */
class LinerLayoutItemDecorationHorizontal(space: Int) :
    RecyclerView.ItemDecoration() {
    private val decoration = LinerLayoutItemDecoration(space, false)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        decoration.getItemOffsets(outRect, view, parent, state)
}
