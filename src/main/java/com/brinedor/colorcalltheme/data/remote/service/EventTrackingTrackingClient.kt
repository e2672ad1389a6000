package com.brinedor.colorcalltheme.data.remote.service

import javax.inject.Inject

/**
 * Wraps EventTrackingService as ThemeClient wraps ThemeService; nothing in the app calls it.
 */
class EventTrackingTrackingClient @Inject constructor(
    private val eventTrackingService: EventTrackingService
)
