// Stand-in for the segmented progress bar library (com.example.segmented_progress_bar), which no
// registry here serves. Only the members the app calls: one segment per page of a ViewPager2, the
// current one filled by updateBar (videos) and moved by switchSegment or the pager; moving past the
// last segment finishes. A segment made with isPauseTimer does not advance by itself.
package com.example.segmented_progress_bar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class Segment(val duration: Int, val isPauseTimer: Boolean = false)

interface SegmentedProgressBarListener {
    fun onPause()
    /** The touch that paused the bar was released: the segment goes on. */
    fun onStart()
    fun onFinished()
    fun onPageChanged(previous: Int, current: Int)
    fun onTouchEvent(event: MotionEvent?)
}

class SegmentedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var segments: List<Segment> = emptyList()
        set(value) {
            field = value
            current = 0
            restartSegment()
        }
    private var viewPager: ViewPager2? = null
    private var listener: SegmentedProgressBarListener? = null
    private var current = 0
    private var progress = 0f
    private val advance = Runnable { switchSegment(1, false) }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @SuppressLint("ClickableViewAccessibility")
    fun setViewPager2(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position != current) select(position)
            }
        })
        viewPager.getChildAt(0).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) listener?.onPause()
            listener?.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) listener?.onStart()
            false
        }
    }

    fun addListener(listener: SegmentedProgressBarListener) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
        removeCallbacks(advance)
    }

    fun restartSegment() {
        progress = 0f
        invalidate()
        removeCallbacks(advance)
        segments.getOrNull(current)?.takeIf { !it.isPauseTimer }?.let { postDelayed(advance, it.duration.toLong()) }
    }

    fun switchSegment(offset: Int, force: Boolean) {
        val next = current + offset
        if (next >= segments.size) listener?.onFinished() else select(next.coerceAtLeast(0))
    }

    fun updateBar(position: Long, duration: Long) {
        progress = if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f
        invalidate()
    }

    private fun select(index: Int) {
        val previous = current
        current = index
        viewPager?.currentItem = index
        restartSegment()
        listener?.onPageChanged(previous, index)
    }

    override fun onDraw(canvas: Canvas) {
        if (segments.isEmpty()) return
        val gap = 4 * resources.displayMetrics.density
        val width = (this.width - gap * (segments.size - 1)) / segments.size
        segments.indices.forEach { i ->
            val left = i * (width + gap)
            paint.color = Color.argb(96, 255, 255, 255)
            canvas.drawRect(left, 0f, left + width, height.toFloat(), paint)
            val filled = if (i < current) 1f else if (i == current) progress else 0f
            paint.color = Color.WHITE
            canvas.drawRect(left, 0f, left + width * filled, height.toFloat(), paint)
        }
    }
}
