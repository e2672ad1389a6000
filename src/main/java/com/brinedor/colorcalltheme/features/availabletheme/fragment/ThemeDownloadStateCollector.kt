/*
 * Maps each theme download state onto the apply fragment's loading overlay. Every state except
 * Downloading hides both the background and the animation, which Downloading shows. Success then
 * hands control to the fragment's save-done handler, while Error and Cancelled report a toast.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import com.brinedor.colorcalltheme.features.downloader.ThemeDownloadTaskViewState
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.toast
import kotlinx.coroutines.flow.FlowCollector

class ThemeDownloadStateCollector(private val fragment: ThemeApplyFragment) :
    FlowCollector<ThemeDownloadTaskViewState> {
    override suspend fun emit(value: ThemeDownloadTaskViewState) {
        when (value) {
            is ThemeDownloadTaskViewState.Init -> {
                fragment.binding.bgLoading.beGone()
                fragment.binding.lottieLoading.beGone()
            }

            is ThemeDownloadTaskViewState.Downloading -> {
                fragment.binding.bgLoading.beVisible()
                fragment.binding.lottieLoading.beVisible()
            }

            is ThemeDownloadTaskViewState.Success -> {
                fragment.binding.bgLoading.beGone()
                fragment.binding.lottieLoading.beGone()
                // Runs after the overlay is hidden, so the handler starts with no loading
                // indicators showing.
                fragment.handleThemeSaveDone()
            }

            is ThemeDownloadTaskViewState.Error -> {
                fragment.binding.bgLoading.beGone()
                fragment.binding.lottieLoading.beGone()
                // Shows the error text carried by the state itself.
                fragment.requireContext().toast(value.err)
            }

            is ThemeDownloadTaskViewState.Cancelled -> {
                fragment.binding.bgLoading.beGone()
                fragment.binding.lottieLoading.beGone()
                // Cancellation carries no message, so a fixed text is shown instead.
                fragment.requireContext().toast("Some error has occurred, please try again!")
            }
        }
    }

}
