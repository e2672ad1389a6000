// Stand-in for Contacts, Reborn's PhoneLookupQuery (contacts.core, not served): finds the contacts
// owning a phone number through ContactsContract.PhoneLookup.
package contacts.core

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract.PhoneLookup
import contacts.core.entities.Contact

class PhoneLookupQuery internal constructor(private val resolver: ContentResolver) {

    private var number: String? = null

    fun whereExactlyMatches(number: String): PhoneLookupQuery {
        this.number = number
        return this
    }

    fun find(): List<Contact> {
        val number = number ?: return emptyList()
        val ids = LinkedHashSet<Long>()
        resolver.query(
            Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
            arrayOf(PhoneLookup._ID), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) ids.add(cursor.getLong(0))
        }
        val found = loadContacts(resolver, ids, null).associateBy { it.id }
        return ids.mapNotNull { found[it] }
    }
}
