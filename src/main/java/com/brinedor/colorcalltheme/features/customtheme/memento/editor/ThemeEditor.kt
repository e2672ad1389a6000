/*
 * Common contract that lets each editor turn its state into a snapshot.
 */
package com.brinedor.colorcalltheme.features.customtheme.memento.editor

import com.brinedor.colorcalltheme.features.customtheme.memento.snapshot.Snapshot

interface ThemeEditor {
    fun createSnapshot(): Snapshot
}
