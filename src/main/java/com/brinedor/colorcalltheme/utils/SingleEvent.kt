package com.brinedor.colorcalltheme.utils

open class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The first read returns the content and marks it handled; later reads return null.
     */
    val contentIfNotHandled: T?
        get() = when (hasBeenHandled) {
            true -> null
            false -> {
                hasBeenHandled = true
                content
            }
        }

    fun peekContent(): T = content

}
