/*
 * Carries a background state, narrowing the snapshot's state to BackgroundState.
 */
package com.brinedor.colorcalltheme.features.customtheme.memento.snapshot

import com.brinedor.colorcalltheme.features.customtheme.memento.state.BackgroundState

class BackgroundSnapshot(
    override val state: BackgroundState
): Snapshot
