/*
 * A tooltip frame whose pointer (binding.closeIcon) sits against a background view; it is placed
 * by rewriting the inner ConstraintLayout's constraints. Attributes read in init set colors and
 * texts. When no anchor is given, they also set the pointer's side, offset and bias. When an
 * anchor id is set, onLayout finds a sibling with that id, picks the side that faces it and slides
 * the pointer to the anchor's center. Every constraint change goes through update, which clones
 * the current constraints, edits them and applies them back, so changes build on one another.
 */
package com.evladex.tabletki.base.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.ViewSmartTooltipBinding
import com.evladex.tabletki.base.extensions.ConstraintSetDsl

/**
 * An element that automatically points to the anchor view, using a set of simple attributes.
 */
class SmartTooltipView constructor(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    /**
     * Inflated straight into this frame, so the tooltip's content is its only child.
     */
    private val binding = ViewSmartTooltipBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private var anchorId = View.NO_ID
    /**
     * Starts as TOP, and setTipGravity skips unchanged values, so a TOP gravity from attributes
     * keeps the layout file's own constraints and rotation.
     */
    private var tipGravity = Gravity.TOP

    init {
        // Elevation is 2dp in pixels, e.g. density 3 gives 6px.
        ViewCompat.setElevation(this, 2 * resources.displayMetrics.density)
        if (attrs != null) {
            val array = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.SmartToolTipView
            )
            if (array != null) {
                setTipColor(array.getColor(R.styleable.SmartToolTipView_stvBackgroundColor, ContextCompat.getColor(getContext(), R.color.green)))
                setForegroundColor(array.getColor(R.styleable.SmartToolTipView_stvForegroundColor, ContextCompat.getColor(getContext(), R.color.white)))
                binding.message.text = array.getText(R.styleable.SmartToolTipView_stvMessage)
                val messageText = array.getText(R.styleable.SmartToolTipView_stvSubMessage)
                // The sub message is hidden when blank, so it takes no space.
                binding.text.visibility = if (messageText.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.text.text = messageText
                anchorId = array.getResourceId(R.styleable.SmartToolTipView_stvAnchorView, View.NO_ID)
                // With an anchor, side, offset and bias are computed in onLayout instead of read
                // from attributes.
                if (anchorId == View.NO_ID) {
                    setTipGravity(array.getInt(R.styleable.SmartToolTipView_android_gravity, Gravity.TOP))
                    // The offset defaults to 0 and is measured from the pointer's START side
                    // unless stvTrianglePosition says otherwise.
                    setTipOffset(array.getDimensionPixelOffset(R.styleable.SmartToolTipView_stvTriangleOffset, DEFAULT_OFFSET), array.getInt(R.styleable.SmartToolTipView_stvTrianglePosition, Gravity.START))
                    // A bias of 0.5 centers the pointer along its edge of the background.
                    setTipBias(array.getFloat(R.styleable.SmartToolTipView_stvTriangleBias, 0.5f))
                }
                // The typed array must be recycled after its last read.
                array.recycle()
            }
        }
    }

    /**
     * Delegates to setTipGravity, so passing the current side does nothing.
     */
    fun setGravity(gravity: Int) {
        setTipGravity(gravity)
    }

    fun setOnCloseClick(listener: () -> Unit) {
        // The close listener goes on binding.icon, not on the pointer.
        binding.icon.setOnClickListener { listener() }
    }

    fun setBodyText(body: String) {
        // The message hides when blank, so an empty body leaves no gap.
        binding.message.isGone = body.isBlank()
        binding.message.text = body
    }

    fun setAnchorId(id: Int) {
        // Only stores the id; the anchor takes effect on the next onLayout that reports a change.
        anchorId = id
    }

    /**
     * Text and icon take this color, while the pointer and background use setTipColor.
     */
    fun setForegroundColor(@ColorInt color: Int) {
        binding.text.setTextColor(color)
        binding.message.setTextColor(color)
        binding.icon.imageTintList = ColorStateList.valueOf(color)
    }

    fun setForegroundColorRes(@ColorRes id: Int) {
        setForegroundColor(ContextCompat.getColor(getContext(), id))
    }

    fun setBackgroundColorRes(@ColorRes id: Int) {
        setTipColor(ContextCompat.getColor(getContext(), id))
    }

    private fun setTipGravity(gravity: Int) {
        // Rebuilding constraints only on a real change avoids needless constraint passes.
        if (gravity != tipGravity) {
            tipGravity = gravity
            setTipGravityInternal(tipGravity)
        }
    }

    private fun setTipGravityInternal(gravity: Int) {
        // After connectEdges ties background and pointer, each case chains the pointer to one
        // side. For TOP it sits below the background against the parent's bottom. BOTTOM mirrors
        // that above, START places it after the background at the parent's end, and END before it
        // at the start. Other values add no chain.
        update {
            connectEdges(binding.background.id, ConstraintSet.PARENT_ID)
            connectEdges(binding.closeIcon.id, binding.background.id)
            when (gravity) {
                Gravity.TOP -> {
                    connect(ConstraintSetDsl.bottomPair(binding.background.id), ConstraintSetDsl.topPair(binding.closeIcon.id))
                    connect(ConstraintSetDsl.topPair(binding.closeIcon.id), ConstraintSetDsl.bottomPair(binding.background.id))
                    connect(ConstraintSetDsl.bottomPair(binding.closeIcon.id), ConstraintSetDsl.bottomPair(ConstraintSet.PARENT_ID))
                }
                Gravity.BOTTOM -> {
                    connect(ConstraintSetDsl.topPair(binding.background.id), ConstraintSetDsl.bottomPair(binding.closeIcon.id))
                    connect(ConstraintSetDsl.topPair(binding.closeIcon.id), ConstraintSetDsl.topPair(ConstraintSet.PARENT_ID))
                    connect(ConstraintSetDsl.bottomPair(binding.closeIcon.id), ConstraintSetDsl.topPair(binding.background.id))
                }
                Gravity.START -> {
                    connect(ConstraintSetDsl.endPair(binding.background.id), ConstraintSetDsl.startPair(binding.closeIcon.id))
                    connect(ConstraintSetDsl.startPair(binding.closeIcon.id), ConstraintSetDsl.endPair(binding.background.id))
                    connect(ConstraintSetDsl.endPair(binding.closeIcon.id), ConstraintSetDsl.endPair(ConstraintSet.PARENT_ID))
                }
                Gravity.END -> {
                    connect(ConstraintSetDsl.startPair(binding.background.id), ConstraintSetDsl.endPair(binding.closeIcon.id))
                    connect(ConstraintSetDsl.startPair(binding.closeIcon.id), ConstraintSetDsl.startPair(ConstraintSet.PARENT_ID))
                    connect(ConstraintSetDsl.endPair(binding.closeIcon.id), ConstraintSetDsl.startPair(binding.background.id))
                }
            }
        }

        // The rotation turns the pointer to face the anchor. TOP is 0, BOTTOM 180, START 270 and
        // END 90; unknown values keep 0.
        val angle = when(gravity) {
            Gravity.TOP -> {
                0f
            }
            Gravity.BOTTOM -> {
                180f
            }
            Gravity.START -> {
                270f
            }
            Gravity.END -> {
                90f
            }
            else -> 0f
        }
        binding.closeIcon.rotation = angle
    }

    /**
     * START and END pointers slide vertically, so they use vertical bias; TOP and BOTTOM use
     * horizontal bias. At 0 the pointer hugs the top or start edge, and at 1 the bottom or end.
     */
    private fun setTipBias(@FloatRange(from = 0.0, to = 1.0) bias: Float) {
        update {
            if (isHorizontalTip()) constraintSet.setVerticalBias(binding.closeIcon.id, bias) else constraintSet.setHorizontalBias(binding.closeIcon.id, bias)
        }
    }

    /**
     * The same tint on background and pointer makes them read as one shape.
     */
    fun setTipColor(@ColorInt tintColor: Int) {
        val colorList = ColorStateList.valueOf(tintColor)
        binding.background.backgroundTintList = colorList
        binding.closeIcon.imageTintList = colorList
    }

    fun isHorizontalTip(): Boolean =
        tipGravity == Gravity.START || tipGravity == Gravity.END

    /**
     * The offset becomes a margin on one side of the pointer. For START or END tips, which=START
     * gives a top margin and anything else a bottom margin. For other tips the margin is on the
     * start or end side.
     */
    fun setTipOffset(offset: Int, which: Int) {
        update {
            val (viewId, side) = if (isHorizontalTip()) {
                if (which==Gravity.START) {
                    ConstraintSetDsl.topPair(binding.closeIcon.id)
                } else {
                    ConstraintSetDsl.bottomPair(binding.closeIcon.id)
                }
            } else {
                if (which==Gravity.START) {
                    ConstraintSetDsl.startPair(binding.closeIcon.id)
                } else {
                    ConstraintSetDsl.endPair(binding.closeIcon.id)
                }
            }
            constraintSet.setMargin(viewId, side, offset)
        }
        // In edit mode the translation moves the pointer from the center to the offset. E.g.
        // height 100, pointer 20, offset 30 gives 30 - 40 = -10.
        if (isInEditMode && anchorId != View.NO_ID) {
            //This is useful for layout editor
            if (isHorizontalTip()) {
                binding.closeIcon.translationY = offset.toFloat() - (height - binding.closeIcon.height) / 2f
            } else {
                binding.closeIcon.translationX = offset.toFloat() - (width - binding.closeIcon.width) / 2f
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        //Center triangle towards anchor holder
        if (anchorId != View.NO_ID && changed) {
            (parent as? ViewGroup)?.findViewById<View>(anchorId)?.takeIf { it.parent == parent }?.let { anchorView ->
                val anchorBounds = Rect()
                // The takeIf above keeps only an anchor in the same parent, so its hit rect is in
                // the same coordinates as this view's left, top, right and bottom.
                anchorView.getHitRect(anchorBounds)
                setTipGravity(
                    when {
                        // The first match wins. An anchor below gives TOP, one to the left gives
                        // END, one above gives BOTTOM, and one to the right gives START. An
                        // overlapping anchor keeps the current side.
                        anchorBounds.top >= this.bottom -> Gravity.TOP
                        anchorBounds.right <= this.left -> Gravity.END
                        anchorBounds.bottom <= this.top -> Gravity.BOTTOM
                        anchorBounds.left >= this.right -> Gravity.START
                        else -> tipGravity
                    }
                )
                // Bias 0 pins the pointer to its start edge, so the margin alone decides where it
                // sits.
                setTipBias(0f)
                if (isHorizontalTip()) {
                    // E.g. anchor top 300 and bottom 340 with this.top 200 gives 120. A 16px
                    // pointer then gets margin 112, which puts its center at 120.
                    val triangleOffset = (anchorBounds.top + anchorBounds.bottom) / 2 - this.top
                    setTipOffset(triangleOffset - binding.closeIcon.height / 2, Gravity.START)
                } else {
                    val triangleOffset = (anchorBounds.left + anchorBounds.right) / 2 - this.left
                    setTipOffset(triangleOffset - binding.closeIcon.width / 2, Gravity.START)
                }
            }
        }
    }

    /**
     * Each call clones the container's current constraints, lets the block edit them through
     * ConstraintSetDsl and applies them back. Earlier edits therefore persist between calls.
     */
    fun update(block: ConstraintSetDsl.() -> Unit) {
        binding.container.run {
            ConstraintSet().apply {
                clone(this@run)
                ConstraintSetDsl(this).block()
                applyTo(this@run)
            }
        }
    }

    companion object {
        /**
         * Used when stvTriangleOffset is absent.
         */
        const val DEFAULT_OFFSET = 0
    }
}
