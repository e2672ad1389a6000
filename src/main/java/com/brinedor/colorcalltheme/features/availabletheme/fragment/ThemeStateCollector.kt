/*
 * Maps each download view state onto the fragment's loading overlay, which is shown only while
 * downloading and hidden for every other state handled here. Success then passes control to the
 * fragment, while error and cancellation show a toast. Each branch reaches the fragment's binding
 * and context, so emissions must arrive while the fragment's views exist.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import com.brinedor.colorcalltheme.features.downloader.ThemeDownloadTaskViewState
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.toast
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeStateCollector(val fragment: ItemThemeDetailFragment) :
    FlowCollector<ThemeDownloadTaskViewState> {
    override suspend fun emit(value: ThemeDownloadTaskViewState) {
        when (value) {
            is ThemeDownloadTaskViewState.Init -> {
                // Init hides both loading views, so the overlay starts out hidden.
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

                // Runs after the overlay is hidden, so the fragment continues with the loading
                // views already gone.
                fragment.handleThemeSaveDone()

            }

            is ThemeDownloadTaskViewState.Error -> {
                fragment.binding.bgLoading.beGone()
                fragment.binding.lottieLoading.beGone()
                // Shows the message carried by the error state; cancellation below uses a fixed
                // text instead.
                fragment.requireContext().toast(value.err)
            }

            is ThemeDownloadTaskViewState.Cancelled -> {
                fragment.binding.bgLoading.beGone()
                fragment.binding.lottieLoading.beGone()
                // requireContext throws if the fragment is detached when this state arrives.
                fragment.requireContext().toast("Some error has occurred, please try again!")
            }
        }
    }
}
