package com.brinedor.colorcalltheme.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import com.brinedor.colorcalltheme.R

/**
 * An on/off switch: a rounded track with a round button that slides to the right when checked.
 * A tap toggles it; the sb_* attributes set its colours, border, start state and animation.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean)
    }

    private val density = resources.displayMetrics.density
    private val checkedColor: Int
    private val uncheckColor: Int
    private val backgroundColor: Int
    private val checkedButtonColor: Int
    private val uncheckButtonColor: Int
    private val borderWidth: Float
    private val effectDuration: Long
    private val enableEffect: Boolean

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var animator: ValueAnimator? = null
    private var listener: OnCheckedChangeListener? = null

    /** 0 = button at the left (unchecked), 1 = at the right (checked). */
    private var fraction = 0f

    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            moveButton(if (value) 1f else 0f)
            listener?.onCheckedChanged(this, value)
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        checkedColor = a.getColor(R.styleable.SwitchButton_sb_checked_color, Color.parseColor("#51D367"))
        uncheckColor = a.getColor(R.styleable.SwitchButton_sb_uncheck_color, Color.parseColor("#DDDDDD"))
        backgroundColor = a.getColor(R.styleable.SwitchButton_sb_background, Color.WHITE)
        val buttonColor = a.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE)
        checkedButtonColor = a.getColor(R.styleable.SwitchButton_sb_checkedbutton_color, buttonColor)
        uncheckButtonColor = a.getColor(R.styleable.SwitchButton_sb_uncheckbutton_color, buttonColor)
        borderWidth = a.getDimension(R.styleable.SwitchButton_sb_border_width, density)
        effectDuration = a.getInt(R.styleable.SwitchButton_sb_effect_duration, 300).toLong()
        enableEffect = a.getBoolean(R.styleable.SwitchButton_sb_enable_effect, true)
        isChecked = a.getBoolean(R.styleable.SwitchButton_sb_checked, false)
        a.recycle()
        fraction = if (isChecked) 1f else 0f
        isClickable = true
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    private fun moveButton(to: Float) {
        animator?.cancel()
        if (!enableEffect || !isAttachedToWindow) {
            fraction = to
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(fraction, to).apply {
            duration = effectDuration
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((58 * density).toInt(), widthMeasureSpec),
            resolveSize((36 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val inset = borderWidth / 2
        rect.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        val radius = rect.height() / 2
        // Track: fills with the checked colour as the button moves right.
        paint.style = Paint.Style.FILL
        paint.color = ColorUtils.blendARGB(backgroundColor, checkedColor, fraction)
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
        paint.color = ColorUtils.blendARGB(uncheckColor, checkedColor, fraction)
        canvas.drawRoundRect(rect, radius, radius, paint)
        // Button.
        val buttonRadius = radius - borderWidth
        val cx = rect.left + radius + (rect.width() - 2 * radius) * fraction
        paint.style = Paint.Style.FILL
        paint.color = ColorUtils.blendARGB(uncheckButtonColor, checkedButtonColor, fraction)
        canvas.drawCircle(cx, rect.centerY(), buttonRadius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density
        paint.color = uncheckColor
        canvas.drawCircle(cx, rect.centerY(), buttonRadius, paint)
    }
}
