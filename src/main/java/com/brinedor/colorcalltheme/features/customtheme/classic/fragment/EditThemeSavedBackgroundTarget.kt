/*
 * When Coil finishes loading a saved step's image, the bitmap joins the fragment's photo editor.
 * It is placed with a GraphicAttribute built from that step's coordinates, scale factor and
 * rotateAlpha, and tagged with urlSource.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import coil.target.Target

import com.brinedor.colorcalltheme.data.dto.StepEditor
import com.brinedor.photoeditor.GraphicAttribute

internal class EditThemeSavedBackgroundTarget(
    private val step: StepEditor,
    private val fragment: EditThemeFragment
) : Target {
    override fun onStart(placeholder: Drawable?) {
    }

    override fun onSuccess(result: Drawable) {
        // Only bitmap drawables are handled; a non-bitmap result ends in ClassCastException.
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
