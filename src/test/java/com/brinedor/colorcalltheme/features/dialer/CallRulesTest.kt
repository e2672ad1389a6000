/*
 * Robolectric tests for how ActiveCallViewModel resolves an incoming call's caller. callerOf
 * builds a ringing Call from a handle and waits for the view model's callback. The tests check
 * that a number in a different form still finds the contact, whose stored number keys the theme
 * lookup. They also check that a USSD code is flagged and named by itself.
 */
package com.brinedor.colorcalltheme.features.dialer

import android.net.Uri
import android.os.Looper
import android.telecom.Call
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.features.dialer.models.CallContact
import com.brinedor.colorcalltheme.themes.DeviceContacts
import com.brinedor.colorcalltheme.ui.viewmodel.ActiveCallViewModel
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class CallRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Preferences are initialised before any SharedPreferencesExt call, and the fake contact
        // book gets the single contact the lookups should find.
        SharedPreferencesExt.MyPreferences.init(app)
        DeviceContacts.install().add(CONTACT_NAME, CONTACT_NUMBER)
    }

    /** The caller that the call screen's view model finds for a call from handle. */
    private fun callerOf(handle: Uri): CallContact {
        // Shadow.newInstanceOf builds a Call with no Telecom behind it, and its details come from
        // a ringing parcelable call with id "1" and the given handle.
        val call = Shadow.newInstanceOf(Call::class.java)
        shadowOf(call).setDetails(Call.Details.createFromParcelableCall(parcelableCall("1", Call.STATE_RINGING, handle)))
        var found: CallContact? = null
        // With Dispatchers.Unconfined the lookup starts in place. Idling the main looper then runs
        // anything it posted there, and found!! fails the test if the callback never ran.
        ActiveCallViewModel(app, Dispatchers.Unconfined).getContactByCall(call) { found = it }
        shadowOf(Looper.getMainLooper()).idle()
        return found!!
    }

    @Test
    fun themeIsLookedUpUnderTheContactsNumberUntilAnotherApplyClearsIt() {
        val theme = ThemeApplied(note = "Hi", chosenContacts = listOf(CONTACT_NUMBER))
        SharedPreferencesExt.setThemeForPhoneNumber(CONTACT_NUMBER, Gson().toJson(theme))
        // the network's form of the number finds the contact, whose number is the key
        val caller = callerOf(Uri.fromParts("tel", "555-1234", null))
        assertEquals(CONTACT_NAME, caller.name)
        // The theme is looked up by caller.number, the contact's stored form, not by the dialled
        // "555-1234".
        assertEquals(theme, SharedPreferencesExt.getThemeByPhoneNumber(caller.number))

        // applying another theme to other contacts clears this one: back to the default look
        SharedPreferencesExt.setThemeForPhoneNumber(CONTACT_NUMBER, "")
        assertNull(SharedPreferencesExt.getThemeByPhoneNumber(caller.number))
    }

    @Test
    fun ussdCodeIsMarkedAndNamedByItself() {
        // The handle "*100#" ends in '#', and the caller's name is the code itself.
        val caller = callerOf(Uri.fromParts("tel", "*100#", null))
        assertTrue(caller.isUSSD)
        assertEquals("*100#", caller.name)
    }
}
