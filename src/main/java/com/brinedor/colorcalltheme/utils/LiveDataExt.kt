/*
 * Lambda-style LiveData observers, bound either to the receiver or to an explicit lifecycle owner.
 */
package com.brinedor.colorcalltheme.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}

/**
 * On the JVM both functions would share one signature, so this one needs its own name.
 */
@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(owner) { action(it) }
}
