package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Background
import kotlinx.coroutines.flow.FlowCollector

/** Runs [onComplete] when the backgrounds flow completes, whatever the cause. */
internal fun fetchAllBackgroundsOnComplete(onComplete: () -> Unit): suspend FlowCollector<List<Background>>.(Throwable?) -> Unit =
    { onComplete() }
