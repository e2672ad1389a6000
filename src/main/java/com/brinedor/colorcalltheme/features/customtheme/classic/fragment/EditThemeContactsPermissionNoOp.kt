package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

/**
 * Empty callback for the read contacts permission check in [EditThemeFragment].
 */
internal object EditThemeContactsPermissionNoOp : () -> Unit {
    /**
     * Returns Unit at once, so nothing runs after the check.
     */
    override fun invoke() = Unit
}
