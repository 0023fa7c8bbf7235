/*
 * Edits a ConstraintLayout's constraints through ConstraintSetDsl: it copies them, runs the block
 * on the copy and applies the copy back.
 */
package com.evladex.tabletki.base.extensions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

inline fun ConstraintLayout.applyConstraints(block: ConstraintSetDsl.() -> Unit) {

    val constraints = ConstraintSet()
    val constraintsDsl = ConstraintSetDsl(constraints)

    // Cloning first keeps the existing constraints, so the block only adds or overrides; applyTo
    // then sets them on the children.
    constraints.clone(this)
    constraintsDsl.block()
    constraints.applyTo(this)
}
