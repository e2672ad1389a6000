/*
 * Drives the settings screen under Robolectric through the MainScreen rule. open() launches the
 * app, taps Home's settings button and lets the main looper run for a second so the navigation
 * lands. flashOn builds on open() and answers the camera request itself, by calling the activity's
 * onRequestPermissionsResult with the recorded request. Each test then checks what the taps leave
 * behind: stored preferences, toasts, the intents the activity started and the navigation
 * destination.
 */
package com.brinedor.colorcalltheme.shell

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.homescreen.fragment.HomeFragment
import com.brinedor.colorcalltheme.features.settings.SettingFragment
import com.brinedor.colorcalltheme.ui.activity.PurchaseActivity
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings: caller flash and vibrate, share, feedback, privacy, premium, language (Rate: RatingTest). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Rule that every test uses for the app, the activity, the screen on show and the navigation
     * controller.
     */
    @get:Rule
    val main = MainScreen()

    /**
     * Valid only after open(): the cast fails while Home or any other screen is on show.
     */
    private val settings get() = main.screen as SettingFragment

    private fun open() {
        // Granted before launch, so the app finds notifications already allowed.
        shadowOf(main.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.launch(dialer = false)
        (main.screen as HomeFragment).binding.btnSettings.performClick()
        main.runUntil(1)
    }

    /** Turns caller flash on and answers the camera prompt. */
    private fun flashOn(granted: Boolean) {
        open()
        settings.binding.swFlash.performClick()
        // Robolectric records the request instead of showing a dialog, and the request must name
        // the camera alone.
        val asked = shadowOf(main.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Granted only for a yes, so the app's later permission checks agree with the result
        // delivered below.
        if (granted) shadowOf(main.app).grantPermissions(Manifest.permission.CAMERA)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The answer reaches the activity as the system would deliver it, reusing the recorded
        // request code and permissions.
        main.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        main.runUntil(1)
    }

    @Test
    fun callerFlashIsStoredOnceTheCameraIsAllowed() {
        flashOn(granted = true)
        assertTrue(SharedPreferencesExt.flashEnable)
        assertEquals(main.app.getString(R.string.turn_on), settings.binding.txtFlashStatus.text.toString())
    }

    @Test
    fun callerFlashWithoutTheCameraSaysSoAndTurnsBackOff() {
        flashOn(granted = false)
        assertEquals("Cannot access flash!", ShadowToast.getTextOfLatestToast())
        assertFalse(settings.binding.swFlash.isChecked)
        assertFalse(SharedPreferencesExt.flashEnable)
    }

    @Test
    fun vibrateIsStoredAndEachRowOpensWhatItNames() {
        open()
        assertEquals(listOf(R.string.settings, R.string.general, R.string.other).map(main.app::getString),
            listOf(settings.binding.txtTitle, settings.binding.txtGeneral, settings.binding.txtOther).map { it.text.toString() })
        settings.binding.swVibrate.performClick()
        assertTrue(SharedPreferencesExt.vibrateEnable)

        // Each read of nextStartedActivity takes the oldest intent not yet read, so the reads must
        // follow the order of the taps.
        val started = shadowOf(main.activity)
        settings.binding.btnShare.performClick()
        // The started intent carries the share as its EXTRA_INTENT, as a chooser does; feedback
        // does the same with ACTION_SENDTO.
        assertEquals(Intent.ACTION_SEND, started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        settings.binding.btnFeedback.performClick()
        assertEquals(Intent.ACTION_SENDTO, started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        // With checks on, starting an intent that no activity resolves throws, so the first
        // privacy tap, with no browser installed, shows the toast.
        shadowOf(main.app).checkActivities(true)
        settings.binding.btnPrivacy.performClick()
        assertEquals("Cannot find web browser!", ShadowToast.getTextOfLatestToast())
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-site.example/Privacy/Privacy.html"))
        // Registers a browser for exactly this address, so the second tap resolves and starts it.
        shadowOf(main.app.packageManager).addResolveInfoForIntent(browse, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        settings.binding.btnPrivacy.performClick()
        assertEquals(browse.data, started.nextStartedActivity.data)
        // Activity starts go back to unchecked for the rest of the test.
        shadowOf(main.app).checkActivities(false)

        settings.binding.cardBanner.performClick()
        assertEquals(PurchaseActivity::class.java.name, started.nextStartedActivity.component!!.className)

        settings.binding.btnLanguage.performClick()
        main.runUntil(1)
        assertEquals(R.id.languageInAppFragment, main.nav.currentDestination?.id)
    }
}
