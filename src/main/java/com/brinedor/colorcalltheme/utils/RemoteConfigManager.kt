/*
 * Fetches remote config at startup, copies selected values into mutable fields that start with
 * local defaults, and then runs work that callers have queued. init resets the completion flag,
 * sets a 60-second minimum fetch interval, and starts fetchAndActivate. When the fetch completes,
 * whether or not it succeeded, the fields are updated only on success. A coroutine on the IO
 * dispatcher then drains pendingOnSuccessTask. Until completion, readers see the defaults.
 */
package com.brinedor.colorcalltheme.utils

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.brinedor.colorcalltheme.data.dto.AfterCallSuggestion
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Because the scope's context is Dispatchers.IO, launch runs queued work on background IO threads.
 */
object RemoteConfigManager : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private var isConnectedServer = false

    var shouldShowRewardPopUp = false

    var backButtonOnboard = true

    var aftercallSuggestion = AfterCallSuggestion()

    /**
     * Renaming the getter keeps it from clashing on the JVM with the explicit getOnboardSize()
     * function below.
     */
    @get:JvmName("onboardSize")
    var onboardSize = 3L

    fun getOnboardSize() = onboardSize


    /**
     * Runnables added here run once the fetch completes. The queue is thread-safe because it is
     * polled from an IO coroutine.
     */
    internal val pendingOnSuccessTask = ConcurrentLinkedQueue<Runnable>()

    private var isFetchSuccess = false

    @JvmStatic
    fun init() {
        isFetchSuccess = false
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task: Task<Boolean?> ->
                isFetchSuccess = true
                // On failure, every field keeps its earlier value, but the queue is still drained.
                if (task.isSuccessful) {
                    isConnectedServer = true
                    shouldShowRewardPopUp = firebaseRemoteConfig.getBoolean("shouldShowThemeSuggestion")
                    val configAfterCall = firebaseRemoteConfig.getString("config_after_call")
                    try {
                        // If the JSON is malformed, the exception is swallowed and the previous
                        // suggestion stays. That previous value is then saved as a copy.
                        aftercallSuggestion = Gson().fromJson(configAfterCall, AfterCallSuggestion::class.java)
                    } catch (e : Exception){}
                    SharedPreferencesExt.setAfterCallSuggestion(aftercallSuggestion.copy())
                    backButtonOnboard = firebaseRemoteConfig.getBoolean("back_onboard")
                    onboardSize = firebaseRemoteConfig.getLong("onboard_size")
                }
                launch {
                    // run the tasks queued while waiting for the fetch
                    do {
                        // The do-while polls at least once, and the null check covers an empty
                        // queue. The loop repeats until the queue is empty.
                        val runnable = pendingOnSuccessTask.poll()
                        if (runnable != null) {
                            runnable.run()
                        }
                    } while (pendingOnSuccessTask.isNotEmpty())
                }
            }
            .addOnFailureListener { e: Exception -> e.printStackTrace() }
    }
}
