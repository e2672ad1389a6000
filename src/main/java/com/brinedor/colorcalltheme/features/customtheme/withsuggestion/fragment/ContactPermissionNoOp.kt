/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

private object ContactPermissionNoOp : () -> Unit {
    override fun invoke() = Unit
}
