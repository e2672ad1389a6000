// Stand-in for the entities of Contacts, Reborn (contacts.core.entities, not served): a contact read
// from ContactsContract with its raw contacts, their structured name and their phone numbers.
package contacts.core.entities

import android.net.Uri

data class Contact(
    val id: Long,
    val displayNamePrimary: String?,
    val photoUri: Uri?,
    val rawContacts: List<RawContact>,
)

data class RawContact(
    val id: Long,
    val contactId: Long,
    val name: Name?,
    val phones: List<Phone>,
)

data class Name(val displayName: String?)

/** type is ContactsContract's Phone.TYPE; label its custom LABEL (set with TYPE_CUSTOM). */
data class Phone(val number: String?, val type: Int?, val label: String?)
