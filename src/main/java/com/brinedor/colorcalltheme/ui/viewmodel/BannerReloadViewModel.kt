/*
 * Works as a one-shot reload signal: reload raises the flag and the observer calls reset after
 * acting on it.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BannerReloadViewModel: ViewModel() {

    private val _shouldReloadFlow = MutableStateFlow<Boolean>(false)

    val shouldReloadFlow: StateFlow<Boolean> = _shouldReloadFlow.asStateFlow()

    fun reload() {
        // StateFlow skips equal values, so a second reload before reset emits nothing.
        _shouldReloadFlow.value = true
    }

    fun reset() {
        _shouldReloadFlow.value = false
    }
}
