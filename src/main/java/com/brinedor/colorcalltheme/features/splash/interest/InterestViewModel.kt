/*
 * Keeps the selected interest categories in a state flow. addData and removeData copy the current
 * list, change the copy and assign it, because editing the held list in place would leave
 * StateFlow comparing equal values and emitting nothing.
 */
package com.brinedor.colorcalltheme.features.splash.interest

import androidx.lifecycle.ViewModel
import com.brinedor.colorcalltheme.data.dto.CategoryInstruction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InterestViewModel: ViewModel() {
    private val _dataSetFlow = MutableStateFlow<List<CategoryInstruction>>(arrayListOf())
    val dataSetFlow: StateFlow<List<CategoryInstruction>> = _dataSetFlow.asStateFlow()

    fun addData(category : CategoryInstruction) {
        val list = _dataSetFlow.value.toMutableList()
        list.add(category)
        _dataSetFlow.value = list
    }

    fun removeData(category : CategoryInstruction) {
        val list = _dataSetFlow.value.toMutableList()
        // Removes only the first equal entry. If nothing matches, the new list equals the old one
        // and no update is emitted.
        list.remove(category)
        _dataSetFlow.value = list
    }
}
