/*
 * Tests the app's start from its launcher activity while the theme server runs: the Hilt graph,
 * the preferences file, Firebase and the Remote Config fetch, then the splash and the first-run
 * screens in turn. Each test launches afresh and walks forward with helpers that build on one
 * another. toLanguage waits for the language screen, toOnboarding picks the first language and
 * waits for the first onboarding page, and toInterest presses Continue three times from there.
 * Waits poll runUntil with limits in seconds of looper time, and an assert fails if the limit
 * passes first.
 */
package com.brinedor.colorcalltheme.start

import android.view.View
import com.brinedor.colorcalltheme.App
import com.brinedor.colorcalltheme.App_HiltComponents
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.ItemTabCategoryHomeBinding
import com.brinedor.colorcalltheme.features.homescreen.fragment.HomeFragment
import com.brinedor.colorcalltheme.features.splash.SplashActivity
import com.brinedor.colorcalltheme.features.splash.SplashFragment
import com.brinedor.colorcalltheme.features.splash.interest.InterestFragment
import com.brinedor.colorcalltheme.features.splash.language.ChooseLanguageFragment
import com.brinedor.colorcalltheme.features.splash.language.LanguageGenerator
import com.brinedor.colorcalltheme.features.splash.onboard.OnBoardingFragment
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.themeserver.ThemeServer
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The start of the app, from the launcher's SplashActivity, with the stand-in theme server. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Starts the theme server before each test and stops it after; it also drives the main looper
     * and the activities the app starts.
     */
    @get:Rule
    val launcher = Launcher()

    /**
     * Fetched on each use, since the rule clears Firebase's instances after each test.
     */
    private val remoteConfig get() = FirebaseRemoteConfig.getInstance()

    @Test
    fun appStartUpBuildsTheGraphAndInitialisesPreferencesAndRemoteConfig() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The application holds Hilt's generated singleton component, so the graph was built at
        // start.
        assertTrue((app as GeneratedComponentManagerHolder).generatedComponent() is App_HiltComponents.SingletonC)
        // the preferences are this app's
        SharedPreferencesExt.setChosenLanguage("fr")
        // Reads the raw preferences file by its name and key, showing that SharedPreferencesExt
        // writes there.
        assertEquals("fr", app.getSharedPreferences("color_call_theme_shared_preferences", 0).getString("chosenLanguage", null))
        // Firebase was set up with the project id from the app's resources.
        assertEquals(app.getString(R.string.project_id), FirebaseApp.getInstance().options.projectId)
        // RemoteConfigManager.init's settings, then its fetch
        assertTrue(launcher.runUntil(30) { remoteConfig.info.configSettings.minimumFetchIntervalInSeconds == 60L })
        // Any status other than no-fetch-yet means the fetch ended, whether it failed or
        // succeeded.
        assertTrue(launcher.runUntil(30) { remoteConfig.info.lastFetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET })
    }

    @Test
    fun splashFillsItsProgressThenGoesOnThoughTheRemoteConfigFetchFails() {
        val splash = launcher.launch() as SplashActivity
        // Waits for the navigation to leave the splash fragment.
        assertTrue(launcher.runUntil(30) { launcher.screen !is SplashFragment })
        // The fetch failed, yet the splash still filled its progress to 100 and moved on to the
        // language screen.
        assertEquals(FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE, remoteConfig.info.lastFetchStatus)
        assertEquals(100, splash.progressViewModel.currentProgressFlow.value)
        assertTrue(launcher.screen is ChooseLanguageFragment)
    }

    @Test
    fun aLanguageIsPickedAndDoneGoesOnToOnboarding() {
        val screen = toLanguage()
        // Done with no language chosen only warns and stays on the screen.
        screen.binding.btnDone.performClick()
        assertEquals("Please select a language!", ShadowToast.getTextOfLatestToast())
        launcher.tap(screen.binding.rcvLanguage, 0) // Hindi
        screen.binding.btnDone.performClick()
        assertTrue(launcher.runUntil(2) { launcher.screen is OnBoardingFragment })
        // The choice from the first row is stored as the code hi.
        assertEquals("hi", SharedPreferencesExt.getChosenLanguage())
    }

    @Test
    fun nextGoesThroughTheOnboardingPagesToTheInterestScreen() {
        val screen = toOnboarding()
        // Each onboarding page must show its text in this order; Continue then turns the page, and
        // a second of looper time lets it settle.
        for (text in listOf(LanguageGenerator.onboardOne, LanguageGenerator.onboardTwo, LanguageGenerator.onboardThree)) {
            assertEquals(text, screen.binding.txtAppDescription.text.toString())
            screen.binding.tvContinue.performClick()
            launcher.runUntil(1)
        }
        assertTrue(launcher.screen is InterestFragment)
    }

    @Test
    fun interestsArePickedAndDoneOpensHomeWithTheServersCategories() {
        val screen = toInterest()
        // Done with nothing chosen only warns.
        screen.binding.btnDone.performClick()
        assertEquals("Please select a category!", ShadowToast.getTextOfLatestToast())
        launcher.tap(screen.binding.rcvInstruction, 0)
        // A second of looper time lets the tapped card show its chosen frame.
        launcher.runUntil(1)
        val card = screen.binding.rcvInstruction.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.frame_chosen).visibility)
        screen.binding.btnDone.performClick()
        // More than one tab means the server's categories arrived alongside Top.
        assertTrue(launcher.runUntil(20) { homeTabs().size > 1 })
        // Top comes first, then the served categories in ascending priority.
        assertEquals(listOf("Top") + servedCategories(), homeTabs())
    }

    @Test
    fun aLaterRunTakesTheRouteOfItsLaunchCount() {
        // the first run's MainActivity counted it
        Hawk.put("count_in_app", 1)
        // With the stored count at 1, this launch makes it 2.
        launcher.launch()
        // the splash counts this launch: 2, an even count, goes to onboarding and from its last page to Home
        assertTrue(launcher.runUntil(30) { launcher.screen is OnBoardingFragment })
        assertEquals(2, Hawk.get("count_in_app", 0))
        next(launcher.screen as OnBoardingFragment)
        assertTrue(launcher.runUntil(20) { homeTabs().size > 1 })
    }

    /** The category tabs that Home shows. */
    private fun homeTabs(): List<String> {
        // Empty until Home is on show and has a view, so polling callers keep waiting rather than
        // failing.
        val home = launcher.screen as? HomeFragment
        if (home?.view == null) return emptyList()
        val tabs = home.binding.layoutTrendingTheme.tabLayout
        // Each tab's custom view is bound to the tab item layout to read its label.
        return (0 until tabs.tabCount).map { ItemTabCategoryHomeBinding.bind(tabs.getTabAt(it)!!.customView!!).tvTabitemFeatured.text.toString() }
    }

    /** The server's categories, by ascending priority as Home orders them. */
    private fun servedCategories(): List<String> =
        JsonParser.parseString(File(ThemeServer.findDataDir(), "catalogue.json").readText()).asJsonObject
            .getAsJsonArray("categories").map { it.asJsonObject }.sortedBy { it["priority"].asInt }.map { it["category"].asString }

    /** Next on each onboarding page. */
    private fun next(onboarding: OnBoardingFragment) = repeat(3) {
        // Three Continue taps pass the three onboarding pages, and each gets a second to settle.
        onboarding.binding.tvContinue.performClick()
        launcher.runUntil(1)
    }

    private fun toLanguage(): ChooseLanguageFragment {
        launcher.launch()
        assertTrue(launcher.runUntil(30) { launcher.screen is ChooseLanguageFragment })
        return launcher.screen as ChooseLanguageFragment
    }

    private fun toOnboarding(): OnBoardingFragment {
        val language = toLanguage()
        // Row 0 is chosen so that Done can go on.
        launcher.tap(language.binding.rcvLanguage, 0)
        language.binding.btnDone.performClick()
        // on screen once its first page is
        assertTrue(launcher.runUntil(2) { (launcher.screen as? OnBoardingFragment)?.binding?.txtAppDescription?.text?.isNotEmpty() == true })
        return launcher.screen as OnBoardingFragment
    }

    private fun toInterest(): InterestFragment {
        // After the three pages, the interest screen must already be on show.
        next(toOnboarding())
        assertTrue(launcher.screen is InterestFragment)
        return launcher.screen as InterestFragment
    }
}
