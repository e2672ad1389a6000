// Stand-in for Contacts, Reborn's coroutine extensions (contacts.async, not served).
package contacts.async

import contacts.core.Query
import contacts.core.entities.Contact
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the query off the caller's thread (on IO unless told otherwise). */
suspend fun Query.findWithContext(context: CoroutineContext = Dispatchers.IO): List<Contact> =
    withContext(context) { find() }
