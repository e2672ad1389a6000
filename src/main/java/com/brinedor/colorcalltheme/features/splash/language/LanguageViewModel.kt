/*
 * Holds a one-way flag, starting false, that observers read as a read-only StateFlow.
 */
package com.brinedor.colorcalltheme.features.splash.language

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LanguageViewModel : ViewModel() {
    private val _hasLanguageSelected = MutableStateFlow(false)
    val hasLanguageSelected: StateFlow<Boolean> = _hasLanguageSelected.asStateFlow()

    /**
     * Only ever sets the flag to true, so calling it again changes nothing.
     */
    fun selectedLanguage() {
        _hasLanguageSelected.value = true
    }
}
