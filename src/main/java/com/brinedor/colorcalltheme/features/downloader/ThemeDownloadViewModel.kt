/*
 * Downloads the remote files a theme needs into local storage and reports progress to the UI as a
 * state flow. The view model builds a serial download queue, counts how many tasks it enqueues for
 * a theme, and moves the shared state from Init to Downloading, Success or Error as the queue's
 * listener callbacks arrive. Each save or thumbnail call starts a fresh queue in the shared
 * serialQueue field. Callers use resetState to return to Init before observing a new save.
 */
package com.brinedor.colorcalltheme.features.downloader

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.liulishuo.okdownload.DownloadSerialQueue
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.kotlin.listener.createListener3
import com.brinedor.colorcalltheme.data.dto.StepEditor
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.utils.FileExt
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each file is stored at the path that FileExt.genFilePathFromURL derives from its URL, so the
 * same URL always maps to the same file.
 */
class ThemeDownloadViewModel: ViewModel() {

    /**
     * Only saveTheme's listener and resetState write this flow; it starts at Init so an observer
     * sees no result until a save runs.
     */
    private val _themeDownloadTaskStateFlow: MutableStateFlow<ThemeDownloadTaskViewState> = MutableStateFlow(
        ThemeDownloadTaskViewState.Init)
    /**
     * Read-only view that observers collect.
     */
    val themeDownloadTaskViewState: StateFlow<ThemeDownloadTaskViewState> =
        _themeDownloadTaskStateFlow.asStateFlow()

    /**
     * Holds the most recent queue; every download call replaces it with a new one.
     */
    private var serialQueue : DownloadSerialQueue? = null

    /**
     * Enqueues one task per thumbnail URL on a new queue; no listener is attached, so these
     * downloads never change the state flow.
     */
    fun downloadThumbnailList(thumbnails: List<String>, context: Context) {
        viewModelScope.launch {
            serialQueue = DownloadSerialQueue()
            thumbnails.forEach{
                val file = File(FileExt.genFilePathFromURL(context, it))
                // One connection per file, and a file already fully downloaded at that path is
                // passed as complete instead of fetched again.
                val task: DownloadTask = DownloadTask.Builder(it, file)
                    .setConnectionCount(1)
                    .setPassIfAlreadyCompleted(true)
                    .build()
                serialQueue?.enqueue(task)
            }
        }
    }

    /**
     * Puts the state back to Init, for example after the UI has handled a Success or Error from an
     * earlier save.
     */
    fun resetState(){
        _themeDownloadTaskStateFlow.value = ThemeDownloadTaskViewState.Init
    }

