/*
 * Loads theme lists from the repository inside viewModelScope and publishes them through one
 * shared LiveData. Each loader collects a repository flow and overwrites themeByCategoryLiveData
 * on every emission. Several loaders can run at once, and whichever emits last decides what
 * observers see.
 */
package com.brinedor.colorcalltheme.features.homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.skydoves.bindables.BindingViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ThemeByCategoryViewModel @Inject constructor(private val mainRepository: ThemeRepository) : BindingViewModel() {

    /**
     * All four loaders write here, and it holds only the most recently written list.
     */
    val themeByCategoryLiveData = MutableLiveData<List<Theme>>()

    fun getAllTopThemes(onStart:(() -> Unit), onError: (() -> Unit), onSuccess: (() -> Unit)) {
        viewModelScope.launch {
            val data = mainRepository.getAllTopThemes()
            data.collect {
                themeByCategoryLiveData.value = it
            }
        }
    }

    fun getThemeByCategory(category: Category) {
        viewModelScope.launch {
            val data = mainRepository.fetchAllThemes({}, {}, {})
            data.collect {
                // A new list is built for each emission, so an emission with no matching items
                // publishes an empty list instead of keeping the earlier items.
                val list = mutableListOf<Theme>()
                it.forEach { item ->
                    if (item.category == category.category) {
                        list.add(item)
                    }
                }
                themeByCategoryLiveData.value = list
            }
        }
    }

    fun getTrendingTheme() {
        viewModelScope.launch {
            val data = mainRepository.getTrendingThemes()
            data.collect {
                themeByCategoryLiveData.value = it
            }
        }
    }

    fun getTopGalleryTheme() {
        viewModelScope.launch {
            val data = mainRepository.fetchTopGalleryThemes({}, {}, {})
            data.collect {
                themeByCategoryLiveData.value = it
            }
        }
    }

}
