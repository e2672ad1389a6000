/*
 * Supplies ringtone choices from two sources, the system ringtone list from RingtoneManager and
 * music files from MediaStore, and holds the ringtone the user confirmed. Each loader runs on
 * Dispatchers.IO, builds a fresh list of Ringtone objects and posts it to its own LiveData. The
 * confirmed choice is kept in a StateFlow, so collectors always read the latest value.
 * contentResolver is field-injected and must be set before getRingtonesFromFiles runs.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import android.content.ContentResolver
import android.content.ContentUris
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.dto.Ringtone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RingtoneViewModel @Inject constructor(
    private val ringtoneManager: RingtoneManager
) : ViewModel() {

    /**
     * Field-injected after construction and read only by getRingtonesFromFiles. Accessing it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var contentResolver: ContentResolver

    private val _defaultRingtones = MutableLiveData<List<Ringtone>>()
    private val _ringtoneFromFiles = MutableLiveData<List<Ringtone>>()

    val defaultRingtones: LiveData<List<Ringtone>> = _defaultRingtones
    val ringtoneFromFiles: LiveData<List<Ringtone>> = _ringtoneFromFiles

    /**
     * The ringtone last confirmed in the ringtone chooser, null until one is.
     */
    private val _phoneRingtone = MutableStateFlow<Ringtone?>(null)
    val phoneRingtone: StateFlow<Ringtone?> = _phoneRingtone.asStateFlow()

    fun updatePhoneRingtone(ringtone: Ringtone) {
        _phoneRingtone.value = ringtone
    }

    fun getDefaultRingtones() {
        viewModelScope.launch(Dispatchers.IO) {
            val ringtones = mutableListOf<Ringtone>()
            val cursor = ringtoneManager.cursor
            // A null or empty cursor skips the loop, and an empty list is still posted.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
                    // The ID column is stored as text and parsed to Long here. A non-numeric value
                    // would throw NumberFormatException inside the coroutine.
                    val id = cursor.getString(RingtoneManager.ID_COLUMN_INDEX).toLong()
                    // The URI column holds a base collection URI, so the ID is appended to address
                    // one ringtone, for example base plus 12 gives ".../12".
                    val uri = ContentUris.withAppendedId(
                        Uri.parse(cursor.getString(RingtoneManager.URI_COLUMN_INDEX)), id
                    ).toString()
                    Timber.d(uri)
                    ringtones.add(Ringtone(uri, title))
                } while (cursor.moveToNext())
            }
            _defaultRingtones.postValue(ringtones)
        }
    }

    fun getRingtonesFromFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            val listTone = mutableListOf<Ringtone>()
            val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Audio.AudioColumns.TITLE,
                MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.DURATION
            )
            // Keeps only rows that MediaStore flags as music, with IS_MUSIC nonzero. Other audio
            // such as notifications is excluded.
            val selection = "${MediaStore.Audio.Media.IS_MUSIC} != 0"
            val sortOrder = "${MediaStore.Audio.AudioColumns.TITLE} ASC"

            val query = contentResolver.query(
                collection,
                projection,
                selection,
                null,
                sortOrder
            )
            // use closes the cursor when the block ends. A null query result skips the block, so
            // an empty list is posted.
            query?.use { cursor ->
                // Cache column indices.
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val dataColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA)
                // Despite its name, this holds the index of the DURATION column, which MediaStore
                // gives in milliseconds.
                val audioUri = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                while (cursor.moveToNext()) {
                    val name = cursor.getString(nameColumn)
                    val data = cursor.getString(dataColumn)
                    Timber.d(data)
                    val duration = cursor.getLong(audioUri)
                    // Here the first argument is the file path from DATA, whereas
                    // getDefaultRingtones passes a content URI string in that position.
                    listTone.add(Ringtone(data, name, duration))
                }
            }
            _ringtoneFromFiles.postValue(listTone)
        }
    }

}