    /**
     * Enqueues every file the theme references and emits Success once all of them complete.
     * Callbacks run in enqueue order because the queue is serial.
     */
    fun saveTheme(
        themeToSave: ThemeApplied,
        context: Context) {
        Log.v("theme_save", themeToSave.toString())
        viewModelScope.launch {
            // Each call replaces serialQueue; onError shuts down the queue created by this call.
            val queue = DownloadSerialQueue()
            serialQueue = queue

            // count: tasks enqueued, downloadedCount: tasks finished; Success once they match
            var count = 0
            var downloadedCount = 0
            // The listener is attached before any task is enqueued, so every task's callbacks
            // reach it.
            serialQueue?.setListener(
                createListener3(
                    onStarted = { task ->
                        _themeDownloadTaskStateFlow.value = ThemeDownloadTaskViewState.Downloading
                    },
                    onCompleted = { task ->
                        downloadedCount++
                        Timber.tag("completed").d("$count $downloadedCount")
                        if (downloadedCount == count){
                            // Example: a theme with a background, an avatar and a json call icon
                            // enqueues 4 tasks, so Success is set on the fourth completion.
                            Timber.tag("completed").d("done")
                            _themeDownloadTaskStateFlow.value = ThemeDownloadTaskViewState.Success
                        }
                    },
                    onCanceled = {
                        Timber.d("cancel")
                    },
                    onError = { _, err ->
                        queue.shutdown()
                        _themeDownloadTaskStateFlow.value = ThemeDownloadTaskViewState.Cancelled
                        _themeDownloadTaskStateFlow.value = ThemeDownloadTaskViewState.Error(err.toString())
                        Timber.tag("downloadErr").d(err.toString())
                    },
                    onTerminal = {
                        Timber.tag("download").d("${serialQueue?.waitingTaskCount.toString()}")
                    }))

            Timber.tag("Theme").d(themeToSave.callIcon.toString())
            // An empty background URL adds no task and does not raise count.
            if(themeToSave.backgroundURL.isNotEmpty()) {
                Timber.tag("downloadURLbg").d(themeToSave.backgroundURL)
                val file = File(FileExt.genFilePathFromURL(context, themeToSave.backgroundURL))
                count++
                val task: DownloadTask = DownloadTask.Builder(themeToSave.backgroundURL, file)
                    .setConnectionCount(1)
                    .setPassIfAlreadyCompleted(true)
                    .build()
                serialQueue?.enqueue(task)
            }

            // Same rule as the background: only a non-empty avatar URL is downloaded and counted.
            if(themeToSave.avatarURL.isNotEmpty()) {
                Timber.tag("downloadURLav").d(themeToSave.avatarURL)
                val file = File(FileExt.genFilePathFromURL(context, themeToSave.avatarURL))
                count++
                val task: DownloadTask = DownloadTask.Builder(themeToSave.avatarURL, file)
                    .setConnectionCount(1)
                    .setPassIfAlreadyCompleted(true)
                    .build()
                serialQueue?.enqueue(task)
            }

            // A "json" call icon needs both acceptJson and denyJson; the !! operators throw
            // NullPointerException if either is null, before anything else in this branch runs.
            if (themeToSave.callIcon.type == "json"){
                Timber.tag("downloadURLci").d(themeToSave.callIcon.acceptJson)
                Timber.tag("downloadURLci").d(themeToSave.callIcon.denyJson)
                val fileAcceptJson = File(FileExt.genFilePathFromURL(context, themeToSave.callIcon.acceptJson!!))
                val fileDenyJson = File(FileExt.genFilePathFromURL(context, themeToSave.callIcon.denyJson!!))
                // The json branch always adds two tasks, so count rises by 2.
                count++
                val taskAcceptJson: DownloadTask = DownloadTask.Builder(themeToSave.callIcon.acceptJson!!, fileAcceptJson)
                    .setConnectionCount(1)
                    .setPassIfAlreadyCompleted(true)
                    .build()
                serialQueue?.enqueue(taskAcceptJson)
                count++
                val taskDenyJson: DownloadTask = DownloadTask.Builder(themeToSave.callIcon.denyJson!!, fileDenyJson)
                    .setConnectionCount(1)
                    .setPassIfAlreadyCompleted(true)
                    .build()
                serialQueue?.enqueue(taskDenyJson)
            } else {
                        // For any other call icon type, the accept and deny URLs are optional and
                        // each one is checked on its own.
                        Timber.tag("ci").d(themeToSave.callIcon.accept)
                        // A null or empty accept URL is skipped, so an icon with only a deny URL
                        // enqueues one task.
                        if(!themeToSave.callIcon.accept.isNullOrEmpty()) {
                        Timber.tag("downloadURLci").d(themeToSave.callIcon.accept)
                        val fileAccpet = File(FileExt.genFilePathFromURL(context, themeToSave.callIcon.accept!!))
                        count++
                        val taskAccept: DownloadTask = DownloadTask.Builder(themeToSave.callIcon.accept!!, fileAccpet)
                            .setConnectionCount(1)
                            .setPassIfAlreadyCompleted(true)
                            .build()
                        serialQueue?.enqueue(taskAccept)
                    }
                    // Same rule for deny: null or empty adds no task.
                    if(!themeToSave.callIcon.deny.isNullOrEmpty()) {
                        Timber.tag("downloadURLci").d(themeToSave.callIcon.deny)
                        val fileDeny = File(FileExt.genFilePathFromURL(context, themeToSave.callIcon.deny!!))
                        count++
                        val taskDeny: DownloadTask = DownloadTask.Builder(themeToSave.callIcon.deny!!, fileDeny)
                            .setConnectionCount(1)
                            .setPassIfAlreadyCompleted(true)
                            .build()
                        serialQueue?.enqueue(taskDeny)
                    }
                }

            Timber.tag("stepsize").d("${themeToSave.stepList.size}")
            // Only steps whose type is exactly "IMAGE" are downloaded; steps of any other type add
            // nothing to count.
            themeToSave.stepList.forEach { stepEditor: StepEditor ->
                if (stepEditor.type == "IMAGE"){
                    val file = File(FileExt.genFilePathFromURL(context, stepEditor.urlSource))
                    Timber.tag("downloadURLst").d(stepEditor.urlSource)
                    count++
                    val task: DownloadTask =
                        DownloadTask.Builder(stepEditor.urlSource, file)
                        .setConnectionCount(1)
                        .setPassIfAlreadyCompleted(true)
                        .build()
                    serialQueue?.enqueue(task)
                }
            }

            // With no tasks enqueued no completion callback can fire, so Success is set here
            // directly; for example, empty background and avatar, a non-json icon with no URLs and
            // no IMAGE steps.
            if (count == 0 ) _themeDownloadTaskStateFlow.value = ThemeDownloadTaskViewState.Success
        }
    }
}
