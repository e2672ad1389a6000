/*
 * Shows a list of font asset file names, each drawn in its own typeface loaded from the assets
 * "fonts/" folder, and keeps one highlighted row. A tap calls selectItem with the row's position,
 * which rebinds the old and new rows so only the selected one keeps the highlight background. It
 * then passes the file name to the listener, if one has been set.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.ItemFontBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemFontEventListener

class FontAdapter(private val fontList: List<String>) :
    RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    /**
     * -1 means nothing is selected yet, so selectItem has no old row to refresh.
     */
    private var selectedPosition = -1
    private var onItemFontEventListener: OnItemFontEventListener? = null

    fun setItemFontListener(listener: OnItemFontEventListener) {
        onItemFontEventListener = listener
    }

    /**
     * The old row is refreshed before the new position is stored so that its rebind clears the
     * highlight; picking the same row twice just rebinds it.
     */
    fun selectItem(position: Int) {
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    inner class FontViewHolder(private val binding: ItemFontBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(fontName: String) {
            if (bindingAdapterPosition == selectedPosition) {
                binding.txtFontName.setBackgroundResource(R.drawable.bg_font_selected)
            } else {
                binding.txtFontName.setBackgroundResource(0)  // Clear any previous background
            }
            // The typeface is loaded again on every bind, and createFromAsset throws if the name
            // is not under fonts/.
            val typeface = Typeface.createFromAsset(binding.root.context.assets, "fonts/${fontName}")
            binding.txtFontName.apply {
                // Removes every ".ttf" from the label, e.g. "Roboto.ttf" shows as "Roboto".
                text = fontName.replace(".ttf", "")
                setTypeface(typeface)
            }
            binding.root.setOnClickListener {
                // The position is read at tap time, not bind time, so it follows moves since
                // binding.
                selectItem(bindingAdapterPosition)
                onItemFontEventListener?.onItemFontClick(fontName)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding = ItemFontBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FontViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        holder.bind(fontList[position])
    }

    override fun getItemCount(): Int {
        return fontList.size
    }
}
