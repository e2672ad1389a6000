/*
 * Lets a caller ask for a reward or a suggestion popup for a category. Each request is wrapped in
 * a SingleEvent and published through popUpType.
 */
package com.brinedor.colorcalltheme.features.mylist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.utils.SingleEvent
import kotlinx.coroutines.launch

class PopupShowDoneViewModel:ViewModel() {

    sealed class DonePopUpType {
        data class RewardPopUp(val category: String) : DonePopUpType()
        data class SuggestionPopUp(val category: String) : DonePopUpType()
    }

    private val _popUpType: MutableLiveData<SingleEvent<DonePopUpType>> = MutableLiveData()
    val popUpType : LiveData<SingleEvent<DonePopUpType>> get() = _popUpType

    fun updatePopUpType(popUpType: DonePopUpType) {
        viewModelScope.launch {
            // postValue hands the value to the main thread, so if several values are posted before
            // it runs, observers see only the last one.
            _popUpType.postValue(SingleEvent(popUpType))
        }
    }
}
