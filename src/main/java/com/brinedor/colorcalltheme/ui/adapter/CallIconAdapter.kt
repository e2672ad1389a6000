/*
 * Shows call icons through data binding and keeps one chosen icon, with the default CallIcon()
 * standing for no choice. On bind, the row whose id matches the chosen icon gets the pressed
 * background and records its position, which selectItem later uses to redraw the old row when a
 * tap moves the choice. Taps toggle the choice and report it through ICallback, and
 * updateChosenCallIcon sets it from outside and redraws all rows.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.databinding.ItemCallIconBinding
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class CallIconAdapter : BindingListAdapter<CallIcon, CallIconAdapter.CallIconViewHolder>(diffUtil) {

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<CallIcon>() {
            override fun areItemsTheSame(oldItem: CallIcon, newItem: CallIcon): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CallIcon, newItem: CallIcon): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var onClick: ICallback? = null
    private var selectedPosition = -1
    /**
     * Readable outside but set only by taps and updateChosenCallIcon.
     */
    var chosenCallIcon = CallIcon()
        private set

    fun setOnClick(onClick: ICallback) {
        this.onClick = onClick
    }

    fun selectItem(position: Int) {
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: CallIconViewHolder, position: Int) {
        holder.bindCallIcon(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallIconViewHolder {
        return CallIconViewHolder(
            parent.binding(
                R.layout.item_call_icon,
                false
            )
        )
    }

    fun updateChosenCallIcon(callIcon: CallIcon) {
        chosenCallIcon = callIcon
        notifyDataSetChanged()
    }

    inner class CallIconViewHolder(private val binding: ItemCallIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindCallIcon(callIcon: CallIcon) {
            binding.setCallIcon(callIcon)
            if (callIcon.id == chosenCallIcon.id) {
                // Recording the position here means a choice set through updateChosenCallIcon is
                // known by position once its row binds, so the next tap can redraw that row.
                selectedPosition = this.position
                binding.callButtonView.setBackgroundResource(R.drawable.bg_call_icon_pressed)
            } else {
                binding.callButtonView.setBackgroundResource(R.drawable.bg_call_icon_normal)
            }
            binding.executePendingBindings()

            // Clicking the chosen icon again resets the choice to an empty icon
            binding.root.setOnClickListener {
                // Compared with equals here, while the highlight above matches by id.
                if (getItem(position) != chosenCallIcon) {
                    onClick?.onClick(callIcon)
                    chosenCallIcon = getItem(this.position)
                    // Redraws the old selected row and this one; the new highlight appears when
                    // this row rebinds against the updated chosen icon.
                    selectItem(this.position)
                } else {
                    selectItem(-1)
                    chosenCallIcon = CallIcon()
                    // The listener is told after the reset, so it already sees the default icon as
                    // chosen.
                    onClick?.onUnclick(callIcon)
                }
            }
        }
    }

    interface ICallback {
        fun onClick(callIcon: CallIcon)
        fun onUnclick(callIcon: CallIcon)
    }
}
