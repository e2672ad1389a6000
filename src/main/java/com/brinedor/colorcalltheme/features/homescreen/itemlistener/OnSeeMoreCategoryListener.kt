/*
 * Declares a single callback for a click on a "see more" arrow.
 */
package com.brinedor.colorcalltheme.features.homescreen.itemlistener

interface OnSeeMoreCategoryListener {
    fun onArrowClickListener()
}
