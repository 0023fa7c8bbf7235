/*
 * Makes a ViewPager page vertically. Touch coordinates are swapped across the view's axes before
 * the base horizontal logic sees them, and the page transformer cancels the horizontal slide and
 * shifts pages along Y instead.
 */
package com.evladex.tabletki.base.view_pagers

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalViewPager : ViewPager {

    protected constructor(context: Context) : super(context)

    class PageTransformer : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Pages more than one position away on either side are hidden.
            if (position < -1) {
                page.visibility = View.INVISIBLE
            } else if (position <= 1) {

                page.visibility = View.VISIBLE

                // Cancels the default horizontal slide; e.g. position 0.5 on an 800 px tall page
                // moves it 400 px down.
                page.translationX = page.width * -position

                val yPosition = position * page.height

                page.translationY = yPosition

            } else {
                page.visibility = View.INVISIBLE
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // super sees the swapped coordinates; the original ones are restored afterwards.
        val originalX = ev?.x ?: 0f
        val originalY = ev?.y ?: 0f
        ev?.let {
            val x = ev.x
            val y = ev.y

            val screenWidth = width.toFloat()
            val screenHeight = height.toFloat()

            // Each coordinate is scaled into the other axis; e.g. in a 400x800 view, (100, 400)
            // becomes (200, 200).
            val swappedX = screenWidth * (y / screenHeight)
            val swappedY = screenHeight * (x / screenWidth)

            ev.setLocation(swappedX, swappedY)
        }
        val intersept = super.onInterceptTouchEvent(ev)
        // The original coordinates are restored so that dispatch to children uses the real
        // coordinates.
        ev?.setLocation(originalX, originalY)

        return intersept
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val x = event.x
            val y = event.y

            val screenWidth = width.toFloat()
            val screenHeight = height.toFloat()

            val swappedX = screenWidth * (y / screenHeight)
            val swappedY = screenHeight * (x / screenWidth)

            event.setLocation(swappedX, swappedY)
        }

        return super.onTouchEvent(event)
    }
}
