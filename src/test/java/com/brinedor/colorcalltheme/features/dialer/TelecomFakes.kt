package com.brinedor.colorcalltheme.features.dialer

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.PhoneLookup
import android.provider.ContactsContract.RawContacts
import android.telecom.ParcelableCall
import android.telephony.PhoneNumberUtils
import com.android.internal.telecom.IInCallAdapter

const val CONTACT_NAME = "Alice"
const val CONTACT_NUMBER = "+15551234"

/** What Telecom gives an in-call service: a call with its id, state and caller. */
fun parcelableCall(id: String, state: Int, handle: Uri?, connectTimeMillis: Long = 0L): ParcelableCall =
    ParcelableCall.ParcelableCallBuilder().setId(id).setState(state).setHandle(handle)
        .setConnectTimeMillis(connectTimeMillis)
        .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList())
        .createParcelableCall()

/** Telecom's side of the calls: records what the app asks of them. */
class RecordingTelecom : IInCallAdapter.Default() {
    val requests = mutableListOf<String>()
    override fun answerCall(callId: String, videoState: Int) { requests += "answer $callId" }
    override fun rejectCall(callId: String, rejectWithMessage: Boolean, textMessage: String?) { requests += "reject $callId" }
    override fun holdCall(callId: String) { requests += "hold $callId" }
    override fun disconnectCall(callId: String) { requests += "disconnect $callId" }
    override fun mute(shouldMute: Boolean) { requests += "mute $shouldMute" }
    override fun setAudioRoute(route: Int, bluetoothAddress: String?) { requests += "route $route" }
}

/**
 * The device's contacts as the Contacts stand-in reads them: one contact with one number, which
 * a phone lookup finds as the contacts provider does, in any of its written forms.
 */
class OneContactProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val row: Map<String, Any?>? = when {
            uri.toString().startsWith(PhoneLookup.CONTENT_FILTER_URI.toString()) ->
                if (PhoneNumberUtils.compare(uri.lastPathSegment, CONTACT_NUMBER)) mapOf(PhoneLookup._ID to 1L) else null
            uri == ContactsContract.Contacts.CONTENT_URI ->
                mapOf(ContactsContract.Contacts._ID to 1L, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY to CONTACT_NAME)
            uri == RawContacts.CONTENT_URI -> mapOf(RawContacts._ID to 1L, RawContacts.CONTACT_ID to 1L)
            uri == Data.CONTENT_URI -> mapOf(
                Data.RAW_CONTACT_ID to 1L, Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE,
                Data.DATA1 to CONTACT_NUMBER, Data.DATA2 to Phone.TYPE_MOBILE
            )
            else -> null
        }
        return MatrixCursor(projection).apply { row?.let { r -> addRow(projection!!.map { r[it] }) } }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
