// Stand-in for Contacts, Reborn's Query (contacts.core, not served): finds the contacts matching a
// condition on their data, in the given order, reading ContactsContract through the ContentResolver.
package contacts.core

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone as PhoneKind
import android.provider.ContactsContract.CommonDataKinds.StructuredName as NameKind
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import contacts.core.entities.Contact
import contacts.core.entities.Name
import contacts.core.entities.Phone
import contacts.core.entities.RawContact

class Query internal constructor(private val resolver: ContentResolver) {

    private var where: Where? = null
    private var orderBy: List<OrderBy> = emptyList()

    fun where(where: Fields.() -> Where?): Query {
        this.where = Fields.where()
        return this
    }

    fun orderBy(vararg orderBy: OrderBy): Query {
        this.orderBy = orderBy.toList()
        return this
    }

    fun find(): List<Contact> {
        val ids = where?.let { matchingContactIds(it) }
        return loadContacts(resolver, ids, orderBy.joinToString(", ") { it.sql() }.ifEmpty { null })
    }

    private fun matchingContactIds(where: Where): Set<Long> = when (where) {
        is Where.And -> matchingContactIds(where.left).intersect(matchingContactIds(where.right))
        is Where.Or -> matchingContactIds(where.left).union(matchingContactIds(where.right))
        is Where.Leaf -> {
            val ids = HashSet<Long>()
            resolver.query(
                Data.CONTENT_URI,
                arrayOf(Data.CONTACT_ID),
                "${Data.MIMETYPE} = ? AND (${where.test})",
                (listOf(where.field.mimeType) + where.args).toTypedArray(),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) ids.add(cursor.getLong(0))
            }
            ids
        }
    }
}

/**
 * The contacts whose ids are in [ids] (all of them when null), in [sortOrder] of the Contacts
 * table, each with its raw contacts, their name and their phones.
 */
internal fun loadContacts(resolver: ContentResolver, ids: Collection<Long>?, sortOrder: String?): List<Contact> {
    if (ids != null && ids.isEmpty()) return emptyList()

    class Row(val id: Long, val name: String?, val photo: String?)
    val rows = ArrayList<Row>()
    resolver.query(
        ContactsContract.Contacts.CONTENT_URI,
        arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
            ContactsContract.Contacts.PHOTO_URI
        ),
        null, null, sortOrder
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            if (ids == null || id in ids) rows.add(Row(id, cursor.getString(1), cursor.getString(2)))
        }
    }
    if (rows.isEmpty()) return emptyList()
    val wanted = rows.mapTo(HashSet()) { it.id }

    // raw contact id -> contact id, in raw contact order
    val rawOwners = LinkedHashMap<Long, Long>()
    resolver.query(
        RawContacts.CONTENT_URI,
        arrayOf(RawContacts._ID, RawContacts.CONTACT_ID),
        "${RawContacts.DELETED} = 0", null, RawContacts._ID
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val contactId = cursor.getLong(1)
            if (contactId in wanted) rawOwners[cursor.getLong(0)] = contactId
        }
    }

    val names = HashMap<Long, Name>()
    val phones = HashMap<Long, MutableList<Phone>>()
    // This stub reads only structured name and phone rows, so each raw contact it returns carries
    // just a name and phones. The Contacts, Reborn Query's find also loads emails, addresses and
    // the other data kinds by default.
    resolver.query(
        Data.CONTENT_URI,
        arrayOf(Data.RAW_CONTACT_ID, Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3),
        "${Data.MIMETYPE} IN (?, ?)",
        arrayOf(NameKind.CONTENT_ITEM_TYPE, PhoneKind.CONTENT_ITEM_TYPE),
        Data._ID
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val rawId = cursor.getLong(0)
            if (rawId !in rawOwners) continue
            if (cursor.getString(1) == NameKind.CONTENT_ITEM_TYPE) {
                names.getOrPut(rawId) { Name(cursor.getString(2)) }
            } else {
                val type = if (cursor.isNull(3)) null else cursor.getInt(3)
                phones.getOrPut(rawId) { ArrayList() }.add(Phone(cursor.getString(2), type, cursor.getString(4)))
            }
        }
    }

    val rawContacts = rawOwners.entries.groupBy({ it.value }) { (rawId, contactId) ->
        RawContact(rawId, contactId, names[rawId], phones[rawId].orEmpty())
    }
    return rows.map { row ->
        Contact(row.id, row.name, row.photo?.let(Uri::parse), rawContacts[row.id].orEmpty())
    }
}
