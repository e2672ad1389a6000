/*
 * Syncs each catalogue list from the theme server into Room through the repository and checks both
 * what the fetch flows emit and what later reads return. The expected data is the server's own
 * answer, fetched directly through the client. Some tests seed a stale row first, to show that a
 * fetch emits the cached rows and then replaces them. One test runs fetches concurrently to catch
 * a table read while another fetch is rewriting it, and the last stops the server to exercise the
 * error callback.
 */
package com.brinedor.colorcalltheme.data

import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Sticker
import com.brinedor.colorcalltheme.data.local.entity.BackgroundEntity
import com.brinedor.colorcalltheme.data.local.entity.CategoryEntity
import com.brinedor.colorcalltheme.data.local.entity.mapper.asDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue synced from the stand-in server into Room and read back. */
@RunWith(RobolectricTestRunner::class)
class ThemeSyncTest {
    @get:Rule
    val graph = ThemeRepositoryRule()

    @Test
    fun categoriesReplaceAStaleCacheAndReadBack() = runBlocking {
        graph.dao.insertCategoryList(listOf(CategoryEntity(99, "Old", "", 0)))
        val served = graph.client.fetchAllCategories().body.data
        val emitted = graph.repository.fetchAllCategories({}, {}, {}).toList()
        // The flow emits twice: first the stale cached row, mapped to a Category whose last value
        // repeats the name, then the served list. The later read shows the stale row is gone.
        assertEquals(listOf(listOf(Category(99, "Old", "", 0, "Old")), served), emitted)
        assertEquals(served, graph.repository.getAllCachedCategory())
    }

    @Test
    fun themesAreStoredAsServed() = runBlocking {
        val served = graph.client.fetchAllThemes().body.data
        // Only one emission here, since the themes table starts empty.
        assertEquals(listOf(served), graph.repository.fetchAllThemes({}, {}, {}).toList())
        assertEquals(served.toSet(), graph.dao.getAllThemes().asDomain().toSet())
    }

    @Test
    fun backgroundsReplaceAStaleCacheAndReadByCategory() = runBlocking {
        // The stale AI-Gen row with id 99 must not survive: the expected list holds only the
        // served AI-Gen backgrounds, sorted by descending priority.
        graph.dao.insertBackgroundList(listOf(BackgroundEntity(id = 99, category = "AI-Gen")))
        graph.repository.fetchAllBackgrounds({}, {}, {}).toList()
        val served = graph.client.fetchAllBackgrounds().body.data
        assertEquals(
            served.filter { it.category == "AI-Gen" }.sortedByDescending { it.priority },
            graph.repository.getBackgroundByCategory("AI-Gen").first()
        )
    }

    @Test
    fun stickersAreStoredOneRowEach() = runBlocking {
        val urls = graph.client.fetchAllStickers().body.data
        val emitted = graph.repository.fetchAllStickers({}, {}).toList()
        // Each sticker row gets an id counted from 1 in the served order, so the third URL becomes
        // Sticker(3, url); only the last emission is checked.
        assertEquals(urls.mapIndexed { i, url -> Sticker(i + 1, url) }, emitted.last())
    }

    @Test
    fun callIconsOfBothTypesAreStored() = runBlocking {
        val served = graph.client.fetchAllCallIcons().body.data
        assertEquals(served, graph.repository.fetchAllCallIcons({}, {}).toList().last())
        // Confirms that the served data includes both icon types, so the storage check above
        // covers each of them.
        assertEquals(setOf("image", "json"), served.map { it.type }.toSet())
    }

    /** A view model collects the same fetch more than once at a time: none may end with the table read empty mid-rewrite. */
    @Test
    fun fetchesRunTogetherEachEndWithTheStoredList() = runBlocking {
        // Repeated 40 times because overlap between concurrent fetches depends on timing. Each
        // round clears two tables so the fetches start from empty.
        repeat(40) {
            graph.dao.clearAllCategories()
            graph.dao.clearAllCallIcons()
            // Three copies of each of the three fetches make nine coroutines on Dispatchers.IO,
            // all awaited together.
            val lasts = List(3) {
                listOf(
                    async(Dispatchers.IO) { graph.repository.fetchAllCategories({}, {}, {}).toList().last() },
                    async(Dispatchers.IO) { graph.repository.fetchAllCallIcons({}, {}).toList().last() },
                    async(Dispatchers.IO) { graph.repository.fetchAllThemes({}, {}, {}).toList(); graph.repository.getThemeByCategoryCached("Neon") }
                )
            }.flatten().awaitAll()
            // Every fetch's final list, and the Neon read after a theme sync, must be non-empty.
            // The round number in the message shows which round failed.
            assertTrue("round $it", lasts.none { it.isEmpty() })
        }
    }

    @Test
    fun avatarsAreStoredAndReadLocally() = runBlocking {
        val served = graph.client.fetchAllAvatars().body.data
        assertEquals(served, graph.repository.fetchAllAvatarsFromNetwork({}, {}).toList().last())
        // The local read returns only the URLs, in the served order.
        assertEquals(served.map { it.url }, graph.repository.fetchAllAvatarsFromLocal().first())
    }

    @Test
    fun aStoppedServerGivesOnErrorAMessage() = runBlocking {
        // With the server stopped, the fetch must call onError exactly once with non-blank text
        // instead of throwing.
        graph.server.stop()
        val messages = mutableListOf<String>()
        graph.repository.fetchAllCallIcons({}, { messages += it }).toList()
        assertTrue(messages.single().isNotBlank())
    }
}
