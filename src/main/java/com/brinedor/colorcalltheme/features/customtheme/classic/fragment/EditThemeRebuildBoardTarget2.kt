/*
 * Receives a Coil image load for one StepEditor and places the bitmap on the fragment's photo
 * editor. It uses the step's xPosition, yPosition, scaleFactor and rotateAlpha, plus its
 * urlSource.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import coil.target.Target

import com.brinedor.colorcalltheme.data.dto.StepEditor
import com.brinedor.photoeditor.GraphicAttribute

internal class EditThemeRebuildBoardTarget2(
    private val step: StepEditor,
    private val fragment: EditThemeFragment
) : Target {
    override fun onStart(placeholder: Drawable?) {
    }

    override fun onSuccess(result: Drawable) {
        // The cast requires Coil to deliver a BitmapDrawable; a different drawable would fail with
        // ClassCastException.
        val loadedBitmap = (result as BitmapDrawable).bitmap
        val attr = GraphicAttribute(
            step.xPosition,
            step.yPosition,
            step.scaleFactor,
            step.rotateAlpha
        )
        fragment.mPhotoEditor.addImage(loadedBitmap, step.urlSource, attr)
    }

    override fun onError(error: Drawable?) {
    }
}
