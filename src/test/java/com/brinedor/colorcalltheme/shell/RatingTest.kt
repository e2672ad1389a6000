/*
 * Counts which MainActivity launches bring up the rating dialog, and records what its buttons
 * report. A Robolectric shadow replaces FirebaseAnalytics.logEvent and keeps each event name and
 * bundle in a companion list. That list outlives a single test, so it is cleared before every
 * test.
 */
package com.brinedor.colorcalltheme.shell

import android.os.Bundle
import android.view.View
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.homescreen.fragment.HomeFragment
import com.brinedor.colorcalltheme.features.settings.SettingFragment
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The rating prompt: when MainActivity's launches bring it, and what its answers report. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RatingTest.Analytics::class])
class RatingTest {
    /** Keeps the Firebase Analytics events the app logs. */
    @Implements(FirebaseAnalytics::class)
    class Analytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // Appends the event instead of logging it, so events can be checked in order.
            events += name to params
        }

        companion object {
            val events = mutableListOf<Pair<String, Bundle?>>()
        }
    }

    @get:Rule
    val main = MainScreen()

    @Before
    fun clear() = Analytics.events.clear()

    private val rating get() = main.activity.supportFragmentManager.findFragmentByTag("RateDialog")

    @Test
    fun theThirdLaunchAndEveryOtherOneAfterItAskForARating() {
        // Seven launches run in one test, and the stored launch state carries from one to the
        // next.
        val asked = (1..7).map {
            main.launch()
            rating != null
        }
        // Launches 3, 5 and 7 show the dialog; launches 1, 2, 4 and 6 do not.
        assertEquals(listOf(false, false, true, false, true, false, true), asked)
        // After the seven launches, the stored count reads 3.
        assertEquals(3, SharedPreferencesExt.enterAppCount)
    }

    @Test
    fun starsSubmitAndLaterAreReported() {
        main.launch()
        (main.screen as HomeFragment).binding.btnSettings.performClick()
        main.runUntil(1)
        val settings = main.screen as SettingFragment
        settings.binding.btnRate.performClick()
        main.runUntil(1)
        rating!!.requireView().findViewById<View>(R.id.btn_rate5).performClick()
        // Picking five stars marks the user as highly rated at once, before Submit.
        assertTrue(SharedPreferencesExt.isHighlyRated())
        rating!!.requireView().findViewById<View>(R.id.submit).performClick()
        main.runUntil(1)
        // The dialog is opened again from Settings to test Later.
        settings.binding.btnRate.performClick()
        main.runUntil(1)
        rating!!.requireView().findViewById<View>(R.id.layout_later).performClick()
        val names = Analytics.events.map { it.first }
        assertEquals(listOf("Rate_click_star_5", "Rate_click_submit", "Rate_click_later"), names.filter { it.startsWith("Rate_click") })
        // Exactly one rating-layout event of type rated must exist, and its star value is 5.
        val rated = Analytics.events.single { it.first == "prox_rating_layout" && it.second?.getString("event_type") == "rated" }
        assertEquals(5, rated.second!!.getInt("star"))
    }
}
