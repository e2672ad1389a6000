/*
 * Opens the DIY hub from MainActivity and checks it against the server's catalogue file, read
 * straight from disk as JSON. The first test covers the avatar row, how avatar selection toggles,
 * the category tabs, and a background opening the suggestion editor with that background in the
 * theme builder. The second covers choosing the avatar through the photo picker, including a
 * cancelled pick. Every check of a selection reads the theme builder of the activity-scoped
 * EditorViewModel.
 */
package com.brinedor.colorcalltheme.editor

import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.databinding.ItemTabCategoryHomeBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.EditThemeWithSuggestionFragment
import com.brinedor.colorcalltheme.ui.dialog.ChooseTypeAvatarDialogFragment
import com.brinedor.themeserver.ThemeServer
import com.google.gson.JsonParser
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J1: the DIY hub from MainActivity's DIY button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomThemesHubTest {
    @get:Rule
    val rule = EditorRule()

    /**
     * Parsed once per test instance, on first use, from catalogue.json in the server's data
     * directory.
     */
    private val catalogue by lazy { JsonParser.parseString(File(ThemeServer.findDataDir(), "catalogue.json").readText()).asJsonObject }
    /**
     * Returns the named top-level array as JSON objects, such as served("avatars").
     */
    private fun served(list: String) = catalogue.getAsJsonArray(list).map { it.asJsonObject }

    /**
     * A getter, so each use builds the builder's current state rather than a value captured
     * earlier.
     */
    private val builder get() = ViewModelProvider(rule.launcher.activity)[EditorViewModel::class.java].themeBuilder.build()

    @Test
    fun theHubShowsAvatarsCallIconsAndBackgroundTabsAndABackgroundOpensTheSuggestionEditor() {
        val hub = rule.hub()
        // The catalogue's avatar URLs hold a {base} placeholder; replacing it with the running
        // server's base URL, trailing slash removed, gives the URLs the hub shows.
        val avatars = served("avatars").map { it["url"].asString.replace("{base}", rule.launcher.server.baseUrl.trimEnd('/')) }
        // the first avatar and call icon are selected
        assertEquals(avatars, hub.mAvatarAdapter.currentList)
        // all of them side by side in the row
        assertEquals(avatars.size, hub.binding.recyclerViewAvatar.childCount)
        assertEquals(avatars[0], builder.avatarPath)
        assertEquals(1L, builder.callIcon.id.toLong())
        // a tap selects another avatar, a second tap clears it
        rule.tap(hub.binding.recyclerViewAvatar, 1)
        rule.launcher.runUntil(1)
        assertEquals(avatars[1], builder.avatarPath)
        rule.tap(hub.binding.recyclerViewAvatar, 1)
        rule.launcher.runUntil(1)
        // A second tap on the selected avatar clears the path rather than going back to the first
        // avatar.
        assertEquals("", builder.avatarPath)

        // Top, then the categories by priority
        val tabs = hub.binding.tabCategory
        // Each tab's label is read from its custom view, bound with the tab item binding.
        val labels = (0 until tabs.tabCount).map { ItemTabCategoryHomeBinding.bind(tabs.getTabAt(it)!!.customView!!).tvTabitemFeatured.text.toString() }
        // Expected labels are "Top" first, then the served categories in ascending priority: a
        // category with priority 1 comes right after "Top", ahead of one with priority 2.
        assertEquals(listOf("Top") + served("categories").sortedBy { it["priority"].asInt }.map { it["category"].asString }, labels)

        // the page's first background (after the photo tile) opens the suggestion editor on it
        rule.launcher.tap(rule.page()!!, 1)
        val editor = rule.awaitScreen<EditThemeWithSuggestionFragment>()
        // The background passed in the editor's arguments must be the one whose URL the builder
        // now holds.
        val background = editor.requireArguments().getParcelable<Background>("background")!!
        assertEquals(background.url, builder.backgroundURL)
    }

    @Test
    fun thePhotoTilePicksTheAvatarAndACancelledPickerKeepsTheStockOne() {
        val hub = rule.hub()
        // Kept so the test can show that a cancelled pick leaves the avatar unchanged.
        val stock = builder.avatarPath
        // Opens the avatar type dialog from the photo tile and chooses the gallery, which starts
        // the image picker that answerPicker then answers.
        fun pick() {
            hub.binding.ivChooseImage.performClick()
            rule.idle()
            val dialog = hub.childFragmentManager.findFragmentByTag(ChooseTypeAvatarDialogFragment::class.java.simpleName) as ChooseTypeAvatarDialogFragment
            dialog.requireView().findViewById<android.view.View>(com.brinedor.colorcalltheme.R.id.btnFromGallery).performClick()
        }
        pick()
        rule.answerPicker(null)
        // A cancelled picker shows this toast.
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals(stock, builder.avatarPath)

        val photo = rule.photo()
        rule.launcher.runUntil(1)
        pick()
        rule.answerPicker(photo)
        assertEquals(photo.absolutePath, builder.avatarPath)
        // Choosing a photo sets the local path and empties the avatar URL, so the builder does not
        // keep both.
        assertEquals("", builder.avatarURL)
    }
}
