/*
 * Callback reporting a clicked Category together with its position in the list.
 */
package com.brinedor.colorcalltheme.ui.adapter.itemlistener

import com.brinedor.colorcalltheme.data.dto.Category

interface OnItemCategoryEventListener {

    fun onItemCategoryClickListener(category: Category, position: Int)

}
