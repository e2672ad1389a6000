/*
 * Keeps a bindable loading flag for the background list that ThemeRepository fetches. The
 * repository flow is built with before, success and failure callbacks that set the flag. The init
 * block collects that flow in viewModelScope and ignores the lists it emits, so the flag changes
 * only while that collection runs.
 */
package com.brinedor.colorcalltheme.features.customtheme.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BackgroundSharedViewModel @Inject constructor(
    private val mainRepository: ThemeRepository
) : BindingViewModel() {

    @get:Bindable
    var isBackgroundLoading: Boolean by bindingProperty(false)
        private set

    /**
     * Success and failure both reset the flag to false, so a failed fetch does not leave it stuck
     * at true.
     */
    private val _backgroundListFlow: Flow<List<Background>> = mainRepository.fetchAllBackgrounds(
        beforeFetch = { isBackgroundLoading = true },
        afterFetchSuccess = { isBackgroundLoading = false },
        afterFetchFailed = { isBackgroundLoading = false }
    )

    init {
        // Collect the flow so the fetch runs and the loading state is updated
        viewModelScope.launch {
            _backgroundListFlow.collect { }
        }
    }

    fun start() {}

}
