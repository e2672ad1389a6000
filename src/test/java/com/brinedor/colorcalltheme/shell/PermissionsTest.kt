/*
 * Follows MainActivity's onboarding for the default-dialer role and the permissions that come
 * after it. Without the role, a panel in the dialog container asks for it; its Got it button fires
 * the role request, and the test answers that request through Robolectric's shadow activity.
 * Granting the role leads to the runner broadcast and the overlay-permission rationale, while
 * refusing it leads to a Failed toast. Already holding the role skips the panel and requests the
 * runtime permissions.
 */
package com.brinedor.colorcalltheme.shell

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.FragmentPermissionRationaleBinding
import com.brinedor.colorcalltheme.features.permisision.FragmentPermissionRationale
import com.brinedor.colorcalltheme.features.permisision.PermissionInstructionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The default-dialer and permissions onboarding of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    @get:Rule
    val main = MainScreen()

    /**
     * True once the app has sent a broadcast with action START_PERSISTENT_RUNNER; the shadow
     * application keeps every broadcast sent.
     */
    private val runnerStarted
        get() = shadowOf(main.app).broadcastIntents.any { it.action == "START_PERSISTENT_RUNNER" }

    /** Shows the instruction panel and taps Got it; returns the dialer-role request. */
    private fun askForTheRole(): Intent {
        main.launch(dialer = false)
        // Launching without the role should place the instruction panel in R.id.dialog_container
        // within a second.
        assertTrue(main.runUntil(1) { panel() != null })
        // the panel says what it asks for
        assertEquals(listOf(R.string.title_permission_instruction, R.string.phone_pemission, R.string.phone_pemission_description).map(main.app::getString),
            listOf(R.id.txtTitle, R.id.txt_phone_permission, R.id.txt_phone_description).map { panel()!!.view!!.findViewById<TextView>(it).text.toString() })
        // performClick returns true only when a click listener ran.
        assertTrue(panel()!!.view!!.findViewById<android.view.View>(R.id.btn_got_it).performClick())
        // Takes the next activity started for result, which must be the role request.
        val request = shadowOf(main.activity).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.action)
        return request.intent
    }

    private fun panel() = main.activity.supportFragmentManager.findFragmentById(R.id.dialog_container)
        as? PermissionInstructionDialogFragment

    @Test
    fun grantingTheDialerRoleStartsTheRunnerAndAsksForTheOverlay() {
        val request = askForTheRole()
        // The role is granted before the result arrives, so it is already held when the result is
        // handled.
        shadowOf(main.app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(main.activity).receiveResult(request, Activity.RESULT_OK, null)
        main.runUntil(1)
        assertTrue(runnerStarted)
        val rationale = main.activity.supportFragmentManager.findFragmentByTag("OverlayPermissionRequest") as FragmentPermissionRationale
        val dialog = DataBindingUtil.getBinding<FragmentPermissionRationaleBinding>(rationale.requireView())!!
        assertEquals(main.activity.getString(R.string.description_overlay_permission), dialog.messageText.text.toString())
        dialog.positiveBtn.performClick()
        main.runUntil(1)
        val settings = shadowOf(main.activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        // Overlay permission is marked granted before the settings result is delivered, so the
        // activity reads it as granted.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(main.activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertEquals("Successfully granted overlay permission!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusingTheDialerRoleSaysSoAndStartsNothing() {
        val request = askForTheRole()
        shadowOf(main.activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast())
        // No runner broadcast is sent on refusal.
        assertTrue(!runnerStarted)
    }

    @Test
    fun theDefaultDialerIsAskedForContactsAndPhone() {
        // Notification permission is granted up front; the last request is then expected to be
        // exactly these four permissions, in this order.
        shadowOf(main.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.launch()
        assertTrue(runnerStarted)
        // Holding the role, the activity starts the runner and shows no instruction panel.
        assertNull(panel())
        val asked = shadowOf(main.activity).lastRequestedPermission
        assertEquals(
            listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS),
            asked.requestedPermissions.toList()
        )
    }
}
