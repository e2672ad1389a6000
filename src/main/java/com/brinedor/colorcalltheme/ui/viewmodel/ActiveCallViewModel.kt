/*
 * Resolves what to display for a telecom Call on the injected dispatcher and hands a CallContact
 * to onDone on the main thread. A conference call returns a fixed label at once. Otherwise the
 * call handle is decoded, and a "tel:" number is looked up in the device contacts. The result is
 * then marked if the call is USSD. Each return path switches to Dispatchers.Main before invoking
 * the callback.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import android.app.Application
import android.net.Uri
import android.telecom.Call
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.dialer.extensions.isConference
import com.brinedor.colorcalltheme.features.dialer.models.CallContact
import com.brinedor.colorcalltheme.utils.USSDUtils
import contacts.core.Contacts
import contacts.core.util.phones
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActiveCallViewModel @Inject constructor(
    private val application: Application, private val ioDispatcher: CoroutineDispatcher
) : AndroidViewModel(application) {

    fun getContactByCall(call: Call, onDone: (CallContact) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            if (call.isConference) {
                withContext(Dispatchers.Main) {
                    // Only the name carries the localized conference label; photo, number and
                    // label stay empty.
                    onDone.invoke(CallContact(application.getString(R.string.conference), "", "", ""))
                }
                return@launch
            }

            val callContact = CallContact("", "", "", "")
            // A NullPointerException while reading details or handle is treated like a missing
            // handle, giving an all-empty CallContact.
            val number = try {
                call.details.handle?.toString()
            } catch (e:NullPointerException) {
                null
            }
            if (number == null) {
                withContext(Dispatchers.Main) {
                    onDone.invoke(callContact)
                }
                return@launch
            }
            // The handle string is URI-encoded, so decoding turns "tel:%2B15551234" into
            // "tel:+15551234" before the prefix test and lookup.
            val phoneNumber = Uri.decode(number)

            // Handles with any other scheme leave every field empty; only the USSD flag below can
            // still change.
            if (phoneNumber.startsWith("tel:")) {
                val phoneNumberWithoutPrefix = phoneNumber.substringAfter("tel:")
                // This contacts query blocks, which is why the work runs on ioDispatcher rather
                // than the main thread.
                val contacts = Contacts(application.applicationContext).phoneLookupQuery().whereExactlyMatches(phoneNumberWithoutPrefix).find()
                if (contacts.isNotEmpty()) {
                    // Only the first matching contact is used, and its first phone supplies both
                    // number and label.
                    callContact.name = contacts[0].displayNamePrimary?: ""
                    callContact.photoUri = contacts[0].photoUri?.toString() ?: ""
                    callContact.number = contacts[0].phones().first().number?: ""
                    callContact.numberLabel = contacts[0].phones().first().label?: ""
                }
                else {
                    // With no match, the bare number becomes the displayed name while number and
                    // photo stay "".
                    callContact.name = phoneNumberWithoutPrefix
                }
            }

            // The USSD check runs regardless of the lookup outcome, so a matched contact can also
            // be flagged.
            if (USSDUtils.isUSSDCall(call)){
                callContact.isUSSD = true
            }

            withContext(Dispatchers.Main) {
                onDone.invoke(callContact)
            }
        }
    }
}
