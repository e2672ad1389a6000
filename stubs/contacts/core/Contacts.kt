// Stand-in for Contacts, Reborn's entry point (contacts.core, not served): queries of the device's
// contacts through the ContentResolver over ContactsContract.
package contacts.core

import android.content.Context

class Contacts(context: Context) {

    private val resolver = context.applicationContext.contentResolver

    fun query(): Query = Query(resolver)

    fun phoneLookupQuery(): PhoneLookupQuery = PhoneLookupQuery(resolver)
}
