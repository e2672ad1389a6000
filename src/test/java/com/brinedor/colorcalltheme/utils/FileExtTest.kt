/*
 * Checks how FileExt.genFilePathFromURL turns a download URL into a local path. The same URL
 * always yields the same path inside filesDir, and the extension survives a trailing query string.
 */
package com.brinedor.colorcalltheme.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileExtTest {
    @Test
    fun localPathOfAUrlIsStableKeepsTheExtensionAndDiffersPerUrl() {
        val context = RuntimeEnvironment.getApplication()
        val video = FileExt.genFilePathFromURL(context, "https://cdn.test/themes/a.mp4?v=2")
        // the downloader writes where the call screen later reads: same URL, same file
        assertEquals(video, FileExt.genFilePathFromURL(context, "https://cdn.test/themes/a.mp4?v=2"))
        assertTrue(video.startsWith(context.filesDir.absolutePath) && FileExt.isVideo(video))
        val image = FileExt.genFilePathFromURL(context, "https://cdn.test/other/a.png")
        assertTrue(image.endsWith(".png"))
        // Both URLs name a file "a", so the differing stems show the path is not built from the
        // file name alone.
        assertNotEquals(video.substringBeforeLast('.'), image.substringBeforeLast('.'))
    }
}
