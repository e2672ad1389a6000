package com.brinedor.colorcalltheme.features.dialer.receiver

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.notificationManager

/**
 * The two buttons of MainActivity's lock-screen reminder (notification 247): open MIUI's
 * permission page of this app, where "show on lock screen" is switched on, or stop reminding.
 */
class LockScreenReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_OPEN_SETTING -> openSetting(context)
            ACTION_NEVER_ASK_AGAIN -> {
                SharedPreferencesExt.setShouldRemindShowOnLockScreen(false)
                context.notificationManager.cancel(NOTIFICATION_ID)
            }
        }
    }

    private fun openSetting(context: Context) {
        val miuiIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
            .setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            .putExtra("extra_pkgname", context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without MIUI's security center the app's own settings page is opened instead.
        try {
            context.startActivity(miuiIntent)
        } catch (exception: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    companion object {
        const val ACTION_OPEN_SETTING = "com.brinedor.colorcalltheme.dialer.action.OPEN_SETTING"
        const val ACTION_NEVER_ASK_AGAIN = "com.brinedor.colorcalltheme.dialer.action.NEVER_ASK_AGAIN"
        private const val NOTIFICATION_ID = 247
    }
}
