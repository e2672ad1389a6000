/*
 * Callback contract for an interest row being selected or unselected, each passing the category
 * involved.
 */
package com.brinedor.colorcalltheme.features.splash.interest

import com.brinedor.colorcalltheme.data.dto.CategoryInstruction

interface OnItemInterestEventListener {
    fun onItemInterestSelect(categoryInstruction: CategoryInstruction)
    fun onItemInterestUnselect(categoryInstruction: CategoryInstruction)
}
