/*
 * A shared no-argument callback whose invoke does nothing when called.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

object CheckReadContactsPermissionAction : () -> Unit {

    override fun invoke() {}
}
