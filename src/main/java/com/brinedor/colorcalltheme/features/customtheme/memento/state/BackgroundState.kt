/*
 * Immutable background choice; its fields are private, and the generated toString prints them for
 * logging.
 */
package com.brinedor.colorcalltheme.features.customtheme.memento.state

data class BackgroundState(
    private val id: Long = 0,
    private val isCustom: Boolean = true,
    private val backgroundPath: String = "",
    private val backgroundURL: String = ""
)
