/*
 * Derives a local file name from the background URL's extension, then downloads the theme
 * background under that name, returning both through the caller's Ref holders.
 */
package com.brinedor.colorcalltheme.ui.dialog

import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.utils.DownloadUtils
import kotlin.jvm.internal.Ref

internal suspend fun downloadThemeFile(
    theme: ThemeApplied,
    filePath: Ref.ObjectRef<String>,
    status: Ref.ObjectRef<Int>,
    fragment: ExploreFragment,
) {
    // Suffix checks are case-sensitive; for example, id 7 with a URL ending in .jpeg yields
    // 7.jpeg. If no suffix matches, filePath keeps its previous value.
    if (theme.backgroundURL.endsWith(".mp4")) {
        filePath.element = "${theme.id}.mp4"
    } else if (theme.backgroundURL.endsWith(".png")) {
        filePath.element = "${theme.id}.png"
    } else if (theme.backgroundURL.endsWith(".jpg")) {
        filePath.element = "${theme.id}.jpg"
    } else if (theme.backgroundURL.endsWith(".jpeg")) {
        filePath.element = "${theme.id}.jpeg"
    }
    // Status is whatever downloadImage returns for this context, URL and file name.
    status.element = DownloadUtils.downloadImage(
        fragment.requireContext(),
        theme.backgroundURL,
        filePath.element
    )
}
