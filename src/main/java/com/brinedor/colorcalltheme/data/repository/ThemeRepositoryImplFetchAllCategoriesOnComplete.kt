package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Category
import kotlinx.coroutines.flow.FlowCollector

/** Runs [onComplete] when the categories flow completes, whatever the cause. */
internal fun fetchAllCategoriesOnComplete(onComplete: () -> Unit): suspend FlowCollector<List<Category>>.(Throwable?) -> Unit =
    { onComplete() }
