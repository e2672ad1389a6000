/*
 * Drives the suggestion editor through its buttons: it adds a sticker and a text, undoes and
 * redoes, then keeps the board with Done. A second visit adds another text and leaves through
 * Back, confirming in the discard dialog. The step map in the activity's EditorViewModel must then
 * hold the two steps kept on Done. Main-looper runs follow the clicks so that fragments and
 * coroutines settle before the assertions.
 */
package com.brinedor.colorcalltheme.editor

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J5: undo and redo on the board, and a discard going back to the board kept on Done. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BoardUndoTest {
    @get:Rule
    val rule = EditorRule()

    @Test
    fun undoAndRedoTakeOffAndPutBackTheLastAndADiscardRestoresTheBoardKeptOnDone() {
        val editor = rule.suggestionEditor()
        val b = editor.binding
        // A lambda, so each call reads the step map again from the activity-scoped view model and
        // sees its current contents.
        val steps = { ViewModelProvider(rule.launcher.activity)[EditorViewModel::class.java].stepEditorMap.values.map { it.type } }

        b.ivBackground.performClick()
        rule.launcher.runUntil(1)
        rule.addSticker(editor, b.btnStickerEdit)
        rule.addText(b.btnTextEdit, "Hi", "anton.ttf")
        b.btnPaintEdit.performClick()
        rule.launcher.runUntil(1)
        // After the paint button, undo takes off the text, which was the last step added, and
        // leaves the sticker.
        b.btnUndo.performClick()
        assertEquals(listOf("IMAGE"), steps())
        b.btnRedo.performClick()
        assertEquals(listOf("IMAGE", "TEXT"), steps())
        b.btnBack.performClick()
        rule.launcher.runUntil(1)
        b.btnDoneBackground.performClick()
        rule.launcher.runUntil(1)

        // a second visit adds a text, then Back discards it: the board is the one kept on Done
        b.ivBackground.performClick()
        rule.launcher.runUntil(1)
        rule.addText(b.btnTextEdit, "Later", "anton.ttf")
        b.btnBack.performClick()
        rule.idle()
        // The discard dialog is found by tag on the activity's fragment manager; its positive
        // button confirms dropping the second visit's text.
        rule.launcher.activity.supportFragmentManager.findFragmentByTag("DiscardBackgroundChangeFragment")!!
            .requireView().findViewById<View>(R.id.positiveBtn).performClick()
        // Restoring does not happen within the click, so the test waits up to 10 s for the map to
        // return to two steps.
        rule.waitFor(10) { steps().size == 2 }
        // Sorted because after a restore the map's order need not match the order the steps were
        // added.
        assertEquals(listOf("IMAGE", "TEXT"), steps().sorted())
    }
}
