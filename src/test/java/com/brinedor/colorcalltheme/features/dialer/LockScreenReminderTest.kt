package com.brinedor.colorcalltheme.features.dialer

import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.dialer.receiver.LockScreenReminderReceiver
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.notificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenReminderTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A tap on one of the reminder's buttons: MainActivity's broadcast with that action. */
    private fun tap(action: String) {
        app.sendBroadcast(Intent(app, LockScreenReminderReceiver::class.java).setAction(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openSettingShowsTheLockScreenPermissionPageAndNeverAskAgainEndsTheReminder() {
        SharedPreferencesExt.MyPreferences.init(app)
        app.notificationManager.notify(247, NotificationCompat.Builder(app, "LOCK_SCREEN_REMINDER").setSmallIcon(R.mipmap.ic_launcher).build())

        tap("com.brinedor.colorcalltheme.dialer.action.OPEN_SETTING")
        val settings = shadowOf(app).nextStartedActivity
        assertEquals("miui.intent.action.APP_PERM_EDITOR", settings.action)
        assertEquals(app.packageName, settings.getStringExtra("extra_pkgname"))

        tap("com.brinedor.colorcalltheme.dialer.action.NEVER_ASK_AGAIN")
        assertFalse(SharedPreferencesExt.getShouldRemindShowOnLockScreen())
        assertNull(shadowOf(app.notificationManager).getNotification(247))
    }
}
