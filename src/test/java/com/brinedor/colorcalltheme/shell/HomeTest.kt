/*
 * Drives Home inside MainActivity through the MainScreen rule and checks its views, the navigation
 * back stack and stored preferences. page() launches the app, waits for the category tabs, selects
 * one by its label, then polls until that tab's page fragment exists and its ThemeAdapter holds
 * themes. tap() turns a theme id into an adapter position and taps that row. Tests that change
 * global state either set it themselves, as the consent test does, or restore it in a finally
 * block, as the reward pop-up test does with RemoteConfigManager.
 */
package com.brinedor.colorcalltheme.shell

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.ItemPagerTrendingThemesBinding
import com.brinedor.colorcalltheme.features.homescreen.adapter.TrendingThemeAdapter
import com.brinedor.colorcalltheme.features.homescreen.fragment.HomeFragment
import com.brinedor.colorcalltheme.features.homescreen.groupie.ItemAiAssist
import com.brinedor.colorcalltheme.features.homescreen.groupie.ThemeByCategoryFragment
import com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter
import com.brinedor.colorcalltheme.ui.dialog.RewardFirstApplyDialog
import com.brinedor.colorcalltheme.ui.dialog.SuggestionCheckoutDialog
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.RemoteConfigManager
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.xwray.groupie.GroupieAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home: category tabs and their grids, the trending carousel, theme taps, Back, the pop-ups. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val main = MainScreen()

    /**
     * Both are getters, so each use reads the fragment and tab layout current at that moment
     * instead of a reference kept from before launch.
     */
    private val home get() = main.screen as HomeFragment
    private val tabs get() = home.binding.layoutTrendingTheme.tabLayout

    /** Opens Home, waits for the server's categories and shows the tab called [name]. */
    private fun page(name: String): ThemeByCategoryFragment {
        main.launch()
        // Waits up to 10 seconds for more than one tab, so the assertion fails here if the tabs
        // never fill in, rather than first() below throwing.
        assertTrue(main.runUntil(10) { tabs.tabCount > 1 })
        // first() picks the lowest position with that label, so a label shown twice, as Top is,
        // resolves to its first tab; an unknown label throws.
        val position = (0 until tabs.tabCount).first { tabText(it) == name }
        tabs.getTabAt(position)!!.select()
        lateinit var page: Fragment
        assertTrue(main.runUntil(10) {
            // The page fragment is looked up under the tag "f" plus its position; while it is not
            // attached yet the lambda returns false and polling goes on.
            page = main.activity.supportFragmentManager.findFragmentByTag("f$position") ?: return@runUntil false
            // Only Theme items count, since the adapter's list can carry other kinds of entries.
            themes(page as ThemeByCategoryFragment).isNotEmpty()
        })
        return page as ThemeByCategoryFragment
    }

    private fun tabText(position: Int) =
        tabs.getTabAt(position)!!.customView!!.findViewById<TextView>(R.id.tv_tabitem_featured).text.toString()

    private fun themes(page: ThemeByCategoryFragment) =
        (page.binding.recyclerView.adapter as ThemeAdapter).currentList.filterIsInstance<Theme>()

    private fun tap(page: ThemeByCategoryFragment, id: Int) {
        val list = (page.binding.recyclerView.adapter as ThemeAdapter).currentList
        // The index comes from the adapter's full list, with entries that are not Theme skipped by
        // the safe cast, so it matches the RecyclerView position of that theme.
        main.launcher.tap(page.binding.recyclerView, list.indexOfFirst { (it as? Theme)?.id == id })
        // The default condition is never true, so this runs the full second and lets the tap's
        // navigation and dialogs settle.
        main.runUntil(1)
    }

    @Test
    fun homeShowsTheAiCardTheTrendingCarouselAndCategoryTabsWithTheServersThemes() {
        val neon = page("Neon")
        // Six tabs in this order, with Top both first and last.
        assertEquals(listOf("Top", "AI-Gen", "Animal", "Neon", "Anime", "Top"), (0 until tabs.tabCount).map(::tabText))
        assertEquals(setOf(103, 104), themes(neon).map { it.id }.toSet())
        val items = home.binding.rcvGroupie
        assertTrue((items.adapter as GroupieAdapter).getItem(0) is ItemAiAssist)
        // The carousel sits at adapter position 1; scrolling there makes the RecyclerView bind it,
        // because findViewHolderForAdapterPosition returns null for rows not laid out.
        items.scrollToPosition(1)
        main.runUntil(1)
        // The carousel's binding is read back from its row view with DataBindingUtil.getBinding.
        val carousel = DataBindingUtil.getBinding<ItemPagerTrendingThemesBinding>(items.findViewHolderForAdapterPosition(1)!!.itemView)!!
        val trending = carousel.rcvTopTrends.adapter as TrendingThemeAdapter
        // Trending items load on their own, so this polls until the list is filled before checking
        // for ids 101, 104 and 106 in that order.
        assertTrue(main.runUntil(10) { trending.currentList.isNotEmpty() })
        assertEquals(listOf(101, 104, 106), trending.currentList.map { it.id })
        // the AI card's try-out opens the editor with the first AI background
        items.scrollToPosition(0)
        // Lets the scroll back to the AI card lay out before its button is looked up.
        main.runUntil(1)
        items.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_try_out).performClick()
        assertTrue(main.runUntil(5) { main.nav.currentDestination?.id == R.id.editThemeWithSuggestionFragment })
        // The editor receives its starting Background under the "background" argument key.
        assertNotNull(main.nav.currentBackStackEntry!!.arguments!!.getParcelable<Background>("background"))
    }

    @Test
    fun aThemeTapOpensTheApplyScreenWithTheThemeAndItsCategory() {
        val anime = page("Anime")
        tap(anime, 101)
        // The top back stack entry carries the arguments the tap passed, read here as Parcelables
        // under "theme" and "category".
        val entry = main.nav.currentBackStackEntry!!
        assertEquals(R.id.themeApplyFragment, entry.destination.id)
        assertEquals(101, entry.arguments!!.getParcelable<Theme>("theme")!!.id)
        assertEquals("Anime", entry.arguments!!.getParcelable<Category>("category")!!.category)
    }

    @Test
    fun aLockedThemeIsUnlockedByTheRewardAdAndStaysUnlocked() {
        val anime = page("Anime")
        // Precondition: theme 102 starts locked, so any unlock seen after the tap comes from the
        // tap.
        assertFalse(SharedPreferencesExt.isThemeUnlocked("unlock102"))
        // its card shows the lock
        assertTrue(anime.binding.recyclerView.children.any { it.findViewById<ImageView>(R.id.imgLock).run { isShown && drawable != null } })
        // The tap runs the reward flow; afterwards the unlock key is stored and the apply screen
        // is open.
        tap(anime, 102)
        assertTrue(SharedPreferencesExt.isThemeUnlocked("unlock102"))
        assertEquals(R.id.themeApplyFragment, main.nav.currentDestination?.id)
    }

    @Test
    fun withoutConsentALockedThemeOpensWithNoRewardAndStaysLocked() {
        // Consent is turned off before launch, so the theme still opens but its unlock key is
        // never written.
        SharedPreferencesExt.setConsentAccepted(false)
        val anime = page("Anime")
        tap(anime, 102)
        assertEquals(R.id.themeApplyFragment, main.nav.currentDestination?.id)
        assertFalse(SharedPreferencesExt.isThemeUnlocked("unlock102"))
    }

    @Test
    fun backShowsTheRatingDialogAndLaterLeavesTheApp() {
        main.launch()
        // Back on the Home root goes through the activity's dispatcher, which brings up the dialog
        // tagged RateDialog.
        main.activity.onBackPressedDispatcher.onBackPressed()
        main.runUntil(1)
        val rating = main.activity.supportFragmentManager.findFragmentByTag("RateDialog")!!
        // Choosing Later on the rating dialog finishes the activity.
        rating.requireView().findViewById<android.view.View>(R.id.layout_later).performClick()
        assertTrue(main.activity.isFinishing)
    }

    @Test
    fun thePopUpAnApplyScreenPostsShowsOnHome() {
        main.launch()
        // A provider keyed on the activity returns the activity-scoped MainViewModel, the instance
        // shared with fragments that ask the activity for it, so a post here reaches Home.
        val shared = ViewModelProvider(main.activity)[MainViewModel::class.java]
        // Before the reward flag is set, the success post shows the category suggestion dialog.
        shared.showPopupSuccess(true, "Neon")
        main.runUntil(1)
        assertTrue(home.childFragmentManager.findFragmentByTag("CategorySuggestion") is SuggestionCheckoutDialog)
        // The flag is global: set to true, the same post shows the first-apply reward dialog
        // instead, and the finally block puts it back to false so later tests start without it.
        RemoteConfigManager.shouldShowRewardPopUp = true
        try {
            shared.showPopupSuccess(true, "Neon")
            main.runUntil(1)
            assertTrue(home.childFragmentManager.findFragmentByTag("RewardFirstTime") is RewardFirstApplyDialog)
        } finally {
            RemoteConfigManager.shouldShowRewardPopUp = false
        }
    }
}
