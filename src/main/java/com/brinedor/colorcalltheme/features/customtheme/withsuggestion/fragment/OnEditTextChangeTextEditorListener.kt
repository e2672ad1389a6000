/*
 * Handles the text editor dialog's result for existing text: it replaces the text inside the view
 * given at construction, using the new string, font and font name. The view's id is logged each
 * time.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import com.brinedor.colorcalltheme.features.customtheme.popup.TextEditorDialogFragment
import com.brinedor.photoeditor.TextStyleBuilder

import timber.log.Timber

class OnEditTextChangeTextEditorListener(
    private val rootView: View,
    private val fragment: EditThemeWithSuggestionFragment
) :
    TextEditorDialogFragment.TextEditorListener {
    /**
     * Replaces the text of the given view. font is passed through as is.
     */
    override fun onDone(inputText: String, font: Typeface?, fontName: String) {
        val styleBuilder = TextStyleBuilder()
        styleBuilder.withTextColor(Color.WHITE)
        Timber.tag("rootID").d(rootView.id.toString())

        // The font is passed through exactly as received and may be null. The local style builder
        // is not passed in.
        fragment.mPhotoEditor.editText(rootView, font, inputText, fontName)
    }
}
