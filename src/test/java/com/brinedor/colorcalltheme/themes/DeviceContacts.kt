/*
 * Serves contacts from an in-memory SQLite database with contacts, raw_contacts and data tables,
 * and answers as the contacts provider under ContactsContract.AUTHORITY once install() registers
 * it. Tests fill it with add(). Plain queries go to the table that the first path segment names,
 * while phone_lookup scans the phone rows and matches numbers with PhoneNumberUtils.compare.
 * Inserts, updates and deletes through the provider change nothing.
 */
package com.brinedor.colorcalltheme.themes

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.PhoneLookup
import android.telephony.PhoneNumberUtils
import org.robolectric.Robolectric

/**
 * The device's contacts: ContactsContract's contacts, raw_contacts and data tables in SQLite,
 * answering queries and phone lookups on them as the contacts provider does.
 */
class DeviceContacts : ContentProvider() {
    /**
     * Lives in memory for as long as this provider instance; the columns use ContactsContract's
     * names.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, photo_uri TEXT)")
        execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, contact_id INTEGER, deleted INTEGER DEFAULT 0)")
        execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 INTEGER, data3 TEXT)")
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // A path such as contacts or data names the table directly; the selection, arguments and
        // sort pass through unchanged.
        if (uri.pathSegments.first() != "phone_lookup") return db.query(uri.pathSegments.first(), projection, selection, args, null, null, sort)
        // a phone lookup finds the contacts with the number in any of its written forms
        val found = MatrixCursor(arrayOf(PhoneLookup._ID))
        // DISTINCT drops repeated pairs of contact and number before matching.
        db.rawQuery("SELECT DISTINCT contact_id, data1 FROM data WHERE mimetype = ?", arrayOf(Phone.CONTENT_ITEM_TYPE)).use {
            // The last path segment is the number looked up; each matching phone row adds its
            // contact's id.
            while (it.moveToNext()) if (PhoneNumberUtils.compare(it.getString(1), uri.lastPathSegment)) found.addRow(arrayOf(it.getLong(0)))
        }
        return found
    }

    /** A contact with its name and phone numbers. */
    fun add(name: String, vararg numbers: String) {
        // The new contact's row id is reused as the raw contact's id and as contact_id in every
        // data row, which ties the three tables together.
        val id = db.insert("contacts", null, ContentValues().apply { put("display_name", name) })
        db.insert("raw_contacts", null, ContentValues().apply { put("_id", id); put("contact_id", id) })
        fun data(mime: String, value: String) = db.insert("data", null, ContentValues().apply {
            put("raw_contact_id", id); put("contact_id", id); put("mimetype", mime); put("data1", value); put("data2", Phone.TYPE_MOBILE)
        })
        data(StructuredName.CONTENT_ITEM_TYPE, name)
        // One data row per number, each typed as mobile.
        numbers.forEach { data(Phone.CONTENT_ITEM_TYPE, it) }
    }

    /**
     * Writes through the provider are ignored; add is the only way to fill the tables.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Created and registered under the contacts authority, so the app's contact queries reach
         * this instance.
         */
        fun install(): DeviceContacts = Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
    }
}
