package com.brinedor.colorcalltheme.features.dialer.services

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brinedor.colorcalltheme.features.dialer.receiver.PersistentRunnerReceiver

/**
 * MainActivity's periodic work: each run restarts the persistent runner the way MainActivity
 * does, by broadcasting START_PERSISTENT_RUNNER to PersistentRunnerReceiver.
 */
class PersistentCallWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val startIntent = Intent(applicationContext, PersistentRunnerReceiver::class.java)
        startIntent.action = "START_PERSISTENT_RUNNER"
        applicationContext.sendBroadcast(startIntent)
        return Result.success()
    }
}
