package com.brinedor.colorcalltheme.features.customtheme.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.Resource
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.skydoves.bindables.BindingViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Backgrounds of one category, and the category and position a screen was opened from.
 */
class BackgroundViewModel @Inject constructor(
    private val backgroundRepository: ThemeRepository
) : BindingViewModel() {

    var categoryName: String = ""
        private set
    var selectedPosition: Int = -1
        private set

    private val _backgroundListLiveData = MutableLiveData<Resource<List<Background>>?>()
    val backgroundListLiveData: LiveData<Resource<List<Background>>?> = _backgroundListLiveData

    fun updateCategoryName(name: String) {
        categoryName = name
    }

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * "Top" is resolved by the repository. Each emission of the stored list is posted as a Success.
     */
    fun getBackgroundByCategory(category: String) {
        _backgroundListLiveData.value = Resource.Loading()
        viewModelScope.launch {
            backgroundRepository.getBackgroundByCategory(category).collect {
                _backgroundListLiveData.value = Resource.Success(it)
            }
        }
    }

    /**
     * Hands null to the caller when the stored catalogue has no AI background or reading it fails.
     */
    fun getFirstAIBackground(onResult: (Background?) -> Unit) {
        viewModelScope.launch {
            val background = try {
                backgroundRepository.getFirstAIBackground().takeIf { it.url.isNotEmpty() }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            onResult(background)
        }
    }
}
