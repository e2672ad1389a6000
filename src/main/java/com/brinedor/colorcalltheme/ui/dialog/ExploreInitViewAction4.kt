/*
 * A singleton no-op callback: invoke returns without any work.
 */
package com.brinedor.colorcalltheme.ui.dialog

internal object ExploreInitViewAction4 : Function0<Unit> {
    override fun invoke() {
        // empty
    }
}
