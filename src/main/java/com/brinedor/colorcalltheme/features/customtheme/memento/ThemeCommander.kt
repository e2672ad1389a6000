package com.brinedor.colorcalltheme.features.customtheme.memento

import com.brinedor.colorcalltheme.features.customtheme.memento.snapshot.Snapshot
import com.brinedor.colorcalltheme.features.customtheme.memento.state.BackgroundState
import timber.log.Timber

class ThemeCommander {

    // Map to store mementos keyed by their originator id
    private val mementos: MutableMap<String, Snapshot> = mutableMapOf()

    // Save a memento for a specific originator
    fun saveMemento(originatorId: String, memento: Snapshot) {
        // Each originator keeps only its latest memento; saving again under the same id replaces
        // the earlier one.
        mementos[originatorId] = memento
    }

    // Restore a memento for a specific originator
    fun restoreMemento(originatorId: String): Snapshot? {
        // Returns null when nothing was saved for this id, or after clearAll.
        return mementos[originatorId]
    }

    // Clear all mementos
    fun clearAll() {
        mementos.clear()
    }
    fun logD(){
        Timber.tag("mementos").d((mementos[BACKGROUND_ORIGINATOR_ID]?.state as BackgroundState?).toString())
    }
    // Constants to identify different originators
    companion object {
        const val BACKGROUND_ORIGINATOR_ID = "Background_Originator"
        const val BOARD_ORIGINATOR_ID = "Board_Originator"
        const val AVATAR_ORIGINATOR_ID = "Avatar_Originator"
    }
}
