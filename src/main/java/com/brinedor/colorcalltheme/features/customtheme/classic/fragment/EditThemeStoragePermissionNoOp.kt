package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

/**
 * Empty callback for the storage permission check in [EditThemeFragment].
 */
internal object EditThemeStoragePermissionNoOp : () -> Unit {
    /**
     * Returns Unit at once, so nothing runs after the check.
     */
    override fun invoke() = Unit
}
