/*
 * Drives the theme apply flow under Robolectric and checks, rule by rule, what ends up applied and
 * which dialog, screen or toast appears. Every test opens a theme with openFromHome and presses
 * Apply. Some tests first change the platform or app state: consent, a denied permission, a
 * removed dialer role or a stopped server. The outcome is read from appliedIds() and
 * SharedPreferencesExt. Robolectric shadows supply the other side: ShadowDialog for the reward
 * dialog, ShadowToast for error text, and the shadow activity for permission and role answers.
 */
package com.brinedor.colorcalltheme.themes

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.pm.PackageManager
import android.view.View
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.availabletheme.fragment.ThemeApplyFragment
import com.brinedor.colorcalltheme.ui.dialog.DoneSetThemeFragment
import com.brinedor.colorcalltheme.ui.dialog.ExploreFragment
import com.brinedor.colorcalltheme.ui.dialog.GetThemeLimitDialog
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules applying a theme rests on: the lock, consent, permissions, the download and sharing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class ThemeRulesTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for every test method.
     */
    @get:Rule
    val t = ThemeApp()

    @Test
    fun aLockedThemeAsksForTheRewardAdAndStaysUnlockedAfterIt() {
        t.openFromHome(101)
        val page = t.swipeTo(105)
        // The visible ad badge with an image marks this page as locked before Apply is tried.
        assertTrue(page.binding.ivAds.run { isShown && drawable != null })
        page.binding.btnApply.performClick()
        t.launcher.runUntil(1)
        val dialog = ShadowDialog.getLatestDialog() as GetThemeLimitDialog
        assertTrue(dialog.isShowing)
        // While the reward dialog is open, the lock keeps the theme from being applied.
        assertTrue(t.appliedIds().isEmpty())

        // AdsUtils.showRewardAds reports the reward before it reports the close, so the unlock
        // under "unlock" plus the id is stored before the theme is applied.
        dialog.findViewById<View>(R.id.cvWatchAds).performClick()
        t.waitFor<DoneSetThemeFragment>()
        assertTrue(SharedPreferencesExt.isThemeUnlocked("unlock105"))
        assertEquals(listOf(105L), t.appliedIds())
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun theApplyScreensApplyLeavesALockedPageToItsRewardAdAndMapsEveryContactWhenNoneWasChosen() {
        // The button belongs to the object openFromHome returned, not to a page, so each tap acts
        // on whichever page swipeTo left current.
        val apply = t.openFromHome(101)
        t.swipeTo(105)
        t.touch(apply.binding.btnApply)
        val dialog = ShadowDialog.getLatestDialog() as GetThemeLimitDialog
        assertTrue(dialog.isShowing)
        // Dismissing without watching the ad leaves nothing applied.
        dialog.dismiss()
        assertTrue(t.appliedIds().isEmpty())

        t.swipeTo(101)
        t.touch(apply.binding.btnApply)
        t.waitFor<DoneSetThemeFragment>()
        // No contacts were chosen, so each of these numbers is expected to map to theme 101.
        for (number in listOf("111", "222", "333")) {
            assertEquals(101L, SharedPreferencesExt.getThemeByPhoneNumber(number)!!.id)
        }
    }

    @Test
    fun withoutAdConsentALockedThemeAppliesWithoutTheAd() {
        // With consent refused, the lock is skipped: there is no badge and no dialog, and no
        // unlock is recorded, yet the theme is still applied.
        SharedPreferencesExt.setConsentAccepted(false)
        t.openFromHome(101)
        val page = t.swipeTo(105)
        assertEquals(View.GONE, page.binding.ivAds.visibility)
        page.binding.btnApply.performClick()
        t.waitFor<DoneSetThemeFragment>()
        assertTrue(ShadowDialog.getShownDialogs().none { it is GetThemeLimitDialog })
        assertFalse(SharedPreferencesExt.isThemeUnlocked("unlock105"))
        assertEquals(listOf(105L), t.appliedIds())
    }

    @Test
    fun refusedAudioPermissionStopsTheApplyWithTheCodesToast() {
        // With READ_MEDIA_AUDIO denied, Apply requests it, and the test answers that request
        // itself with PERMISSION_DENIED.
        shadowOf(t.app).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        t.openFromHome(101)
        t.page()!!.binding.btnApply.performClick()
        val request = shadowOf(t.launcher.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), request.requestedPermissions.toList())
        t.launcher.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        t.launcher.runUntil(2)
        assertEquals("Cannot choose ringtone from files without storage read permission.", ShadowToast.getTextOfLatestToast())
        // The user stays on the apply screen with nothing applied.
        assertTrue(t.screen is ThemeApplyFragment)
        assertTrue(t.appliedIds().isEmpty())
    }

    @Test
    fun refusedDialerRoleStopsTheApplyWithTheCodesToast() {
        // Without the dialer role, Apply starts the role request for a result, and the cancelled
        // result plays the user refusing.
        shadowOf(t.app.getSystemService(RoleManager::class.java)).removeHeldRole(RoleManager.ROLE_DIALER)
        t.openFromHome(101)
        t.page()!!.binding.btnApply.performClick()
        val request = shadowOf(t.launcher.activity).nextStartedActivityForResult
        assertEquals("android.app.role.action.REQUEST_ROLE", request.intent.action)
        shadowOf(t.launcher.activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast())
        assertTrue(t.screen is ThemeApplyFragment)
        assertTrue(t.appliedIds().isEmpty())
    }

    @Test
    fun aDownloadFromAStoppedServerFailsWithTheCodesToastAndStoresNothing() {
        t.openFromHome(101)
        // Stopping the server before Apply makes the download fail, and the exception's text
        // becomes the toast.
        t.launcher.server.stop()
        t.page()!!.binding.btnApply.performClick()
        // The Boolean returned by runUntil is asserted, so the test fails if no toast appears.
        assertTrue(t.launcher.runUntil(10) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("java.net.ConnectException: Connection refused", ShadowToast.getTextOfLatestToast())
        assertTrue(t.screen is ThemeApplyFragment)
        assertTrue(t.appliedIds().isEmpty())
        // No number got a theme mapping either.
        assertNull(SharedPreferencesExt.getThemeByPhoneNumber("111"))
    }

    @Test
    fun aFailedBackgroundDownloadOnDoneShowsTheCodesToastAndExploresTheRemoteFile() {
        t.openFromHome(103)
        t.page()!!.binding.btnApply.performClick()
        val done = t.waitFor<DoneSetThemeFragment>()
        // The permission is granted and the server stopped only after the done screen shows, so
        // only the later download from tvDownload fails.
        shadowOf(t.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        t.launcher.server.stop()
        done.binding.tvDownload.performClick()
        val explore = t.waitFor<ExploreFragment>()
        assertEquals("Can't download this theme", ShadowToast.getTextOfLatestToast())
        // ExploreFragment still opens on failure, given the remote .mp4 address in sourceDownload.
        assertTrue(explore.requireArguments().getString("sourceDownload")!!.endsWith(".mp4"))
    }

    @Test
    fun sharingToAnAppThatIsNotInstalledShowsTheCodesToast() {
        t.openFromHome(103)
        t.page()!!.binding.btnApply.performClick()
        t.waitFor<DoneSetThemeFragment>().binding.btnDone.performClick()
        val explore = t.waitFor<ExploreFragment>()
        shadowOf(t.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Messenger is not installed: nothing takes the share
        shadowOf(t.app).checkActivities(true)
        explore.binding.llShareMessenger.performClick()
        assertTrue(t.launcher.runUntil(10) { ShadowToast.getTextOfLatestToast() != null })
        // The expected text comes from R.string.app_not_found, so it follows that resource in any
        // language.
        assertEquals(t.app.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast())
    }
}
