/*
 * Wires three view model flows to the fragment's UI by starting one collector coroutine for each
 * in the given scope. The download state drives the loading and progress UI, the edit state picks
 * which editing layout is shown, and the banner flow triggers ad reloads. The three collectors run
 * side by side, so no ordering holds between their updates. All of them read fragment members on
 * every emission, so the fragment's binding and view models must already exist when this is
 * called.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import com.brinedor.colorcalltheme.features.downloader.ThemeDownloadTaskViewState
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.viewstate.EditThemeWithSuggestionViewState
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each launch returns at once, so this function only starts the collectors. They keep running
 * until the scope is cancelled.
 */
suspend fun CoroutineScope.observeEditThemeStates(fragment: EditThemeWithSuggestionFragment) {
    launch {
        fragment.downloadTaskViewModel.themeDownloadTaskViewState.collect { viewModelState ->
            when (viewModelState) {
                is ThemeDownloadTaskViewState.Init -> fragment.updateDownloadUIStateIdle()
                is ThemeDownloadTaskViewState.Downloading -> fragment.updateDownloadUIStateDownloading()
                is ThemeDownloadTaskViewState.Success -> {
                    // On success, the loading overlay and its animation are hidden before the save
                    // completion is handled.
                    fragment.binding.bgLoading.beGone()
                    fragment.binding.lottieLoading.beGone()
                    fragment.handleThemeSaveDone()
                }
                is ThemeDownloadTaskViewState.Error -> {
                    // An error first returns the UI to idle, so the user can retry, and then shows
                    // the error text as a toast.
                    fragment.updateDownloadUIStateIdle()
                    fragment.requireContext().toast(viewModelState.err)
                }
                is ThemeDownloadTaskViewState.Cancelled -> fragment.updateDownloadUIStateCancelled()
            }
        }
    }

    launch {
        fragment.editWithSuggestionViewModel.editViewStateFlow.collect { state ->
            when (state) {
                is EditThemeWithSuggestionViewState.General -> fragment.updateGeneralEditState()
                is EditThemeWithSuggestionViewState.BackgroundEditSuggestion -> fragment.updateBackgroundEditSuggestionState()
                is EditThemeWithSuggestionViewState.Preview -> fragment.updatePreviewEditState()
            }
        }
    }

    launch {
        fragment.bannerReloadViewModel.shouldReloadFlow.collect { shouldReload ->
            if (shouldReload) {
                fragment.loadBanner()
                fragment.bannerReloadViewModel.reset()
            }
        }
    }
}
