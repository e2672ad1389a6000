/*
 * Shows a row of circular color swatches from a list of color resource ids and marks one with a
 * check image. A click resolves the swatch's resource id to a color int through the context, hands
 * it to the listener, and moves the check mark by rebinding the old and new rows. The listener is
 * a lateinit field and must be set before any click. Without a supplied list, seven default
 * resources from white to cyan_2 are used.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Color picker adapter
 */
class ColorPickerAdapter : RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {

    private var inflater : LayoutInflater
    private var context: Context
    /**
     * Reading this before setOnColorPickerClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onColorPickerClickListener: OnColorPickerClickListener
    /**
     * Holds color resource ids, not color ints. They are passed straight to the image view when
     * bound and resolved to ints only on click.
     */
    private val colorPickerColors: List<Int>
    /**
     * Row that shows the check mark; it starts on the first swatch.
     */
    private var selectedPosition = 0

    companion object {
        /**
         * Builds a new mutable list on every call, in display order.
         */
        fun getDefaultColors(context: Context): List<Int> {
            val colorPickerColors: MutableList<Int> = ArrayList<Int>()
            colorPickerColors.add(R.color.white)
            colorPickerColors.add(R.color.magenta)
            colorPickerColors.add(R.color.purple_1)
            colorPickerColors.add(R.color.indigo)
            colorPickerColors.add(R.color.blue_1)
            colorPickerColors.add(R.color.cyan_1)
            colorPickerColors.add(R.color.cyan_2)
            return colorPickerColors
        }
    }

    constructor(context: Context, colorPickerColors: List<Int>) {
        this.context = context
        this.inflater = LayoutInflater.from(context)
        this.colorPickerColors = colorPickerColors
    }

    /**
     * Delegates to the primary constructor with the default list; the body then assigns the same
     * context and inflater again.
     */
    constructor(context: Context) : this(context, getDefaultColors(context)) {
        this.context = context
        this.inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_color_picker, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == selectedPosition) {
            holder.imgCheck.beVisible()
        } else {
            holder.imgCheck.beGone()
        }
        // A color resource given as an image resource fills the circle with that color.
        holder.colorPickerView.setImageResource(colorPickerColors[position])
    }

    override fun getItemCount(): Int {
        return colorPickerColors.size
    }

    fun setOnColorPickerClickListener(onColorPickerClickListener: OnColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener
    }

    interface OnColorPickerClickListener {
        fun onColorPickerClickListener(colorCode: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorPickerView: CircleImageView
        val imgCheck: AppCompatImageView

        init {
            colorPickerView = itemView.findViewById(R.id.color_picker_view)
            imgCheck = itemView.findViewById(R.id.imgChecked)
            itemView.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The resource id is turned into a color int for the context's theme before it is
                // reported; the check mark moves only after the listener returns.
                onColorPickerClickListener.onColorPickerClickListener(
                    ContextCompat.getColor(
                        context,
                        colorPickerColors[this.bindingAdapterPosition]
                    )
                )
                selectItem(bindingAdapterPosition)
            }
        }
    }


    private fun selectItem(position: Int) {
        // Rebinds the old row and then the new one. selectedPosition starts at 0 and is only ever
        // set to clicked positions, so the -1 case is not reached here.
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }
}
