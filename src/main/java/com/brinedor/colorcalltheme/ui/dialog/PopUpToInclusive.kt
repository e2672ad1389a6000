/*
 * Used as a popUpTo builder block so the popUpTo destination itself is removed as well.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
