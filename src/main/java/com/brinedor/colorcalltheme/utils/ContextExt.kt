/*
 * Context helpers for toasts, an error toast, a default-dialer check and the notification service.
 */
package com.brinedor.colorcalltheme.utils

import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import android.telecom.TelecomManager
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, length).show()
}

fun Context.toast(@StringRes id: Int, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, id, length).show()
}

/**
 * Falls back to toString when the exception has no message, and shows the text for the long
 * duration.
 */
fun Context.showErrorToast(e: Exception) {
    toast(e.message ?: e.toString(), Toast.LENGTH_LONG)
}

/** Whether this app is the phone's default dialer (holds the dialer role on Android 10+). */
fun Context.isDefaultDialer(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From Android 10 the dialer role decides.
        getSystemService(RoleManager::class.java).isRoleHeld(RoleManager.ROLE_DIALER)
    } else {
        // Before Android 10 the telecom default dialer package is compared with this app's
        // package.
        getSystemService(TelecomManager::class.java).defaultDialerPackage == packageName
    }

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
