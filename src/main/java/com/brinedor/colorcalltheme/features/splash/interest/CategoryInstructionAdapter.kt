/*
 * Shows interest categories as tappable tiles and remembers which ones the user has picked.
 * onBindViewHolder hands each CategoryInstruction to the holder's bind(), which sets the image and
 * title and shows or hides the two "chosen" frames according to selectedItemMap. A tap flips that
 * category's entry in the map, reports select or unselect to the listener, and calls
 * notifyItemChanged. That rebind runs bind() again, so the frames always follow the map, which is
 * the only selection state and lives inside the adapter.
 */
package com.brinedor.colorcalltheme.features.splash.interest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.CategoryInstruction
import com.brinedor.colorcalltheme.databinding.ItemCategoryInstructionBinding
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible

class CategoryInstructionAdapter(
    private val categories: List<CategoryInstruction>,
    private val onItemInterestEventListener: OnItemInterestEventListener
) : RecyclerView.Adapter<CategoryInstructionAdapter.CategoryInstructionViewHolder>() {

    /**
     * Keyed by category resId, not by position, with three states: no entry means never tapped,
     * true means selected, false means deselected after a tap. Categories that share a resId share
     * one entry.
     */
    private val selectedItemMap = mutableMapOf<Int, Boolean>()

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryInstructionViewHolder {
        // create a new view
        val adapterLayout = ItemCategoryInstructionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return CategoryInstructionViewHolder(adapterLayout)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: CategoryInstructionViewHolder, position: Int) {
        val category = categories[position]
        holder.bind(category)
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = categories.size


    /**
     * Inner so bind() and its click listener can read the adapter's selectedItemMap, categories
     * and listener.
     */
    inner class CategoryInstructionViewHolder(
        private val binding: ItemCategoryInstructionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: CategoryInstruction) {
            binding.imgBackground.setImageResource(category.resId)
            binding.txtTitle.text = category.title

            // A missing entry and false both hide the frames, so a tile that was never tapped
            // draws as unselected.
            if (selectedItemMap[category.resId] != null) {
                if (selectedItemMap[category.resId] == true) {
                    binding.frameChosen.beVisible()
                    binding.frameChosenGray.beVisible()
                } else {
                    binding.frameChosen.beGone()
                    binding.frameChosenGray.beGone()
                }
            } else {
                binding.frameChosen.beGone()
                binding.frameChosenGray.beGone()
            }

            binding.root.setOnClickListener {
                // The holder can lose its position while it is being removed or rebound, and
                // indexing categories with NO_POSITION would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // A null entry is the first tap on this category. Otherwise the stored value is
                // toggled.
                selectedItemMap[categories[adapterPosition].resId].let {
                    if (it != null) {
                        if (it) {
                            onItemInterestEventListener.onItemInterestUnselect(categories[adapterPosition])
                        } else {
                            onItemInterestEventListener.onItemInterestSelect(categories[adapterPosition])
                        }
                        // Example: if the entry is true, onItemInterestUnselect is called and
                        // false is stored. The next tap calls onItemInterestSelect and stores true
                        // again.
                        selectedItemMap[categories[adapterPosition].resId] = !it
                    } else {
                        // On the first tap the entry is stored as true, and onItemInterestSelect
                        // is called before the analytics event is logged.
                        selectedItemMap[categories[adapterPosition].resId] = true
                        onItemInterestEventListener.onItemInterestSelect(categories[adapterPosition])

                        // Runs only on the first tap for each resId, so selecting again after a
                        // deselect logs nothing. It matches on the category captured in bind(),
                        // and resIds not listed here log no event.
                        when (category.resId) {
                            R.drawable.img_category_0 -> {
                                EventLogger.logEvent("Option_Click_All_Themes")
                            }
                            R.drawable.img_category_1 -> {
                                EventLogger.logEvent("Option_Click_Anime")
                            }
                            R.drawable.img_category_2 -> {
                                EventLogger.logEvent("Option_Click_Sport")
                            }
                            R.drawable.img_category_3 -> {
                                EventLogger.logEvent("Option_Click_Idol")
                            }
                            R.drawable.img_category_4 -> {
                                EventLogger.logEvent("Option_Click_AI_Gen")
                            }
                            R.drawable.img_category_5 -> {
                                EventLogger.logEvent("Option_Click_Neon")
                            }
                            R.drawable.img_category_8 -> {
                                EventLogger.logEvent("Option_Click_Animal")
                            }
                        }
                    }
                }
                // Rebinding redraws the frames from the map value just written.
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }
}
