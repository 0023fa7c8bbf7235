/*
 * Wraps a ConstraintSet so layout code can link view sides given as (view id, side) pairs, which
 * the companion helpers build, with one connect call.
 */
package com.evladex.tabletki.base.extensions

import androidx.constraintlayout.widget.ConstraintSet

class ConstraintSetDsl(val constraintSet: ConstraintSet) {

    /**
     * Connects side from to side to, for example: connect(topPair(a), topPair(b)).
     */
    fun connect(from: Pair<Int, Int>, to: Pair<Int, Int>) {
        constraintSet.connect(from.first, from.second, to.first, to.second)
    }

    companion object {

        fun topPair(id: Int): Pair<Int, Int> = Pair(id, ConstraintSet.TOP)

        fun startPair(id: Int): Pair<Int, Int> = Pair(id, ConstraintSet.START)

        fun endPair(id: Int): Pair<Int, Int> = Pair(id, ConstraintSet.END)

        fun bottomPair(id: Int): Pair<Int, Int> = Pair(id, ConstraintSet.BOTTOM)
    }

    /**
     * Pins all four sides of connectionId to the same sides of to, so it fills that view, or the
     * parent when to is ConstraintSet.PARENT_ID.
     */
    fun connectEdges(connectionId: Int, to: Int) {
        connect(
            topPair(connectionId),
            topPair(to)
        )
        connect(
            endPair(connectionId),
            endPair(to)
        )
        connect(
            bottomPair(connectionId),
            bottomPair(to)
        )
        connect(
            startPair(connectionId),
            startPair(to)
        )
    }
}
