/*
 * Keeps a foreground service alive and schedules a one-shot wake-up broadcast to
 * PersistentRunnerReceiver ten minutes after each start command. Every onStartCommand first
 * registers the notification channel, then sets the alarm, then promotes the service to the
 * foreground with a notification on that channel. onCreate must run before onStartCommand so that
 * alarmManager is set when the alarm is scheduled. START_STICKY asks the system to recreate the
 * service if it is killed.
 */
package com.brinedor.colorcalltheme.features.dialer.services

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.dialer.receiver.PersistentRunnerReceiver

class PersistentRunnerService : Service() {

    private lateinit var alarmManager: AlarmManager

    override fun onCreate() {
        super.onCreate()
        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The channel has to exist before startForeground posts a notification on it on API 26 and
        // above.
        createNotificationChannel()
        startPersistentService()
        startForegroundService(createNotificationBuilder())
        return START_STICKY
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "ColorCallTheme",
                "ColorCallTheme",
                NotificationManager.IMPORTANCE_LOW
            )

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun startPersistentService() {
        val intent = Intent(applicationContext, PersistentRunnerReceiver::class.java)
        // A fixed request code of 0 and the same intent give the same PendingIntent on every call,
        // so a new alarm replaces any earlier pending one rather than adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Wall-clock time, to match RTC_WAKEUP; for example, 1,000,000 ms now gives 1,600,000 ms,
        // ten minutes later.
        val alarmTime = System.currentTimeMillis() + ALARM_DELAY_MILLIS

        // This is a single alarm that wakes the device and may fire during Doze; it does not
        // repeat by itself.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            alarmTime,
            pendingIntent
        )
    }

    /**
     * The channel id must equal the one registered in createNotificationChannel, or the
     * notification has no channel on API 26 and above.
     */
    private fun createNotificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(
            this,
            "ColorCallTheme"
        )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(false)
    }

    private fun startForegroundService(notificationBuilder: NotificationCompat.Builder) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(
                    FOREGROUND_ID,
                    notificationBuilder.build()
                )
            } else {
                startForeground(
                    FOREGROUND_ID,
                    notificationBuilder.build()
                )
            }

        } catch (exception: Exception) {
            // A failure here is only printed, and onStartCommand still returns START_STICKY.
            exception.printStackTrace()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /**
         * startForeground needs a nonzero id, and reusing it replaces the same notification.
         */
        private const val FOREGROUND_ID = 1984

        // Ten minutes until the receiver is triggered again
        private const val ALARM_DELAY_MILLIS = 600_000L
    }
}
