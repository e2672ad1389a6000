package com.brinedor.colorcalltheme.features.dialer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.brinedor.colorcalltheme.features.dialer.services.PersistentRunnerService

/**
 * Starts PersistentRunnerService, both for MainActivity's START_PERSISTENT_RUNNER broadcast and
 * for the service's own action-less alarm.
 */
class PersistentRunnerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // From the background Android 12 and later may refuse a foreground start; as in the
        // service, the failure is only logged.
        try {
            ContextCompat.startForegroundService(
                context,
                Intent(context, PersistentRunnerService::class.java)
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
