package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

/**
 * Empty callback for the ringtone chooser dialog in [EditThemeFragment].
 */
internal object EditThemeRingtoneDialogNoOp : () -> Unit {
    /**
     * Returns Unit at once, so closing the dialog triggers nothing here.
     */
    override fun invoke() = Unit
}
