/*
 * Turns a finished text entry into new white text on the fragment's photo editor. The text is
 * styled at size 30 in the chosen font and labelled with the font's name.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import android.graphics.Color
import android.graphics.Typeface
import com.brinedor.colorcalltheme.features.customtheme.popup.TextEditorDialogFragment
import com.brinedor.photoeditor.TextStyleBuilder

internal class EditThemeTextEditorListener(
    private val fragment: EditThemeFragment
) : TextEditorDialogFragment.TextEditorListener {
    override fun onDone(inputText: String, font: Typeface?, fontName: String) {
        val styleBuilder = TextStyleBuilder()
        styleBuilder.withTextSize(30f)
        // A null font throws NullPointerException here, so the dialog must supply one.
        styleBuilder.withTextFont(font!!)
        styleBuilder.withTextColor(Color.WHITE)
        fragment.mPhotoEditor.addText(
            inputText,
            styleBuilder,
            fontName
        )
    }
}
