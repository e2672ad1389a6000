/*
 * Receives an image loaded by Coil and adds it to the fragment's photo editor at the position,
 * scale and rotation stored in the editor step; start and error callbacks do nothing.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import com.brinedor.colorcalltheme.data.dto.StepEditor
import com.brinedor.photoeditor.GraphicAttribute

class ExploreThemeTarget(private val step: StepEditor, private val fragment: ExploreFragment) : Target {
    override fun onStart(placeholder: Drawable?) {
    }

    override fun onError(error: Drawable?) {

    }

    override fun onSuccess(result: Drawable) {
        // Throws ClassCastException when the loaded drawable is not a BitmapDrawable.
        result as BitmapDrawable
        val bitmap = result.bitmap
        val graphicAttribute = GraphicAttribute(
            step.xPosition,
            step.yPosition,
            step.scaleFactor,
            step.rotateAlpha
        )
        fragment.mPhotoEditor.addImage(bitmap, step.urlSource, graphicAttribute)
    }

}
