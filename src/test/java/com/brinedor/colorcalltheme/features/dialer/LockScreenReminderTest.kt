/*
 * A Robolectric test of the lock-screen reminder that MainActivity posts as notification 247.
 * Sending its content intent must start the permission-editor activity for this package. Its
 * dismiss button must turn the reminder preference off and cancel the notification.
 */
package com.brinedor.colorcalltheme.features.dialer

import android.os.Looper
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.notificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenReminderTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun openSettingShowsTheLockScreenPermissionPageAndNeverAskAgainEndsTheReminder() {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().showNotificationRemindShowOnLockScreen()
        // the reminder itself opens the setting, as its button does
        shadowOf(app.notificationManager).getNotification(247).contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(app).nextStartedActivity
        // The started intent carries the permission-editor action and names this app's package in
        // extra_pkgname.
        assertEquals("miui.intent.action.APP_PERM_EDITOR", settings.action)
        assertEquals(app.packageName, settings.getStringExtra("extra_pkgname"))

        // its "never ask again" button
        shadowOf(app.notificationManager).getNotification(247).button(R.id.btn_dismiss).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // "Never ask again" both stores false for the reminder and removes notification 247.
        assertFalse(SharedPreferencesExt.getShouldRemindShowOnLockScreen())
        assertNull(shadowOf(app.notificationManager).getNotification(247))
    }
}
