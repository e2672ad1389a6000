/*
 * Adapts the fragment's handleEditorStep to a function type, handing over the stack of undo codes
 * unchanged.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import java.util.Stack

class HandleEditorStepFunction(private val fragment: EditThemeWithSuggestionFragment) : (Stack<String>) -> Unit {
    override fun invoke(undoCodes: Stack<String>) {
        fragment.handleEditorStep(undoCodes)
    }
}
