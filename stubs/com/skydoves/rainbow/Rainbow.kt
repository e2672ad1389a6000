// Stand-in for Rainbow (com.skydoves.rainbow, not served): a left-to-right gradient of the colours
// of a palette, laid on a TextView's text as a LinearGradient shader (on other views' background).
package com.skydoves.rainbow

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class Rainbow internal constructor(val view: View) {

    internal val colors = ArrayList<Int>()

    /** The member form, for callers that do not import the extension below. */
    fun palette(block: RainbowPalette.() -> Unit): Rainbow {
        RainbowPalette(this).block()
        return this
    }

    fun shade() {
        val colors = colors.toIntArray()
        if (colors.isEmpty()) return
        if (view is TextView) {
            if (colors.size == 1) {
                view.paint.shader = null
                view.setTextColor(colors[0])
            } else {
                val width = view.paint.measureText(view.text.toString())
                view.paint.shader = LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
            }
            view.invalidate()
        } else {
            val drawable = if (colors.size == 1) GradientDrawable().apply { setColor(colors[0]) }
            else GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            view.background = drawable
        }
    }
}

/** A colour put into a palette with unary plus. */
class RainbowColor internal constructor(@ColorInt val color: Int)

class RainbowPalette internal constructor(internal val rainbow: Rainbow) {
    operator fun RainbowColor.unaryPlus() {
        rainbow.colors.add(color)
    }
}

fun View.rainbow(): Rainbow = Rainbow(this)

fun Rainbow.palette(block: RainbowPalette.() -> Unit): Rainbow = palette(block)

fun RainbowPalette.contextColor(@ColorRes color: Int): RainbowColor =
    RainbowColor(ContextCompat.getColor(rainbow.view.context, color))
