package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Sticker
import kotlinx.coroutines.flow.FlowCollector

/** Runs [onComplete] when the stickers flow completes, whatever the cause. */
internal fun fetchAllStickersOnComplete(onComplete: () -> Unit): suspend FlowCollector<List<Sticker>>.(Throwable?) -> Unit =
    { onComplete() }
