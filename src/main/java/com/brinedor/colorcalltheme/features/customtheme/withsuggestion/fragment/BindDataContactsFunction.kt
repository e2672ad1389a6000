/*
 * Adapts the fragment's bindDataContacts to a function type, passing the possibly null contacts
 * map, grouped under string keys, straight through unchanged.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import contacts.core.entities.Contact

class BindDataContactsFunction(private val fragment: EditThemeWithSuggestionFragment) :
    (LinkedHashMap<String, MutableList<Contact>>?) -> Unit {

    override fun invoke(contactsMap: LinkedHashMap<String, MutableList<Contact>>?) {
        fragment.bindDataContacts(contactsMap)
    }
}
