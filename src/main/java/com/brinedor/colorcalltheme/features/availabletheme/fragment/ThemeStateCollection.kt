/*
 * Collects the download view state into a ThemeStateCollector, suspending until the flow completes
 * or the caller is cancelled.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

suspend fun ItemThemeDetailFragment.collectThemeState() {
    downloadTaskViewModel.themeDownloadTaskViewState.collect(ThemeStateCollector(this))
}
