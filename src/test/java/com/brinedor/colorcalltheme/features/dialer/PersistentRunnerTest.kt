package com.brinedor.colorcalltheme.features.dialer

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.brinedor.colorcalltheme.features.dialer.services.PersistentRunnerService
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersistentRunnerTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The next count starts of the runner (WorkManager's come from its own threads), each run as the system would. */
    private fun runnerStarts(count: Int): List<PersistentRunnerService> {
        val intents = mutableListOf<Intent>()
        val deadline = System.currentTimeMillis() + 10_000
        while (intents.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedService?.let { intents += it } ?: Thread.sleep(10)
        }
        assertEquals(List(count) { PersistentRunnerService::class.java.name }, intents.map { it.component?.className })
        return intents.map { Robolectric.buildService(PersistentRunnerService::class.java, it).create().startCommand(0, 1).get() }
    }

    @Test
    fun mainActivitysBroadcastAndPeriodicWorkStartTheForegroundRunnerWhichItsAlarmBringsBack() {
        // what MainActivity does once the app holds the dialer role
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivity::class.java.getDeclaredMethod("startPersistentService").apply { isAccessible = true }.invoke(main)
        // its broadcast, and the first run of its periodic work, held to WorkManager's 15-minute minimum
        val runner = runnerStarts(2).first()
        assertEquals(1984, shadowOf(runner).lastForegroundNotificationId)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PersistentCallWorker").get().single()
        assertTrue(work.periodicityInfo!!.repeatIntervalMillis >= PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)

        // every start re-arms the same single alarm, which brings the runner back
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
        alarms[0].operation!!.send()
        runnerStarts(1)
    }
}
