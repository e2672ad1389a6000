/*
 * Immutable board content made of drawing steps and a drawing path. Both fields are private, so
 * the explicit getters are how callers read them.
 */
package com.brinedor.colorcalltheme.features.customtheme.memento.state

import com.brinedor.colorcalltheme.data.dto.StepEditor

data class BoardState(
    private val stepEditorList: List<StepEditor> = listOf(),
    private val drawingPath: String = "",
) {
    fun getStepEditorList(): List<StepEditor> {
        return stepEditorList
    }

    fun getDrawingPath(): String {
        return drawingPath
    }
}
