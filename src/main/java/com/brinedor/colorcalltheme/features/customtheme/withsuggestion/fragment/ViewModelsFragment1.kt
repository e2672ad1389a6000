/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragment1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
