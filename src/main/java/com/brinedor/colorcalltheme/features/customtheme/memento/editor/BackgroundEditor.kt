/*
 * Holds the current background state and wraps it in a BackgroundSnapshot on request. setState
 * replaces the whole state object rather than changing it.
 */
package com.brinedor.colorcalltheme.features.customtheme.memento.editor

import com.brinedor.colorcalltheme.features.customtheme.memento.snapshot.BackgroundSnapshot
import com.brinedor.colorcalltheme.features.customtheme.memento.state.BackgroundState

class BackgroundEditor(
    private var state: BackgroundState
): ThemeEditor  {
    fun setState(backgroundState: BackgroundState) {
        this.state = backgroundState
    }

    /**
     * The snapshot keeps the state object held now, so a later setState does not change it.
     */
    override fun createSnapshot(): BackgroundSnapshot {
        return BackgroundSnapshot(state)
    }
}
