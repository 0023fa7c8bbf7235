/*
 * An empty ConstraintLayout subclass, built through a protected no-argument constructor with a
 * null context.
 */
package com.evladex.tabletki.home_feature.home.slide_adapter.view

import androidx.constraintlayout.widget.ConstraintLayout

class ItemGoodsView protected constructor() : ConstraintLayout(null)
