/*
 * Exercises EditorViewModel's board snapshot directly, without any UI. saveBoardSnapshot keeps the
 * current board, restoreBoard puts it back and empties the step map, and clearData resets the
 * board to the default BoardState. The test relies on the order set, save, change, restore, clear.
 */
package com.brinedor.colorcalltheme.editor

import com.brinedor.colorcalltheme.data.ThemeRepositoryRule
import com.brinedor.colorcalltheme.data.dto.StepEditor
import com.brinedor.colorcalltheme.features.customtheme.memento.state.BoardState
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The board snapshot taken on Done is what a discard restores, until clearData wipes it. */
@RunWith(RobolectricTestRunner::class)
class BoardMementoTest {
    @get:Rule
    val graph = ThemeRepositoryRule()

    @Test
    fun discardRestoresTheBoardSavedOnDoneUntilClearData() {
        val editor = EditorViewModel(graph.repository)
        val sticker = StepEditor(type = "IMAGE", urlSource = "http://x/sticker.png", xPosition = 12f)
        editor.setBoardState(BoardState(listOf(sticker), "temp_background.png"))
        // The snapshot must keep this board: the later setBoardState and the step added under key
        // 7 must not alter it.
        editor.saveBoardSnapshot()

        editor.setBoardState(BoardState())
        editor.addToStepEditorMap(7, StepEditor(type = "TEXT", text = "later"))
        editor.restoreBoard()
        assertEquals(BoardState(listOf(sticker), "temp_background.png"), editor.getBoardState())
        // restoreBoard also drops the steps added since the snapshot, such as the text under key
        // 7.
        assertTrue(editor.stepEditorMap.isEmpty())

        editor.clearData()
        assertEquals(BoardState(), editor.getBoardState())
    }
}
