/*
 * Makes smooth scrolls much slower than the RecyclerView default, giving a steady marquee-like
 * glide to a target position.
 */
package com.brinedor.colorcalltheme.features.splash.onboard.adapter

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothLinearLayoutManager(
    private val context: Context
) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            // The result is milliseconds per pixel, 2500 per inch divided by dpi. At 420 dpi that
            // is about 5.95 ms per pixel, so 1000 px takes about 6 s. Missing metrics give 0, an
            // instant scroll.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                val drag = if (displayMetrics != null) SPEED.toFloat() / displayMetrics.densityDpi else 0f
                return drag
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object {
        /**
         * Milliseconds needed to scroll one inch of screen.
         */
        const val SPEED = 2500L
    }
}
