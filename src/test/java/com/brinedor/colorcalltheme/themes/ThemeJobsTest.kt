/*
 * Tests the theme flows that start at Home: the category browser, the apply screen's pages and
 * ringtone, applying a theme to contacts, downloading and sharing from the done and explore
 * screens, and the reward offer. The ThemeApp rule provides the running app, the three device
 * contacts and the granted role and permissions. Its helpers reach the apply screen, swipe its
 * pages and wait for fragments. Each test checks the results where the app leaves them: the
 * fragments' arguments and views, SharedPreferencesExt, the AppliedTheme table, files on disk and
 * the intents started. The class runs on a tall screen, and one test narrows it to a phone's.
 */
package com.brinedor.colorcalltheme.themes

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.features.availabletheme.fragment.CategoryWithThemesFragment
import com.brinedor.colorcalltheme.features.availabletheme.fragment.ThemeApplyFragment
import com.brinedor.colorcalltheme.features.availabletheme.fragment.ThemesByCategoryFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseContactsFragment
import com.brinedor.colorcalltheme.features.homescreen.fragment.HomeFragment
import com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter
import com.brinedor.colorcalltheme.ui.dialog.DoneSetThemeFragment
import com.brinedor.colorcalltheme.ui.dialog.ExploreFragment
import com.brinedor.colorcalltheme.ui.dialog.RewardFirstApplyDialog
import com.brinedor.colorcalltheme.ui.dialog.SuggestionCheckoutDialog
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.FileExt
import com.brinedor.colorcalltheme.utils.RemoteConfigManager
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Browsing, applying, downloading and sharing themes, from Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class ThemeJobsTest {
    /**
     * Starts the server and sets up the device before each test; after each test it stops the
     * server and clears the reward flag.
     */
    @get:Rule
    val t = ThemeApp()

    @Test
    fun categoryBrowserListsTheServersCategoriesAndOpensATappedThemeWithItsCategory() {
        // Starts MainActivity and waits until Home's first tab lists its themes.
        t.home()
        // Home posts the pop-up the apply screens ask for; Check out opens the category browser there
        ViewModelProvider(t.launcher.activity)[MainViewModel::class.java].showPopupSuccess(true, "Neon")
        // Polls for the dialog that Home shows under the CategorySuggestion tag.
        t.launcher.runUntil(3) { suggestion() != null }
        val dialog = suggestion()!!
        dialog.requireDialog().findViewById<View>(R.id.positiveBtn).performClick()
        val browser = t.waitFor<CategoryWithThemesFragment>()
        // Tab index 2 is Neon in the tab list checked next.
        assertTrue(t.launcher.runUntil(3) { browser.binding.pagerThemes.currentItem == 2 })
        val tabs = browser.binding.tabCategory
        assertEquals(listOf("Top", "Anime", "Neon", "Animal", "AI-Gen"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val list = categoryList(browser)
        // Sorted, since only the set of the page's themes is checked.
        assertEquals(listOf(103, 104), (list.adapter as ThemeAdapter).currentList.map { (it as Theme).id }.sorted())

        // The row of theme 103 is found by id, so the test does not depend on the list's order.
        t.launcher.tap(list, (list.adapter as ThemeAdapter).currentList.indexOfFirst { (it as Theme).id == 103 })
        val apply = t.waitFor<ThemeApplyFragment>()
        assertEquals(103, apply.requireArguments().getParcelable<Theme>("theme")!!.id)
        assertEquals("Neon", apply.requireArguments().getParcelable<Category>("category")!!.category)
        assertTrue(t.launcher.runUntil(5) { t.page() != null })
        // The apply screen's pages are the category's themes.
        assertEquals(listOf(103, 104), t.pageIds())
    }

    @Test
    fun applyScreenPreviewsTheTappedThemeThenTheOthersOfItsCategoryPlaysTheRingtoneAndGoesBack() {
        // Waits for the apply screen with its pages' contacts loaded.
        val apply = t.openFromHome(101)
        val page = t.page()!!
        assertEquals("Sakura", page.binding.txtScreenTitle.text.toString())
        // The page shows no ads indicator.
        assertEquals(View.GONE, page.binding.ivAds.visibility)
        // the top themes follow it
        assertEquals(listOf(103, 105, 107), t.pageIds().drop(1).sorted())
        // Steps the pager through its positions until the page of theme 105 is resumed.
        val next = t.swipeTo(105)
        assertEquals("Fox", next.binding.txtScreenTitle.text.toString())

        // the speaker plays the device's alarm tone (the default ringtone has no sound of its own) and stops it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(t.app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), ShadowMediaPlayer.MediaInfo(3000, 0))
        next.binding.btnPlayRingtone.performClick()
        // Compares the resource id that the shadow recorded for the button's current drawable,
        // after each click.
        assertEquals(R.drawable.ic_ringtone_play, shadowOf(next.binding.btnPlayRingtone.drawable).createdFromResId)
        next.binding.btnPlayRingtone.performClick()
        assertEquals(R.drawable.ic_ringtone_pause, shadowOf(next.binding.btnPlayRingtone.drawable).createdFromResId)

        // A real touch through the window, so it reaches the back button only if nothing covers
        // it.
        t.touch(apply.binding.btnBack)
        t.waitFor<HomeFragment>()
    }

    @Test
    fun applyDownloadsTheThemeStoresItMapsItToTheContactsAndShowsDone() {
        t.openFromHome(101)
        t.page()!!.binding.btnApply.performClick()
        val done = t.waitFor<DoneSetThemeFragment>()
        // Base address of the theme server, read from its system property.
        val base = System.getProperty("colorcalltheme.server")!!
        for (file in listOf("background.mp4", "avatar_3.png", "accept.json", "deny.json")) {
            // Each media file named here must be saved, with data in it, at the path FileExt
            // derives from its address.
            assertTrue(file, File(FileExt.genFilePathFromURL(t.app, "${base}media/$file")).length() > 0)
        }
        // Exactly one AppliedTheme row, holding the theme's id.
        assertEquals(listOf(101L), t.appliedIds())
        for (number in listOf("111", "222", "333")) {
            // With the picker untouched, each of the three numbers is given the theme.
            assertEquals(101L, SharedPreferencesExt.getThemeByPhoneNumber(number)!!.id)
        }
        assertEquals(View.VISIBLE, done.binding.photoEditorView.visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun onAPhoneScreenChooseContactListsAndSearchesTheDevicesContactsAndApplyGivesThePageOnShowToTheTickedNumbersOnly() {
        val apply = t.openFromHome(101)
        val page = t.swipeTo(103)
        // the page on show covers the screen's own preview of the first-opened theme, under the screen's controls
        assertTrue(hidden(apply.binding.txtScreenTitle) && hidden(apply.binding.callButtonView) && hidden(apply.binding.imgAvatar))
        assertFalse(hidden(page.binding.txtScreenTitle) || hidden(page.binding.callButtonView) || hidden(apply.binding.btnApply))
        t.touch(apply.binding.btnChooseContact)
        val picker = t.waitFor<ChooseContactsFragment>()
        fun names() = rows(picker).map { it.text(R.id.txtContactName) }
        // The picker lists all three device contacts in order.
        assertTrue(t.launcher.runUntil(5) { names() == listOf("Anna", "Bob", "Carl") })
        // Only Anna matches an, so the search ignores case.
        picker.binding.edtSearch.setText("an")
        assertTrue(t.launcher.runUntil(5) { names() == listOf("Anna") })
        // Clearing the search lists all three again.
        picker.binding.edtSearch.setText("")
        assertTrue(t.launcher.runUntil(5) { names().size == 3 })
        // select-all unticked leaves none chosen and Set theme off; ticked again, all are chosen
        t.touch(picker.binding.cbSelectAll)
        // Set theme stops taking clicks once no contact is chosen.
        assertTrue(t.launcher.runUntil(2) { !picker.binding.btnSetTheme.isClickable })
        t.touch(picker.binding.cbSelectAll)
        assertTrue(t.launcher.runUntil(2) { picker.binding.btnSetTheme.isClickable && picker.binding.cbSelectAll.isChecked })
        // all are chosen at first; Bob is left out
        rows(picker).first { it.text(R.id.txtPhoneNumber) == "222" }.findViewById<View>(R.id.cb_select).performClick()
        // Back returns to the apply screen, which applyScreen waits for again before Apply.
        picker.binding.btnBack.performClick()
        t.touch(t.applyScreen().binding.btnApply)
        val done = t.waitFor<DoneSetThemeFragment>()
        // The done screen gets the background of the page on show, theme 103 of Neon, not the
        // first-opened 101.
        assertEquals("Neon", done.requireArguments().getParcelable<Background>("background")!!.category)
        assertEquals(listOf(103L), t.appliedIds())
        val applied = SharedPreferencesExt.getThemeByPhoneNumber("111")!!
        assertEquals(103L, applied.id)
        assertEquals(103L, SharedPreferencesExt.getThemeByPhoneNumber("333")!!.id)
        // Bob, who was left out, has no theme.
        assertNull(SharedPreferencesExt.getThemeByPhoneNumber("222"))
        // The stored theme points at a background file that holds data.
        assertTrue(File(applied.backgroundPath).length() > 0)
    }

    @Test
    fun doneDownloadsTheBackgroundToDownloadsAndGoesOnToExploreThenHomePostsThePopUp() {
        t.openFromHome(103)
        t.page()!!.binding.btnApply.performClick()
        val done = t.waitFor<DoneSetThemeFragment>()
        // Granted before the download tap, so the app finds the image permission held.
        shadowOf(t.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        done.binding.tvDownload.performClick()
        val explore = t.waitFor<ExploreFragment>()
        // Explore is given the saved file's name: the theme id with its extension.
        assertEquals("103.mp4", explore.requireArguments().getString("sourceDownload"))
        // The copy lands in a Call_color_theme folder under the public Downloads, which ThemeApp
        // points at the shared storage.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Call_color_theme/Call_color_theme-103.mp4")
        assertTrue(saved.length() > 0)

        explore.binding.llHome.performClick()
        t.waitFor<HomeFragment>()
        assertTrue(t.launcher.runUntil(3) { suggestion() != null })
        // Home's pop-up names the applied theme's category.
        assertEquals("Neon", suggestion()!!.requireArguments().getString("themeCategory"))
    }

    @Test
    fun exploreRecommendsTheCategorysOtherThemesAndSharesTheFileToTheChosenApp() {
        t.openFromHome(103)
        t.page()!!.binding.btnApply.performClick()
        t.waitFor<DoneSetThemeFragment>().binding.btnDone.performClick()
        val explore = t.waitFor<ExploreFragment>()
        shadowOf(t.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val list = explore.binding.rcvRecommendedBackground
        // Explore recommends three themes.
        assertTrue(t.launcher.runUntil(10) { list.adapter?.itemCount == 3 })

        // the file is rendered from the theme and sent through the FileProvider
        shadowOf(t.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        explore.binding.llShareFacebook.performClick()
        // The first tap renders the file, and path is set once the rendering is done.
        assertTrue("rendered", t.launcher.runUntil(10) { !explore.path.isNullOrEmpty() })
        t.launcher.runUntil(1) // a tap again, past the buttons' debounce
        explore.binding.llShareFacebook.performClick()
        // ThemeApp turned activity checks off, so the send is recorded without any app resolving
        // it.
        val sent = shadowOf(t.app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.facebook.katana", sent.`package`)
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a content URI under the app's FileProvider authority.
        assertEquals("com.callscreen.coloryourcall.themechangerapp.fileprovider", uri.authority)

        val shown = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as Theme).id }
        // The recommendations are the other top themes, apart from 103.
        assertEquals(listOf(101, 105, 107), shown.sorted())
        t.launcher.tap(list, 0)
        val apply = t.waitFor<ThemeApplyFragment>()
        // Row 0 opens its own theme, with the Top category.
        assertEquals(shown[0], apply.requireArguments().getParcelable<Theme>("theme")!!.id)
        assertEquals("Top", apply.requireArguments().getParcelable<Category>("category")!!.category)
    }

    @Test
    fun rewardOfferOpensItsCategoryAndUnlocksItsFirstLockedThemeOnceAndExploresBackHandlerGoesWithIt() {
        // Turns the reward offer on before the flow starts; ThemeApp's after() clears it.
        RemoteConfigManager.shouldShowRewardPopUp = true
        t.openFromHome(103)
        t.page()!!.binding.btnApply.performClick()
        t.waitFor<DoneSetThemeFragment>().binding.btnDone.performClick()
        t.waitFor<ExploreFragment>().binding.llHome.performClick()
        t.waitFor<HomeFragment>()
        // Polls for the dialog that Home shows under the RewardFirstTime tag.
        assertTrue(t.launcher.runUntil(3) { reward() != null })
        // Explore's back handler went with it: Back at Home is Home's own
        val dispatcher = t.launcher.activity.onBackPressedDispatcher
        // Reads the dispatcher's private collection of callbacks by reflection.
        val callbacks = dispatcher.javaClass.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }.get(dispatcher) as Collection<*>
        // The done screen's shared back callback is no longer registered.
        assertFalse(DoneSetThemeFragment.backCallback in callbacks)

        reward()!!.requireDialog().findViewById<View>(R.id.positiveBtn).performClick()
        val browser = t.waitFor<CategoryWithThemesFragment>()
        assertTrue(t.launcher.runUntil(3) { browser.binding.pagerThemes.currentItem == 2 })
        // The offer records 104 as the theme to unlock.
        assertEquals(104, SharedPreferencesExt.getRewardThemeUnlockId())
        // Waits for the category page's list; the unlock is then checked through what it leaves in
        // the preferences.
        categoryList(browser)
        // The unlock is stored under a key made of unlock and the theme id.
        assertTrue(t.launcher.runUntil(5) { SharedPreferencesExt.isThemeUnlocked("unlock104") })
        // The first-apply flag is cleared too.
        assertFalse(SharedPreferencesExt.isFirstApplyTheme())
    }

    /**
     * Both dialogs are found by tag among Home's child fragments, and are null while Home or the
     * dialog is not on show.
     */
    private fun suggestion() = (t.screen as? HomeFragment)?.childFragmentManager?.findFragmentByTag("CategorySuggestion") as? SuggestionCheckoutDialog
    private fun reward() = (t.screen as? HomeFragment)?.childFragmentManager?.findFragmentByTag("RewardFirstTime") as? RewardFirstApplyDialog

    /** The list of the category page on show, once it has its themes. */
    private fun categoryList(browser: CategoryWithThemesFragment): RecyclerView {
        // The list of the resumed page among the pager's child fragments.
        fun list() = browser.childFragmentManager.fragments.filterIsInstance<ThemesByCategoryFragment>()
            .firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        // A missing list counts as zero themes, so the wait goes on.
        assertTrue(t.launcher.runUntil(5) { list()?.adapter?.itemCount ?: 0 > 0 })
        return list()!!
    }

    /** The contact rows of the picker, in order. */
    private fun rows(picker: ChooseContactsFragment): List<View> {
        val list = picker.binding.rcvContact
        // Only children that hold a phone number view count as contact rows.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.txtPhoneNumber) != null }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
