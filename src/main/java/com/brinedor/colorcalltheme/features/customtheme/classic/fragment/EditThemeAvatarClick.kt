package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import com.brinedor.colorcalltheme.utils.EventLogger

/**
 * Logs the avatar click in [EditThemeFragment].
 */
internal object EditThemeAvatarClick : () -> Unit {
    /**
     * Only records the analytics event; it changes no editor state.
     */
    override fun invoke() {
        EventLogger.logEvent("DIY_Click_Avatar")
    }
}
