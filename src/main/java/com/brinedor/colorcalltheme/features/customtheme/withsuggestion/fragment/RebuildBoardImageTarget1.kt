/*
 * Receives an image loaded by Coil and places it on the fragment's photo editor at the position,
 * scale and rotation saved in a StepEditor step. Start and error callbacks are empty, so a failed
 * load adds nothing to the board.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import com.brinedor.colorcalltheme.data.dto.StepEditor
import com.brinedor.photoeditor.GraphicAttribute

class RebuildBoardImageTarget1(
    private val step: StepEditor,
    private val fragment: EditThemeWithSuggestionFragment
) : Target {
    override fun onStart(placeholder: Drawable?) {}
    override fun onSuccess(drawable: Drawable) {
        // The cast throws ClassCastException if the loaded drawable is not a BitmapDrawable.
        val bm = (drawable as BitmapDrawable).bitmap
        val editParams = GraphicAttribute(
            step.xPosition, step.yPosition,
            step.scaleFactor,
            step.rotateAlpha
        )
        fragment.mPhotoEditor.addImage(
            bm,
            step.urlSource,
            editParams
        )
    }

    override fun onError(error: Drawable?) {}
}
