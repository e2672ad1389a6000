/*
 * Runs the repository's read queries against a catalogue synced once per test from the theme
 * server, and compares the ids each query returns with fixed expected lists. The @Before step
 * drains the category and theme fetch flows so that Room holds both tables before any query runs.
 * Each test then reads the cached data through Flow.first or a direct call.
 */
package com.brinedor.colorcalltheme.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reads of the synced catalogue (stubs/themeserver/catalogue.json). */
@RunWith(RobolectricTestRunner::class)
class ThemeReadTest {
    @get:Rule
    val graph = ThemeRepositoryRule()

    @Before
    fun sync() = runBlocking {
        // toList collects the flow to completion, so the fetch and its writes to Room have
        // finished when it returns; the empty lambdas are callbacks the test ignores.
        graph.repository.fetchAllCategories({}, {}, {}).toList()
        graph.repository.fetchAllThemes({}, {}, {}).toList()
        // Ending on Unit makes runBlocking return Unit rather than the list, as JUnit needs a void
        // method.
        Unit
    }

    @Test
    fun topThemesAreTheTopOnesOfEachCategory() = runBlocking {
        assertEquals(listOf(101, 103, 105, 107), graph.repository.getAllTopThemes().first().map { it.id })
    }

    @Test
    fun trendingThemesComeByPriority() = runBlocking {
        assertEquals(listOf(101, 104, 106), graph.repository.getTrendingThemes().first().map { it.id })
    }

    @Test
    fun themesOfOneCategory() = runBlocking {
        // Compared as sets because the order the category query returns is not under test.
        assertEquals(setOf(103, 104), graph.repository.getThemesByCategory("Neon").first().map { it.id }.toSet())
        assertEquals(setOf(101, 102), graph.repository.getThemeByCategoryCached("Anime").map { it.id }.toSet())
    }

    @Test
    fun topGalleryThemesComeFromTheServer() = runBlocking {
        val emitted = graph.repository.fetchTopGalleryThemes({}, {}, {}).toList()
        // The gallery fetch emits exactly one list, and its order is the order the server sends,
        // not order by id.
        assertEquals(listOf(listOf(103, 101, 106)), emitted.map { list -> list.map { it.id } })
    }

    @Test
    fun firstAIBackgroundIsAnUnlockedOne() = runBlocking {
        // Backgrounds are not synced in @Before, so this test fetches them itself before it reads
        // the first AI background.
        graph.repository.fetchAllBackgrounds({}, {}, {}).toList()
        val background = graph.repository.getFirstAIBackground()
        assertFalse(background.lock)
        assertTrue(background in graph.client.fetchAllBackgrounds().body.data)
    }
}
