/*
 * Walks from Home through Settings to the in-app language screen, picks French there, and checks
 * what Done and Back each leave behind: the stored language, the active locale and the
 * destination.
 */
package com.brinedor.colorcalltheme.shell

import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.homescreen.fragment.HomeFragment
import com.brinedor.colorcalltheme.features.settings.SettingFragment
import com.brinedor.colorcalltheme.features.settings.language.LanguageInAppFragment
import com.brinedor.colorcalltheme.features.splash.language.LanguageGenerator
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-app language screen, from Settings. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @get:Rule
    val main = MainScreen()

    private fun open(): LanguageInAppFragment {
        // English is stored before launch, so each test starts from a known language and Back can
        // be shown to leave it unchanged.
        SharedPreferencesExt.chosenLanguage = "en"
        main.launch()
        (main.screen as HomeFragment).binding.btnSettings.performClick()
        main.runUntil(1)
        (main.screen as SettingFragment).binding.btnLanguage.performClick()
        main.runUntil(1)
        val screen = main.screen as LanguageInAppFragment
        val french = LanguageGenerator.listLanguage.indexOfFirst { it.localeCode == "fr" }
        // The French row is scrolled into view first, so its view holder is bound before the
        // launcher taps it.
        screen.binding.rcvLanguage.scrollToPosition(french)
        main.launcher.tap(screen.binding.rcvLanguage, french)
        return screen
    }

    @Test
    fun doneStoresThePickedLanguageAppliesItAndReturns() {
        open().binding.btnDone.performClick()
        main.runUntil(1)
        assertEquals("fr", SharedPreferencesExt.chosenLanguage)
        assertEquals("fr", LanguageGenerator.localeCode)
        // Done also changes the activity's current language, which recreates it; MainScreen
        // unpauses the Choreographer so that recreate can find the new window.
        assertEquals("fr", main.activity.getCurrentLanguage().language)
        assertEquals(R.id.settingFragment, main.nav.currentDestination?.id)
    }

    @Test
    fun backReturnsWithoutSaving() {
        open().binding.btnBack.performClick()
        main.runUntil(1)
        assertEquals("en", SharedPreferencesExt.chosenLanguage)
        assertEquals(R.id.settingFragment, main.nav.currentDestination?.id)
    }
}
