/*
 * Exposes a fragment through a zero-argument function; each invoke returns the exact fragment
 * given to the constructor.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplier6(private val fragment: Fragment) : Lambda<Fragment>(0), (() -> Fragment) {
    /**
     * Returns the value computed by this lambda.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
