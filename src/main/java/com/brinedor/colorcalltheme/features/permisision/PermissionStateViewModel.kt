/*
 * Holds the permission request state as a StateFlow string that starts at "REQUEST".
 * updateRequestState moves it one way to "DONE", and repeat calls emit nothing new.
 */
package com.brinedor.colorcalltheme.features.permisision

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PermissionStateViewModel : ViewModel() {
    private val _stateRequestFlow = MutableStateFlow("REQUEST")
    val stateRequestFlow: StateFlow<String> = _stateRequestFlow.asStateFlow()

    fun updateRequestState() {
        _stateRequestFlow.value = "DONE"
    }
}
