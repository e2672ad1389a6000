package com.brinedor.colorcalltheme.utils

open class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The first call returns the content and marks it handled; later calls return null.
     */
    fun getContentIfNotHandled(): T? {
        return when (hasBeenHandled) {
            true -> null
            false -> {
                hasBeenHandled = true
                content
            }
        }
    }

    fun peekContent(): T = content

}
