/*
 * Passes each received theme list straight to the fragment's view-pager setup.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import com.brinedor.colorcalltheme.data.dto.Theme

class ViewPagerInitializer(val fragment: ThemeApplyFragment): (List<Theme>) -> Unit {
    override fun invoke(it: List<Theme>) {
        fragment.initViewPager(it)
    }

}
