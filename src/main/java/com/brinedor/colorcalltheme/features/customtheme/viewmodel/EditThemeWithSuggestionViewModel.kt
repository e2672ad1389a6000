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
    val editViewStateFlow: StateFlow<EditThemeWithSuggestionViewState> = _editViewStateFlow.asStateFlow()

    fun updateEditState(state: EditThemeWithSuggestionViewState) {
        _editViewStateFlow.value = state
    }
}
