/*
 * Subclasses ConstraintLayout to hold an ItemStatusCancelViewBinding.
 */
package com.evladex.tabletki.profile_feature.base.adapters.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.profile_feature.databinding.ItemStatusCancelViewBinding

/**
 * Suppresses lint's ViewConstructor warning, since there is no (Context, AttributeSet)
 * constructor, which XML inflation requires.
 */
@SuppressLint("ViewConstructor")
class ItemStatusCancelView: ConstraintLayout {

    protected constructor(context: Context) : super(context)

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemStatusCancelViewBinding

    interface OnClickListener {
    }
}
