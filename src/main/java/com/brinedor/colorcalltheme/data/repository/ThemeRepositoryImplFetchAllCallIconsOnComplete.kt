package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.CallIcon
import kotlinx.coroutines.flow.FlowCollector

/** Runs [onComplete] when the call icons flow completes, whatever the cause. */
internal fun fetchAllCallIconsOnComplete(onComplete: () -> Unit): suspend FlowCollector<List<CallIcon>>.(Throwable?) -> Unit =
    { onComplete() }
