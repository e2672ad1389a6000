package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Background
import kotlinx.coroutines.flow.FlowCollector

/** Runs [onStart] when the backgrounds flow starts. */
internal fun fetchAllBackgroundsOnStart(onStart: () -> Unit): suspend FlowCollector<List<Background>>.() -> Unit =
    { onStart() }
