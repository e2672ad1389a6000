/*
 * Serves theme, category, avatar and gallery data to data-bound screens, plus shared UI state such
 * as bottom-navigation visibility, the saved-theme position and a success-popup flag. Repository
 * flows are built once at construction, and their callbacks flip bindable loading flags or set a
 * toast message. Each flow is then exposed as a bindable property collected in viewModelScope.
 * Init collects the avatar and theme flows and separately loads categories into a LiveData;
 * getCategoryPositionByName reads cached data on the IO dispatcher and reports back on the main
 * thread.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.dto.Avatar
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.brinedor.colorcalltheme.features.homescreen.groupie.ItemThemeHome
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import com.skydoves.bindables.bindingProperty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel @Inject constructor(
    private val mainRepository: ThemeRepository
) : BindingViewModel() {

    var categoryName: String = ""
    private val _isBottomSNavigationViewGetShow = MutableLiveData<Boolean>()
    /**
     * Starts at 0, so observers get a position before any update is posted.
     */
    private val _currentPositionSavedTheme = MutableLiveData<Int>(0)
    /**
     * Paired with categoryName: showPopupSuccess writes the name before flipping this flag.
     */
    private val _isShouldShowSuccessPopup: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @get:Bindable
    var isThemeLoading: Boolean by bindingProperty(false)
        private set

    @get:Bindable
    var isCategoryLoading: Boolean by bindingProperty(false)

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    /**
     * The repository calls the first callback when the fetch starts, the second when it ends and
     * the third with an error message, which is shown through toastMessage.
     */
    private val _categoryListFlow: Flow<List<Category>> = mainRepository.fetchAllCategories({
        isCategoryLoading = true
    }, {
        isCategoryLoading = false
    }, {
        toastMessage = it
    })

    private val _themeListFlow: Flow<List<Theme>> = mainRepository.fetchAllThemes({
        isThemeLoading = true
    }, {
        isThemeLoading = false
    }, {
        toastMessage = it
    })

    /**
     * Not exposed to the UI; it is only collected in init, with no-op callbacks.
     */
    private val _avatarListFlow: Flow<List<Avatar>> =
        mainRepository.fetchAllAvatarsFromNetwork({

        }, {

        })

    private val _topThemeFlow: Flow<List<Theme>> = mainRepository.getAllTopThemes()

    private val _trendingListFlow: Flow<List<Theme>> = mainRepository.getTrendingThemes()

    /**
     * Wraps each top theme in an ItemThemeHome for list display; themeList exposes the same
     * upstream as plain Theme objects.
     */
    val themeItemListFlow: Flow<List<ItemThemeHome>> = _topThemeFlow.map { themeList ->
        themeList.map { theme ->
            ItemThemeHome(theme)
        }
    }

    /**
     * Caps the list for a preview: 12 categories give the first 9, and 5 give all 5;
     * categoryListFull keeps every item.
     */
    @get:Bindable
    val categoryList: List<Category> by _categoryListFlow
        .map { it.take(9)  }
        .asBindingProperty(viewModelScope, emptyList())


    @get:Bindable
    val categoryListFull: List<Category> by _categoryListFlow
        .asBindingProperty(viewModelScope, emptyList())

    @get:Bindable
    val themeList: List<Theme> by _topThemeFlow
        .asBindingProperty(viewModelScope, emptyList())

    @get:Bindable
    val trendingList: List<Theme> by _trendingListFlow
        .asBindingProperty(viewModelScope, emptyList())

    @get:Bindable
    var isTopGalleryLoading: Boolean by bindingProperty(false)

    private val _topGalleryTheme: Flow<List<Theme>> = mainRepository.fetchTopGalleryThemes({
        isTopGalleryLoading = true
    }, {
        isTopGalleryLoading = false
    }, {
    })

    @get:Bindable
    val topGallery: List<Theme> by _topGalleryTheme.asBindingProperty(viewModelScope, emptyList())

    @get:JvmName("categoryLiveData")
    val categoryLiveData : MutableLiveData<List<Category>> = MutableLiveData()

    init {
        // postValue delivers asynchronously, so observers see true only after the main thread
        // handles the post.
        _isBottomSNavigationViewGetShow.postValue(true)

        // Both collections run one after the other in one coroutine, so theme collection starts
        // only after the avatar flow completes.
        viewModelScope.launch {
            _avatarListFlow.collect()
            _themeListFlow.collect()
        }
        // Runs a category fetch whose only visible effect is filling categoryLiveData.
        getAllCategory({

        }, {

        }, {

        })
    }

    fun isBottomNavigationViewGetShow(): LiveData<Boolean> = _isBottomSNavigationViewGetShow
    fun getCurrentPositionSavedTheme(): LiveData<Int> = _currentPositionSavedTheme
    fun isShouldShowSuccessPopup(): StateFlow<Boolean> = _isShouldShowSuccessPopup.asStateFlow()

    fun updateBottomNavigationViewVisibility(isShow: Boolean) {
        _isBottomSNavigationViewGetShow.postValue(isShow)
    }

    fun updateCurrentPositionSavedTheme(position: Int) {
        _currentPositionSavedTheme.postValue(position)
    }

    fun showPopupSuccess(isShow: Boolean, category : String = "") {
        categoryName = category
        _isShouldShowSuccessPopup.value = isShow
    }

    fun getCategoryPositionByName(categoryName: String, onComplete: (position: Int) -> Unit) {
        // Runs on IO because both repository reads and the preference lookups here are blocking
        // cached reads.
        viewModelScope.launch(Dispatchers.IO) {
            val categories = mainRepository.getAllCachedCategory()
            // The first theme of the category that is still locked becomes the reward unlock target
            val lockedTheme =
                mainRepository.getThemeByCategoryCached(categoryName).firstOrNull() {
                    // Preference key is "unlock" followed by the theme id; a theme counts only if
                    // it is flagged locked and that key is not marked unlocked.
                    it.lock && !SharedPreferencesExt.isThemeUnlocked("unlock${it.id}")
                }
            lockedTheme?.let {
                SharedPreferencesExt.setRewardThemeUnlockId(it.id)
            }
            // Gives -1 when no cached category has this exact name.
            val position = categories.indexOfFirst {
                it.category == categoryName
            }
            // Switches to Main so the callback can touch views or LiveData directly.
            withContext(Dispatchers.Main) {
                onComplete(position)
            }

        }
    }

    fun getCategoryLiveData(): MutableLiveData<List<Category>> = categoryLiveData

    /**
     * The repository's second callback triggers onSuccess and its third triggers onError,
     * regardless of this function's parameter order. Each call starts a new collection.
     */
    fun getAllCategory(
        onStart: () -> Unit,
        onError: () -> Unit,
        onSuccess: () -> Unit
    ){
        viewModelScope.launch {
            mainRepository.fetchAllCategories({
                onStart()
            }, {
                onSuccess()
            }, {
                onError()
            }).collect{
                // Setting value needs the main thread, which viewModelScope's default dispatcher
                // provides.
                categoryLiveData.value = it
            }
        }
    }
}
