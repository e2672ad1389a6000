/*
 * A Robolectric test that stores one DIY theme, opens it from My List's second tab into the
 * preview and checks the preview shows its title, note, text step and drawing. It then edits the
 * theme in the classic editor and saves it. The save must keep the id and text step and update the
 * note in both the theme store and the per-number lookup.
 */
package com.brinedor.colorcalltheme.editor

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.StepEditor
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.features.customtheme.classic.fragment.EditThemeFragment
import com.brinedor.colorcalltheme.features.customtheme.classic.fragment.TempEditFragment
import com.brinedor.colorcalltheme.features.dialer.CONTACT_NUMBER
import com.brinedor.colorcalltheme.features.mylist.fragment.MyListFragment
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J4: a stored DIY theme from My List, previewed, then edited and saved (J3's Save). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TempEditTest {
    @get:Rule
    val rule = EditorRule()

    @Test
    fun theDiyTabsThemeIsPreviewedAndItsEditSavesTheSameTheme() {
        // A blank 40x40 PNG is written as drawing.png in filesDir so the theme's relative
        // drawViewBitmapPath points at a real image.
        File(rule.app.filesDir, "drawing.png").outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The fixed id 42 lets the final check prove that Save updated this theme instead of
        // adding a new one.
        val theme = ThemeApplied(
            id = 42, isCustom = true, contactName = "Mum", note = "Call back", backgroundPath = rule.photo().absolutePath,
            stepList = listOf(StepEditor(type = "TEXT", text = "Hi", fontName = "anton.ttf", xPosition = 10f, yPosition = 20f)),
            drawViewBitmapPath = "drawing.png", chosenContacts = listOf(CONTACT_NUMBER)
        )
        rule.store(theme)
        // The theme is also stored as JSON under the contact's number, the entry the edit must
        // later rewrite.
        SharedPreferencesExt.setThemeForPhoneNumber(CONTACT_NUMBER, Gson().toJson(theme))
        rule.main().findViewById<View>(R.id.myListFragment).performClick()

        // open is declared locally because the preview is entered twice.
        fun open(): TempEditFragment {
            val myList = rule.awaitScreen<MyListFragment>()
            rule.launcher.runUntil(1)
            myList.binding.tabMyList.getTabAt(1)!!.select()
            rule.launcher.runUntil(1)
            // the DIY tab's page
            val list = myList.childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.rcv_my_list)
            rule.tap(list, 0)
            // The screen type is inferred from open's declared return type, TempEditFragment.
            return rule.awaitScreen()
        }
        var preview = open()
        // Going back and opening again checks the preview still works the second time it is
        // opened.
        preview.binding.btnBack.performClick()
        preview = open()
        val b = preview.binding
        assertEquals(listOf("Mum", "Call back"), listOf(b.edtTitle.text.toString(), b.edtNote.text.toString()))
        // Walks photoEditorView level by level: each level holds the children of the previous
        // level's ViewGroups, ifEmpty returns null to end the sequence, and flatten yields every
        // view on the board.
        val board = generateSequence(listOf<View>(b.photoEditorView)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }.flatten()
        // Empty TextViews are dropped, so exactly one non-empty text, "Hi", must come from the
        // stored step.
        assertEquals(listOf("Hi"), board.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList())
        // The DrawingView is matched by simple class name and must carry a background.
        assertNotNull(board.first { it.javaClass.simpleName == "DrawingView" }.background)

        // Edit: the classic editor on it; a new note, Save, Yes
        b.btnEdit.performClick()
        val editor = rule.awaitScreen<EditThemeFragment>()
        assertEquals(View.VISIBLE, editor.binding.btnSave.visibility)
        editor.binding.edtNote.setText("Back at six")
        editor.binding.btnSave.performClick()
        rule.launcher.runUntil(1)
        // The confirmation is a child fragment tagged edit_save, and positiveBtn is its Yes.
        editor.childFragmentManager.findFragmentByTag("edit_save")!!.requireView().findViewById<View>(R.id.positiveBtn).performClick()
        rule.awaitScreen<MyListFragment>(30)
        val saved = rule.customThemes().single()
        // single() also proves Save left one theme, not a copy: id 42 is kept, the note is
        // replaced and the step's text is unchanged.
        assertEquals(listOf(42L, "Back at six", "Hi"), listOf(saved.id, saved.note, saved.stepList.single().text))
        // The JSON stored under the contact's number is rewritten with the new note.
        assertEquals("Back at six", SharedPreferencesExt.getThemeByPhoneNumber(CONTACT_NUMBER)?.note)
    }
}
