/*
 * Callback reporting a contact's phone number whenever its checkbox becomes checked or unchecked.
 */
package com.brinedor.colorcalltheme.ui.adapter.itemlistener

interface OnItemContactEventListener {
    fun onItemContactChecked(phoneNumber: String, isChecked: Boolean)
}
