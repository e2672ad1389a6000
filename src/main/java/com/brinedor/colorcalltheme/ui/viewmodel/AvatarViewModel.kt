/*
 * Exposes the locally stored avatars in two ways and holds the avatar the user picked. avatarList
 * is a bindable property fed by the repository flow, collected in viewModelScope and starting as
 * an empty list. getAllAvatar starts a separate collection of the same repository call into
 * LiveData.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class AvatarViewModel @Inject constructor(
    private val themeRepository: ThemeRepository
) : BindingViewModel() {
    private val avatarListFlow: Flow<List<String>> =
        themeRepository.fetchAllAvatarsFromLocal()

    @get:Bindable
    val avatarList: List<String> by avatarListFlow.asBindingProperty(
        viewModelScope,
        emptyList()
    )

    private val _chosenAvatarFlow = MutableStateFlow<String>("")
    val chosenAvatarFlow: StateFlow<String> get() = _chosenAvatarFlow

    fun updateChosenAvatar(avatarURL: String) {
        _chosenAvatarFlow.value = avatarURL
    }

    val avatarListLiveData = MutableLiveData<List<String>>()

    /**
     * Each call launches another collector in viewModelScope, and earlier collectors are not
     * cancelled, so repeated calls stack them.
     */
    fun getAllAvatar() {
        viewModelScope.launch {
            themeRepository.fetchAllAvatarsFromLocal().collect { allAvatars ->
                avatarListLiveData.value = allAvatars
            }
        }
    }
}
