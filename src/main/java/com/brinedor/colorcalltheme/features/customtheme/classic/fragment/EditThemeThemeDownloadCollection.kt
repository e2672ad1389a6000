/*
 * Routes every theme download state to a collector driving this fragment's views.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

internal suspend fun EditThemeFragment.collectThemeDownloadState() {
    downloadTaskViewModel.themeDownloadTaskViewState.collect(EditThemeDownloadStateCollector(this))
}
