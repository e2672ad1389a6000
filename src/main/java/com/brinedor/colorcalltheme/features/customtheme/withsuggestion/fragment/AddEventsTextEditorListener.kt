/*
 * Receives the text editor dialog's result and adds it to the photo editor as a new text item,
 * styled at size 30 in white with the chosen font and font name.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import android.graphics.Color
import android.graphics.Typeface

import com.brinedor.colorcalltheme.features.customtheme.popup.TextEditorDialogFragment
import com.brinedor.photoeditor.TextStyleBuilder

class AddEventsTextEditorListener(private val fragment: EditThemeWithSuggestionFragment) :
    TextEditorDialogFragment.TextEditorListener {
    override fun onDone(inputText: String, font: Typeface?, fontName: String) {
        val styleBuilder = TextStyleBuilder()

        styleBuilder.withTextSize(30f)
        // The dialog must supply a font: a null font throws here, before any text is added.
        styleBuilder.withTextFont(font!!)
        styleBuilder.withTextColor(Color.WHITE)

        fragment.mPhotoEditor.addText(inputText, styleBuilder, fontName)
    }
}
