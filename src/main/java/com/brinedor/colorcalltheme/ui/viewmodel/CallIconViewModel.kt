/*
 * Loads call icons from the repository, exposes loading and error state as bindable properties,
 * and holds the selected icon. The repository fetch starts when the ViewModel is constructed, so
 * isLoading starts true and turns false on completion or on error. An error also sets
 * toastMessage. getAllCallIcon runs a second, independent fetch into LiveData with caller-supplied
 * callbacks, which leave isLoading and toastMessage untouched.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import com.skydoves.bindables.asBindingProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class CallIconViewModel @Inject constructor(
    private val callIconRepository: ThemeRepository
) : BindingViewModel() {
    @get:Bindable
    var isLoading by bindingProperty(true)
        private set

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)
        private set

    /**
     * Must stay declared above callIconList, whose delegate reads this flow during initialization.
     */
    private val _callIconListFlow = callIconRepository.fetchAllCallIcons(
        onComplete = {
            isLoading = false
        },
        onError = {
            isLoading = false
            toastMessage = it
        }
    )

    @get:Bindable
    val callIconList: List<CallIcon> by _callIconListFlow.asBindingProperty(
        viewModelScope,
        emptyList()
    )

    /**
     * An empty CallIcon stands for the selection until updateChosenCallIcon is called.
     */
    private val _chosenCallIconFlow = MutableStateFlow(CallIcon())
    val chosenCallIconFlow: StateFlow<CallIcon> get() = _chosenCallIconFlow.asStateFlow()

    fun updateChosenCallIcon(callIcon: CallIcon) {
        _chosenCallIconFlow.value = callIcon
    }

    val callIconListLiveData = MutableLiveData<List<CallIcon>>()

    fun getAllCallIcon(
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ) {
        viewModelScope.launch {
            // Every call makes a new repository fetch and adds another collector, and earlier ones
            // keep running.
            callIconRepository.fetchAllCallIcons(
                onComplete, onError,
            ).collect { allCallIcon ->
                callIconListLiveData.value = allCallIcon
            }
        }
    }
}
