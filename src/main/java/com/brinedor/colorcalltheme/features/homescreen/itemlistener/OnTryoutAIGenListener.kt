/*
 * Declares a single callback for a click on a tryout control.
 */
package com.brinedor.colorcalltheme.features.homescreen.itemlistener

interface OnTryoutAIGenListener {
    fun onTryoutClickListener()
}
