package com.brinedor.colorcalltheme.features.dialer

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.brinedor.colorcalltheme.features.dialer.receiver.PersistentRunnerReceiver
import com.brinedor.colorcalltheme.features.dialer.services.PersistentCallWorker
import com.brinedor.colorcalltheme.features.dialer.services.PersistentRunnerService
import java.util.concurrent.TimeUnit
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

    /** The runner service that a broadcast asked for, started as the system would start it. */
    private fun startedRunner(): PersistentRunnerService {
        // WorkManager runs its work on its own threads
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val intent = shadowOf(app).nextStartedService
        assertEquals(PersistentRunnerService::class.java.name, intent.component?.className)
        return Robolectric.buildService(PersistentRunnerService::class.java, intent).create().startCommand(0, 1).get()
    }

    @Test
    fun broadcastStartsTheForegroundRunnerWhoseAlarmAndPeriodicWorkRestartIt() {
        // MainActivity.startPersistentService's broadcast
        app.sendBroadcast(Intent(app, PersistentRunnerReceiver::class.java).setAction("START_PERSISTENT_RUNNER"))
        val service = startedRunner()
        assertEquals(1984, shadowOf(service).lastForegroundNotificationId)

        // one alarm, re-armed in place by each start, brings the receiver back
        service.onStartCommand(null, 0, 2)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
        alarms[0].operation!!.send()
        startedRunner()

        // MainActivity's periodic work: WorkManager keeps at least its 15-minute minimum, and a run restarts the runner
        WorkManager.initialize(app, Configuration.Builder().build())
        val request = PeriodicWorkRequest.Builder(PersistentCallWorker::class.java, 10, TimeUnit.MINUTES).build()
        WorkManager.getInstance(app).enqueueUniquePeriodicWork("PersistentCallWorker", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PersistentCallWorker").get().single()
        assertTrue(work.periodicityInfo!!.repeatIntervalMillis >= PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)
        startedRunner()
    }
}
