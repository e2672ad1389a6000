/*
 * Binds one contact row with a checkbox. It shows the first raw contact's display name and the
 * first phone number, checks the box when that number is in selectedNumber, and reports later
 * checkbox changes for that number to the listener.
 */
package com.brinedor.colorcalltheme.ui.adapter.viewholder

import com.cruxlab.sectionedrecyclerview.lib.BaseSectionAdapter
import com.brinedor.colorcalltheme.databinding.ItemContactBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemContactEventListener
import contacts.core.entities.Contact
import contacts.core.util.phones

class ItemVH(private val binding: ItemContactBinding) :
    BaseSectionAdapter.ItemViewHolder(binding.root) {
    fun bind(
        contact: Contact,
        onItemContactEventListener: OnItemContactEventListener,
        selectedNumber: List<String>,
    ) {
        // Assumes at least one raw contact and one phone with a non-null number; otherwise first()
        // or the !! on the number throws.
        val displayName = contact.rawContacts.first().name?.displayName
        // A null name leaves the text view empty.
        binding.txtContactName.text = ""
        displayName?.let {
            binding.txtContactName.text = displayName
        }

        val number = contact.phones().first().number!!
        binding.txtPhoneNumber.text = number

        // The old listener is removed before isChecked is set, so restoring state on a recycled
        // row does not report a change; the new listener is attached only afterwards.
        binding.cbSelect.setOnCheckedChangeListener(null)
        binding.cbSelect.isChecked = selectedNumber.contains(number)

        binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            onItemContactEventListener.onItemContactChecked(number, isChecked)
        }
    }
}
