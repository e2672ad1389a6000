/*
 * A no-argument callback object; invoking it performs no work.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

object InitViewCallback2: () -> Unit {
    override fun invoke() {

    }
}
