/*
 * Wraps one fixed Fragment as a function returning that same instance each call.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
