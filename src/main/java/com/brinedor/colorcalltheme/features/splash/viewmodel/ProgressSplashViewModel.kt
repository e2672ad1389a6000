/*
 * Drives a splash progress bar: a coroutine in viewModelScope raises a StateFlow by one every 30
 * ms until it reaches 96, and doneProgressTask jumps it to 100 when the real work ends.
 */
package com.brinedor.colorcalltheme.features.splash.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProgressSplashViewModel() : ViewModel() {
    companion object {
        private const val PROGRESS_UPDATE_INTERVAL = 30L
        private const val PROGRESS_BAR_LOADING_MAX_VALUE = 96
    }

    private val _currentProgressFlow = MutableStateFlow(0)
    val currentProgressFlow: StateFlow<Int> = _currentProgressFlow.asStateFlow()

    fun startUpdateLoadingProgress() {
        viewModelScope.launch {
            // From 0 this takes 96 steps, about 2.9 seconds, and setting 100 through
            // doneProgressTask also ends the loop at its next check.
            while (currentProgressFlow.value < PROGRESS_BAR_LOADING_MAX_VALUE) {
                _currentProgressFlow.value++
                delay(PROGRESS_UPDATE_INTERVAL)
            }
        }
    }

    fun doneProgressTask() {
        _currentProgressFlow.value = 100
    }

}
