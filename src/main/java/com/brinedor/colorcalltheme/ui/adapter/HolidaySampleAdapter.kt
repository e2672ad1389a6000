/*
 * Shows sample images from a list of URLs, loading each from the path FileExt.genFilePathFromURL
 * returns for it through Coil. When that load fails, the row falls back to a bundled drawable
 * picked from its position. updateData replaces the whole list and redraws every row, so callers
 * pass the full list each time.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.ItemHolidaySampleBinding
import com.brinedor.colorcalltheme.utils.FileExt

class HolidaySampleAdapter : RecyclerView.Adapter<HolidaySampleAdapter.HolidaySampleViewHolder>() {
    /**
     * Starts empty, so nothing shows until updateData is called; only updateData changes it.
     */
    private val sampleList = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolidaySampleViewHolder {
        val binding = ItemHolidaySampleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HolidaySampleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HolidaySampleViewHolder, position: Int) {
        holder.bind(sampleList[position])
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach the adapter;
     * notifyDataSetChanged rebinds all rows with no diffing.
     */
    fun updateData(newList: List<String>) {
        sampleList.clear()
        sampleList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sampleList.size
    }

    inner class HolidaySampleViewHolder(val itemBinding: ItemHolidaySampleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(url: String) {
            val imageView: ImageView = itemBinding.imgSample
            val filePath = FileExt.genFilePathFromURL(itemBinding.root.context, url)
            val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(filePath)
                .target(imageView)
                .listener(onError = { _, _ ->
                    // Fall back to a bundled sample image chosen by position
                    when (bindingAdapterPosition) {
                        // Rows 0 to 2 get their own drawable and later rows reuse the first, e.g.
                        // row 4 shows img_sample_one; a row with no position also lands in else.
                        0 -> itemBinding.imgSample.setImageResource(R.drawable.img_sample_one)
                        1 -> itemBinding.imgSample.setImageResource(R.drawable.img_sample_two)
                        2 -> itemBinding.imgSample.setImageResource(R.drawable.img_sample_three)
                        else -> itemBinding.imgSample.setImageResource(R.drawable.img_sample_one)
                    }
                })
                .build()
            // The request runs asynchronously, and Coil sets the image view when it completes.
            imageLoader.enqueue(request)
        }
    }

}
