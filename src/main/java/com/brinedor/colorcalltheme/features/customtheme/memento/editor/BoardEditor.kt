/*
 * Keeps the current board state, lets callers read or replace it, and wraps it in a BoardSnapshot
 * on request.
 */
package com.brinedor.colorcalltheme.features.customtheme.memento.editor

import com.brinedor.colorcalltheme.features.customtheme.memento.snapshot.BoardSnapshot
import com.brinedor.colorcalltheme.features.customtheme.memento.state.BoardState

class BoardEditor(
    private var state: BoardState
) : ThemeEditor {
    /**
     * Captures the state object held at call time.
     */
    override fun createSnapshot(): BoardSnapshot {
        return BoardSnapshot(state)
    }

    fun getState(): BoardState {
        return state
    }

    fun setState(boardState: BoardState) {
        this.state = boardState
    }

}
