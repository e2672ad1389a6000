/*
 * Maps each theme download state onto the fragment's loading overlay. Init hides it and
 * Downloading shows it. Success hands off to the fragment's save handler. Error and Cancelled both
 * hide the overlay and show a toast.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import com.brinedor.colorcalltheme.features.downloader.ThemeDownloadTaskViewState
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.toast

import kotlinx.coroutines.flow.FlowCollector

internal class EditThemeDownloadStateCollector(
    private val fragment: EditThemeFragment
) : FlowCollector<ThemeDownloadTaskViewState> {
    override suspend fun emit(value: ThemeDownloadTaskViewState) {
        // Any state type not matched by these branches leaves the views unchanged.
        if (value is ThemeDownloadTaskViewState.Init) {
            fragment.binding.bgLoading.beGone()
            fragment.binding.lottieLoading.beGone()
        } else if (value is ThemeDownloadTaskViewState.Downloading) {
            fragment.binding.bgLoading.beVisible()
            fragment.binding.lottieLoading.beVisible()
        } else if (value is ThemeDownloadTaskViewState.Success) {
            // This branch does not touch the overlay views, so their visibility is left to
            // handleThemeSaveDone.
            fragment.handleThemeSaveDone()
        } else if (value is ThemeDownloadTaskViewState.Error) {
            // Error hides the overlay and shows its message.
            fragment.binding.bgLoading.beGone()
            fragment.binding.lottieLoading.beGone()
            fragment.requireContext().toast(value.err)
        } else if (value is ThemeDownloadTaskViewState.Cancelled) {
            fragment.binding.bgLoading.beGone()
            fragment.binding.lottieLoading.beGone()
            // Unlike Error, the toast text here is fixed rather than taken from the state.
            fragment.requireContext().toast("Some error has occurred, please try again!")
        }
    }
}
