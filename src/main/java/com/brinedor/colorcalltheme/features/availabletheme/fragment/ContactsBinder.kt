/*
 * Adapts a one-argument callback to the fragment's bindDataContacts, passing the string-keyed map
 * of contact lists along unchanged, insertion order included.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import contacts.core.entities.Contact
import java.util.LinkedHashMap

internal class ContactsBinder(val fragment: ItemThemeDetailFragment) :
    Function1<LinkedHashMap<String, MutableList<Contact>>, Unit> {
    override fun invoke(map: LinkedHashMap<String, MutableList<Contact>>): Unit {
        fragment.bindDataContacts(map)
    }
}
