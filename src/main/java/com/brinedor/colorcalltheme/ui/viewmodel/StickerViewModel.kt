/*
 * Exposes a loading flag and a sticker list as bindable properties for data binding. The list
 * comes from the repository's fetch, collected in viewModelScope, so collection stops when the
 * view model is cleared.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.dto.Sticker
import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import com.skydoves.bindables.bindingProperty
import javax.inject.Inject

/**
 * The sticker list of the sticker sheet, fetched from the theme server.
 */
class StickerViewModel @Inject constructor(
    private val stickerRepository: ThemeRepository
) : BindingViewModel() {

    /**
     * Starts true so a loading state shows before any result arrives; only the fetch callbacks
     * below change it, and only to false.
     */
    @get:Bindable
    var isLoading by bindingProperty(true)
        private set

    /**
     * Empty until the repository delivers stickers; on error isLoading still turns false, so the
     * UI leaves the loading state whatever the list holds.
     */
    @get:Bindable
    val stickerList: List<Sticker> by stickerRepository.fetchAllStickers(
        onComplete = { isLoading = false },
        onError = { isLoading = false }
    ).asBindingProperty(viewModelScope, emptyList())
}
