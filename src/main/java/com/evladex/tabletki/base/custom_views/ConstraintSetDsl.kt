/*
 * Wraps a ConstraintSet so that a view side is written as a pair of view id and side constant;
 * connectPairs unpacks two such pairs into ConstraintSet.connect, and connectAllSides uses it to
 * pin one view to another on all four sides.
 */
package com.evladex.tabletki.base.custom_views

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet

class ConstraintSetDsl(val constraintSet: ConstraintSet) {
    companion object {
        @JvmStatic
        fun topSide(@IdRes view: Int) = view to ConstraintSet.TOP
        @JvmStatic
        fun endSide(@IdRes view: Int) = view to ConstraintSet.END
        @JvmStatic
        fun bottomSide(@IdRes view: Int) = view to ConstraintSet.BOTTOM
        @JvmStatic
        fun startSide(@IdRes view: Int) = view to ConstraintSet.START
    }

    /**
     * Pair a is the side being constrained and pair b is its anchor; this connect overload takes
     * no margin.
     */
    fun connectPairs(a: Pair<Int, Int>, b: Pair<Int, Int>) =
        constraintSet.connect(a.first, a.second, b.first, b.second)

    // Constrains the top, end, bottom and start of [from] to the same sides of [to].
    fun connectAllSides(@IdRes from: Int, @IdRes to: Int) {
        connectPairs(topSide(from), topSide(to))
        connectPairs(endSide(from), endSide(to))
        connectPairs(bottomSide(from), bottomSide(to))
        connectPairs(startSide(from), startSide(to))
    }
}
