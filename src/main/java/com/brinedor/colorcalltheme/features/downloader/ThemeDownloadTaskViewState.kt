/*
 * These are the states a theme download task's view can show. Only Error carries data, which is
 * its message in err.
 */
package com.brinedor.colorcalltheme.features.downloader

sealed class ThemeDownloadTaskViewState {
    object Init : ThemeDownloadTaskViewState()
    object Downloading : ThemeDownloadTaskViewState()
    object Success : ThemeDownloadTaskViewState()
    object Cancelled: ThemeDownloadTaskViewState()
    class Error(val err: String) : ThemeDownloadTaskViewState()
}
