/*
 * One StateFlow holds the editor's mode and starts at Preview; updateEditState replaces it.
 * Collectors get the latest value when they start, and setting a value equal to the current one
 * emits nothing.
 */
package com.brinedor.colorcalltheme.features.customtheme.viewmodel

import androidx.lifecycle.ViewModel
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.viewstate.EditThemeWithSuggestionViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The suggestion editor's UI mode.
 */
class EditThemeWithSuggestionViewModel : ViewModel() {

    private val _editViewStateFlow =
        MutableStateFlow<EditThemeWithSuggestionViewState>(EditThemeWithSuggestionViewState.Preview)
    /**
     * Compiles the getter to editViewStateFlow(), so it does not clash on the JVM with the
     * getEditViewStateFlow() function below.
     */
    @get:JvmName("editViewStateFlow")
    val editViewStateFlow: StateFlow<EditThemeWithSuggestionViewState> = _editViewStateFlow.asStateFlow()

    // Function form for the callers that use it.
    fun getEditViewStateFlow() = editViewStateFlow

    fun updateEditState(state: EditThemeWithSuggestionViewState) {
        _editViewStateFlow.value = state
    }
}
