/*
 * Wraps a fragment as a function returning that same instance on every call.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
