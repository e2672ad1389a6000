package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.viewstate

/**
 * Preview: full screen, read only. BackgroundEditSuggestion: board tools shown, Apply hidden.
 * General: normal editing with Apply.
 */
sealed class EditThemeWithSuggestionViewState {
    object Preview : EditThemeWithSuggestionViewState()
    object BackgroundEditSuggestion : EditThemeWithSuggestionViewState()
    object General : EditThemeWithSuggestionViewState()
}
