/*
 * Adapts the fragment's handleEditorStep to a function type taking the editor's step stack.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import java.util.Stack

internal class EditThemeEditorStepHandler(
    private val fragment: EditThemeFragment
) : (Stack<String>) -> Unit {
    override fun invoke(stack: Stack<String>) {
        fragment.handleEditorStep(stack)
    }
}
