/*
 * Carries a board state, narrowing the snapshot's state to BoardState.
 */
package com.brinedor.colorcalltheme.features.customtheme.memento.snapshot

import com.brinedor.colorcalltheme.features.customtheme.memento.state.BoardState

class BoardSnapshot(
    override val state: BoardState,
) : Snapshot
