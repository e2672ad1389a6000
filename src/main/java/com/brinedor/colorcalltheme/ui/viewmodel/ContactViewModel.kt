/*
 * Loads device contacts that have a phone number, groups them into alphabetical sections for a
 * picker, and tracks which contacts are selected and whether "select all" is on. getAllContacts
 * runs a Contacts query on the injected dispatcher, builds the section map and posts it to
 * contactMap. initFirstState runs a separate unfiltered query and turns isSelectAll on when the
 * count matches the given selection. Every update goes through postValue, so observers see the new
 * values on the main thread.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.utils.isNumberOrSpecialChar
import contacts.async.findWithContext
import contacts.core.Contacts
import contacts.core.ContactsFields
import contacts.core.and
import contacts.core.asc
import contacts.core.contains
import contacts.core.isNotNullOrEmpty
import contacts.core.or
import contacts.core.entities.Contact
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ContactViewModel @Inject constructor(
        private val application: Application,
        private val ioDispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    /**
     * Keys are "#" or one uppercase letter. Because the map is linked, sections appear in the
     * order their first contact arrived, which follows the display-name sort.
     */
    private val _contactsMap = MutableLiveData<LinkedHashMap<String, MutableList<Contact>>>()
    private val _listContactSelected = MutableLiveData<List<String>>()
    private val _isSelectAll = MutableLiveData<Boolean>()

    init {
        // postValue rather than setValue, so the initial false reaches observers asynchronously.
        _isSelectAll.postValue(false)
    }

    val contactMap: LiveData<LinkedHashMap<String, MutableList<Contact>>> = _contactsMap

    val listContactSelected: LiveData<List<String>> = _listContactSelected

    val isSelectAll: LiveData<Boolean> = _isSelectAll

    fun updateSelectedAllState(isSelectedAll: Boolean) {
        _isSelectAll.postValue(isSelectedAll)
    }

    /**
     * Matches contacts whose display name or phone number contains the query, but only those with
     * a non-empty number. Results are sorted ascending by primary display name.
     */
    fun getAllContacts(query: String) {
        viewModelScope.launch(ioDispatcher) {
            val contactSuspendableQuery = Contacts(application.applicationContext).query()
            val contacts = contactSuspendableQuery
                    .where {
                        (Phone.Number.isNotNullOrEmpty()) and (Name.DisplayName.contains(query) or Phone.Number.contains(query))
                    }
                    .orderBy((ContactsFields.DisplayNamePrimary.asc()))
                    .findWithContext()
            val contactMap = linkedMapOf<String, MutableList<Contact>>()
            for (contact in contacts) {
                // Contacts without a primary display name are skipped and never reach any section.
                // Otherwise "anna" gives 'A'.
                val firstChar = contact.displayNamePrimary?.first()?.uppercaseChar() ?: continue
                // Every character accepted by isNumberOrSpecialChar is pooled under the single key
                // "#", so "1st Bank" and "@home" share one section.
                if (firstChar.isNumberOrSpecialChar()) {
                    if (!contactMap.containsKey("#")) {
                        contactMap["#"] = mutableListOf()
                    }
                    contactMap["#"]?.add(contact)
                } else {
                    if (!contactMap.containsKey(firstChar.toString())) {
                        contactMap[firstChar.toString()] = mutableListOf()
                    }
                    contactMap[firstChar.toString()]?.add(contact)
                }
            }
            // The whole map is replaced on each call, so a narrower query drops the sections it no
            // longer matches.
            _contactsMap.postValue(contactMap)
        }
    }

    fun updateSelectedContacts(selectedList: List<String>) {
        _listContactSelected.postValue(selectedList)
    }

    /**
     * Only ever switches select-all on. If the sizes differ, the current value stays as it is, and
     * a failed query is just printed.
     */
    fun initFirstState(selectedMap: List<String>) {
        viewModelScope.launch(ioDispatcher) {
               try {
                   val contactSuspendableQuery = Contacts(application.applicationContext).query()
                   val contacts = contactSuspendableQuery
                           .where {
                               (Phone.Number.isNotNullOrEmpty())
                           }
                           .findWithContext()
                   // Compares counts only, so any selection with as many entries as there are
                   // contacts with numbers counts as all selected.
                   if (contacts.size == selectedMap.size) {
                       updateSelectedAllState(true)
                   }
               }catch (e: Exception) {
                   e.printStackTrace()
               }
            }
    }
}
