/*
 * Turns a boolean theme type into a live list of applied themes for data binding. Calling
 * updateType changes the StateFlow, and flatMapLatest switches to the repository query for that
 * type. The resulting list is collected in viewModelScope into the bindable appliedThemeList.
 * Deletions run on the IO dispatcher.
 */
package com.brinedor.colorcalltheme.features.mylist.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import com.skydoves.bindables.bindingProperty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class ThemeAppliedViewModel @Inject constructor(
    private val themeRepository: ThemeRepository
) : BindingViewModel() {

    @get:Bindable
    var isLoading by bindingProperty(true)
        private set

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)
        private set

    /**
     * Starts as false, so the false query loads first, and setting the same value again emits
     * nothing and keeps the current query.
     */
    private val themeType = MutableStateFlow(false)

    /**
     * When the type goes from false to true, collection of the false query is cancelled and only
     * lists from the true query are forwarded.
     */
    private val appliedThemeFlow: Flow<List<ThemeApplied>> = themeType.flatMapLatest {
        themeRepository.fetchAllAppliedThemeByType(it)
    }


    @get:Bindable
    val themeTypeValue by themeType.asBindingProperty()

    @get:Bindable
    val appliedThemeList by appliedThemeFlow.asBindingProperty(viewModelScope, emptyList())

    fun updateType(isCusTom: Boolean){
        themeType.value = isCusTom
    }

    fun deleteThemeApplied(themeApplied: ThemeApplied) {
        viewModelScope.launch(Dispatchers.IO){
            themeRepository.deleteThemeApplied(themeApplied)
        }
    }

}
