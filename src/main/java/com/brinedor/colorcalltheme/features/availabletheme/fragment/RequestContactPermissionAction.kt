/*
 * A stateless singleton callback; invoking it has no effect.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

internal object RequestContactPermissionAction : Function0<Unit> {
    override fun invoke(): Unit {
        // no-op
    }
}
