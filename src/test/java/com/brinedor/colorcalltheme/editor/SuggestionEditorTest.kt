/*
 * An end-to-end Robolectric test of the suggestion editor. It decorates a background with a
 * sticker, an Anton text and a paint stroke, picks a ringtone in the chooser, then applies the
 * theme. It checks what Apply persists: the steps, font, ringtone, contacts, both image files and
 * the per-number lookup.
 */
package com.brinedor.colorcalltheme.editor

import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.customtheme.popup.RingtoneChooserFragment
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.EditThemeWithSuggestionFragment
import com.brinedor.colorcalltheme.features.dialer.CONTACT_NUMBER
import com.brinedor.colorcalltheme.ui.dialog.DoneSetThemeFragment
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J2: the suggestion editor on a hub background, decorated and applied. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuggestionEditorTest {
    @get:Rule
    val rule = EditorRule()

    @Test
    fun aDecoratedBackgroundWithARingtoneIsAppliedToTheContactsAndShownDone() {
        val editor = rule.suggestionEditor()
        val b = editor.binding
        // background mode: a sticker, a text in Anton and a stroke, then Done
        b.ivBackground.performClick()
        rule.launcher.runUntil(1)
        rule.addSticker(editor, b.btnStickerEdit)
        rule.addText(b.btnTextEdit, "Hello", "anton.ttf")
        b.btnPaintEdit.performClick()
        rule.launcher.runUntil(1)
        // the tapped paint colour gets the mark
        rule.tap(b.rcvColorPicker, 1)
        rule.launcher.runUntil(1)
        // A row counts as marked only if its imgChecked view is both shown and holding a drawable,
        // since a hidden or empty check mark is not a mark.
        val marked = b.rcvColorPicker.children.filter { it.findViewById<ImageView>(R.id.imgChecked).run { isShown && drawable != null } }
        // Children are mapped back to adapter positions, so exactly one marked row at position 1
        // confirms the tap hit the right colour and no other row kept a mark.
        assertEquals(listOf(1), marked.map(b.rcvColorPicker::getChildAdapterPosition).toList())
        rule.stroke(b.photoEditorView)
        // Back leaves paint mode, and Done then closes background mode, after which Apply must be
        // visible.
        b.btnBack.performClick()
        rule.launcher.runUntil(1)
        b.btnDoneBackground.performClick()
        rule.launcher.runUntil(1)
        assertEquals(View.VISIBLE, b.btnApply.visibility)

        // the ringtone chooser hands its pick back
        b.ivRingtone.performClick()
        val chooser = rule.awaitScreen<RingtoneChooserFragment>()
        val tones = chooser.requireView().findViewById<RecyclerView>(R.id.rcv_default_ringtone)
        // The ringtone list fills asynchronously, so this waits for at least one item before
        // tapping.
        rule.waitFor(5) { (tones.adapter?.itemCount ?: 0) > 0 }
        rule.tap(tones, 0)
        tones.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cb_select).performClick()
        chooser.binding.btnDone.performClick()
        // The editor is fetched again after the chooser closes rather than reusing the earlier
        // editor reference.
        rule.awaitScreen<EditThemeWithSuggestionFragment>().binding.btnApply.performClick()

        // Apply writes image files and the theme, so the done screen gets a longer wait of 30.
        rule.awaitScreen<DoneSetThemeFragment>(30)
        val theme = rule.customThemes().single()
        // The sticker becomes an IMAGE step and the text a TEXT step in that order. The stroke is
        // not a step; it is checked below through drawViewBitmapPath.
        assertEquals(listOf("IMAGE", "TEXT"), theme.stepList.map { it.type })
        assertEquals("anton.ttf", theme.stepList[1].fontName)
        assertEquals(OneToneProvider.TONE, theme.ringtone.title)
        assertEquals(listOf(CONTACT_NUMBER), theme.chosenContacts)
        // drawViewBitmapPath is resolved against filesDir, while backgroundPath is used as an
        // absolute path.
        assertTrue(File(rule.app.filesDir, theme.drawViewBitmapPath).isFile)
        assertTrue(File(theme.backgroundPath).isFile)
        // The same theme, matched by id, must also be reachable through the contact's number.
        assertEquals(theme.id, SharedPreferencesExt.getThemeByPhoneNumber(CONTACT_NUMBER)?.id)
    }
}
