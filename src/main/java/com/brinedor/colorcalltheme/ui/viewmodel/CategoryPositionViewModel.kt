/*
 * Shares the selected category position between observers. The LiveData starts with no value, so
 * observers receive nothing until setCurrentPosition is first called.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CategoryPositionViewModel : ViewModel() {

    private val _currentPosition = MutableLiveData<Int>()
    val currentPosition: LiveData<Int> get() = _currentPosition

    fun setCurrentPosition(position: Int) {
        _currentPosition.value = position
    }

}
