package com.brinedor.colorcalltheme.data.remote.service

/**
 * The event-tracking calls of the theme server. Nothing in the app sends events through it, so it
 * declares none.
 */
interface EventTrackingService
