/*
 * Feeds the download view model's state stream into a collector that updates the fragment,
 * suspending while collecting.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

class ThemeDownloadStateObserver(private val fragment: ThemeApplyFragment) {
    suspend fun observe(){
        fragment.downloadTaskViewModel.themeDownloadTaskViewState
            .collect(ThemeDownloadStateCollector(fragment))
    }

}
