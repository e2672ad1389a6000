// Stand-in for Contacts, Reborn's contact utilities (contacts.core.util, not served).
package contacts.core.util

import contacts.core.entities.Contact
import contacts.core.entities.Phone

/** Every phone number of every raw contact of the contact. */
fun Contact.phones(): List<Phone> = rawContacts.flatMap { it.phones }
