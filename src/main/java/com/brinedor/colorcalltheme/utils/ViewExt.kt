package com.brinedor.colorcalltheme.utils

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Runs block on a click, ignoring clicks that come within debounceTime ms of the last one run. */
fun View.setOnClickWithDebounce(debounceTime: Long = 600L, block: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= debounceTime) {
            lastClickTime = now
            block()
        }
    }
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beVisibleIf(visible: Boolean) = if (visible) beVisible() else beGone()

fun View.isVisible(): Boolean = visibility == View.VISIBLE

@JvmName("beGoneView")
fun beGone(view: View) = view.beGone()

@JvmName("beVisibleView")
fun beVisible(view: View) = view.beVisible()

/** This many dp in pixels. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Plays a quick shrink-and-back on each click, then runs block. */
fun View.setOnClickListenerWithScaleAnimation(block: () -> Unit) {
    setOnClickListener {
        YoYo.with(ScaleSmall()).duration(100).repeat(1).repeatMode(android.animation.ValueAnimator.REVERSE).playOn(it)
        block()
    }
}

/** Fades the view out, hides it, then runs onEnd. */
fun View.fadeOutAnimation(onEnd: () -> Unit) {
    animate().alpha(0f).setDuration(300).withEndAction {
        beGone()
        alpha = 1f
        onEnd()
    }.start()
}

/** Leaves no item checked (a bottom navigation view otherwise always keeps one). */
fun BottomNavigationView.uncheckAllItems() {
    menu.setGroupCheckable(0, true, false)
    for (i in 0 until menu.size()) {
        menu.getItem(i).isChecked = false
    }
    menu.setGroupCheckable(0, true, true)
}
