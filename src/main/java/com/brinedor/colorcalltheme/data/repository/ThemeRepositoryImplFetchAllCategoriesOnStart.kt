package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Category
import kotlinx.coroutines.flow.FlowCollector

/** Runs [onStart] when the categories flow starts. */
internal fun fetchAllCategoriesOnStart(onStart: () -> Unit): suspend FlowCollector<List<Category>>.() -> Unit =
    { onStart() }
