/*
 * Returns the same wrapped fragment on every call, creating nothing new.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.fragment.app.Fragment

class ExploreFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
