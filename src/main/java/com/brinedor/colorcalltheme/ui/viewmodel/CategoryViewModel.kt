/*
 * Turns a category name into a live theme list for data binding and reports where the first-apply
 * reward theme sits in that list. Callers push a name through updateCategoryName, and
 * flatMapLatest swaps to a new repository query for each name, cancelling the previous one. The
 * bindable themeList and the init collector each collect themeListFlow separately.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CategoryViewModel @Inject constructor(
    private val themeRepository: ThemeRepository
) : BindingViewModel() {

    /**
     * Starts empty, so getThemesByCategory is first called with an empty name.
     */
    private val categoryNameFlow = MutableStateFlow("")

    fun updateCategoryName(categoryName: String) {
        categoryNameFlow.value = categoryName
    }

    private val themeListFlow: Flow<List<Theme>> = categoryNameFlow.flatMapLatest { categoryName ->
        themeRepository.getThemesByCategory(categoryName)
    }

    // Position of the reward-unlocked theme when it is applied for the first time, or -1.
    private val _rewardFirstApplyFlow = MutableStateFlow(-1)
    val rewardFirstApplyFlow: StateFlow<Int> = _rewardFirstApplyFlow

    init {
        viewModelScope.launch {
            themeListFlow.flatMapLatest { listTheme ->
                flow {
                    // Yields -1 unless the unlocked id is present and isFirstApplyTheme() is true;
                    // e.g. unlocked theme at index 3 emits 3. Preferences are read only when a new
                    // list arrives.
                    emit(listTheme.indexOfFirst { it.id == SharedPreferencesExt.rewardThemeUnlockId && SharedPreferencesExt.isFirstApplyTheme() })
                }
            }.collect {
                _rewardFirstApplyFlow.value = it
            }
        }
    }

    /**
     * Holds emptyList() until the repository first emits.
     */
    @get:Bindable
    val themeList: List<Theme> by themeListFlow.asBindingProperty(viewModelScope, emptyList())
}
