/*
 * Opens the My List tab through the bottom navigation and checks its two pages: server top themes
 * on the first, the database's custom themes on the second. open() selects a page and polls until
 * that page's fragment, found by the "f" plus position tag, has a view and the caller's loaded
 * check holds. The getters fall back to empty lists while an adapter is missing, so those checks
 * can run before loading ends. seed() writes applied themes to the database before launch, and the
 * DIY tests rely on it.
 */
package com.brinedor.colorcalltheme.shell

import android.view.View
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.databinding.DialogConfirmDeleteThemeBinding
import com.brinedor.colorcalltheme.features.mylist.fragment.AppliedThemeListFragment
import com.brinedor.colorcalltheme.features.mylist.fragment.MyListFragment
import com.brinedor.colorcalltheme.features.mylist.fragment.TopThemeFragment
import com.brinedor.colorcalltheme.ui.adapter.AppliedThemeListAdapter
import com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter
import com.brinedor.colorcalltheme.ui.dialog.ConfirmDeleteThemeDialogFragment
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt.MyPreferences
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My List: the top-themes tab from the server and the DIY tab from the database. */
@RunWith(RobolectricTestRunner::class)
class MyListTest {
    @get:Rule
    val main = MainScreen()

    /**
     * custom is marked custom and tied to one contact number; served is not custom and has only a
     * background URL, and the DIY page is expected to list custom alone.
     */
    private val custom = ThemeApplied(id = 1, isCustom = true, note = "mine", chosenContacts = listOf("5550101"))
    private val served = ThemeApplied(id = 2, backgroundURL = "http://x/bg.mp4")

    private val myList get() = main.screen as MyListFragment
    private fun page(position: Int) = myList.childFragmentManager.findFragmentByTag("f$position")

    /** Opens My List on the tab at [position], waiting until the tab's list has loaded. */
    private fun open(position: Int, loaded: () -> Boolean) {
        main.launch()
        main.tab(R.id.myListFragment)
        // The tab layout must hold exactly two tabs before one is selected.
        assertTrue(main.runUntil(2) { myList.binding.tabMyList.tabCount == 2 })
        myList.binding.tabMyList.getTabAt(position)!!.select()
        assertTrue(main.runUntil(10) { page(position)?.view != null && loaded() })
    }

    private val topThemes get() = ((page(0) as TopThemeFragment).binding.rcvMyList.adapter as? ThemeAdapter)?.currentList.orEmpty()
    private val diy get() = page(1) as AppliedThemeListFragment
    private val applied get() = (diy.binding.rcvMyList.adapter as? AppliedThemeListAdapter)?.currentList.orEmpty()

    @Test
    fun theTopThemesTabListsTheServersTopGalleryAndOpensOne() {
        open(0) { topThemes.isNotEmpty() }
        assertEquals(listOf(main.app.getString(R.string.top_themes), main.app.getString(R.string.gallery_theme)),
            (0..1).map { myList.binding.tabMyList.getTabAt(it)!!.text.toString() })
        // Server order is kept: 103, 101, then 106.
        assertEquals(listOf(103, 101, 106), topThemes.map { (it as Theme).id })
        // Tapping row 0, theme 103, opens the apply screen with TopGallery as its category.
        main.launcher.tap((page(0) as TopThemeFragment).binding.rcvMyList, 0)
        main.runUntil(1)
        val entry = main.nav.currentBackStackEntry!!
        assertEquals(R.id.themeApplyFragment, entry.destination.id)
        assertEquals(103, entry.arguments!!.getParcelable<Theme>("theme")!!.id)
        assertEquals("TopGallery", entry.arguments!!.getParcelable<Category>("category")!!.category)
    }

    @Test
    fun aDiyThemeIsDeletedFromTheListTheDatabaseAndItsContacts() {
        main.seed(custom, served)
        // A contact mapping is stored for the custom theme's number, so the test can see deletion
        // clear it.
        SharedPreferencesExt.setThemeForPhoneNumber("5550101", Gson().toJson(custom))
        open(1) { applied.isNotEmpty() }
        assertEquals(listOf(custom), applied)
        diy.binding.rcvMyList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDeleteItem).performClick()
        main.runUntil(1)
        // single() fails if the confirm dialog is missing or shown twice.
        val confirm = main.hosted.filterIsInstance<ConfirmDeleteThemeDialogFragment>().single()
        val question = DialogConfirmDeleteThemeBinding.bind(confirm.requireView())
        assertEquals(main.app.getString(R.string.confirm_delete_theme), question.messageText.text.toString())
        // In this dialog the negative button goes ahead with the deletion, as the emptied list and
        // the cleared mapping below show.
        question.negativeBtn.performClick()
        assertTrue(main.runUntil(5) { applied.isEmpty() })
        assertEquals(View.VISIBLE, diy.binding.imgNoData.visibility)
        // The number's stored value is expected to be empty, not the "unset" fallback passed in.
        assertEquals("", MyPreferences.valueOf("5550101", "unset"))
    }

    @Test
    fun anEmptyDiyListLeadsToTheCustomThemeHub() {
        // With nothing seeded the list stays empty, so loading only needs the page's view.
        open(1) { true }
        diy.binding.btnChooseTheme.performClick()
        main.runUntil(1)
        assertEquals(R.id.themeFragment, main.nav.currentDestination?.id)
    }

    @Test
    fun aDiyThemeOpensInTheEditor() {
        main.seed(custom)
        open(1) { applied.isNotEmpty() }
        main.launcher.tap(diy.binding.rcvMyList, 0)
        main.runUntil(1)
        val entry = main.nav.currentBackStackEntry!!
        assertEquals(R.id.tempEditFragment, entry.destination.id)
        // The editor gets the tapped theme under "appliedTheme", equal to the seeded one.
        assertEquals(custom, entry.arguments!!.getParcelable<ThemeApplied>("appliedTheme"))
    }
}
