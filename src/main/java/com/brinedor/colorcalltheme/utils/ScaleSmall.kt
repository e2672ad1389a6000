/*
 * Animates a view shrinking from full size to 90% of its width and height, with both axes scaling
 * at once.
 */
package com.brinedor.colorcalltheme.utils

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator

class ScaleSmall : BaseViewAnimator() {
    override fun prepare(target: View) {
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.9f),
            ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.9f)
        )
    }
}
