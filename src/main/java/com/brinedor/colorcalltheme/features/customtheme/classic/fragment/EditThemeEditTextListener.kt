/*
 * Applies a finished text edit to one existing view. It logs that view's id, then passes the view,
 * font, entered text and font name to the fragment's photo editor.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import com.brinedor.colorcalltheme.features.customtheme.popup.TextEditorDialogFragment
import com.brinedor.photoeditor.TextStyleBuilder

import timber.log.Timber

class EditThemeEditTextListener(
    private val rootView: View,
    private val fragment: EditThemeFragment
) : TextEditorDialogFragment.TextEditorListener {
    override fun onDone(inputText: String, font: Typeface?, fontName: String) {
        val styleBuilder = TextStyleBuilder()
        styleBuilder.withTextColor(Color.WHITE)
        // Logs at debug level under the tag rootID.
        Timber.tag("rootID").d(rootView.id.toString())
        // The font itself may be null.
        fragment.mPhotoEditor.editText(rootView, font, inputText, fontName)
    }
}
