/*
 * Checks that applied themes saved through the repository are listed apart by their custom flag,
 * and that deleting one also empties its contact's stored theme while leaving other contacts'
 * entries alone. Each theme is saved twice, once in Room and once as JSON under its phone number,
 * so the test can watch both stores.
 */
package com.brinedor.colorcalltheme.data

import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt.MyPreferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppliedThemeTest {
    @get:Rule
    val graph = ThemeRepositoryRule()

    @Test
    fun appliedThemesAreListedByTypeAndDeletedWithTheirContacts() = runBlocking {
        // Preferences must be initialised before setThemeForPhoneNumber or valueOf can read or
        // write them.
        MyPreferences.init(RuntimeEnvironment.getApplication())
        val custom = ThemeApplied(id = 1, isCustom = true, note = "mine", chosenContacts = listOf("5550101"))
        val served = ThemeApplied(id = 101, backgroundURL = "http://x/bg.mp4", chosenContacts = listOf("5550102"))
        listOf(custom, served).forEach {
            graph.repository.insertAppliedTheme(it)
            // Writing both entries lets the later checks tell the deleted theme's number apart
            // from the untouched one.
            SharedPreferencesExt.setThemeForPhoneNumber(it.chosenContacts.single(), Gson().toJson(it))
        }
        assertEquals(listOf(custom), graph.repository.fetchAllAppliedThemeByType(true).first())
        assertEquals(listOf(served), graph.repository.fetchAllAppliedThemeByType(false).first())

        graph.repository.deleteThemeApplied(custom)
        assertEquals(emptyList<ThemeApplied>(), graph.repository.fetchAllAppliedThemeByType(true).first())
        // The deleted theme's number reads back as an empty value, not the "unset" default, so its
        // entry is overwritten rather than removed.
        assertEquals("", MyPreferences.valueOf("5550101", "unset"))
        assertEquals(Gson().toJson(served), MyPreferences.valueOf("5550102", "unset"))
    }
}
