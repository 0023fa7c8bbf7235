/*
 * A ConstraintLayout subclass exposing a lateinit binding field; reading binding before something
 * assigns it throws UninitializedPropertyAccessException.
 */
package com.evladex.tabletki.base.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.databinding.CustomCircleImageViewBinding

class CustomCircleImageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    lateinit var binding: CustomCircleImageViewBinding
}
